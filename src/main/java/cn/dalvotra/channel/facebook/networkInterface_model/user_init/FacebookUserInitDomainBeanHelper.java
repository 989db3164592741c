/*
 * Connects the user-init call to its two parsers and to the user-init path. Unlike the invite-log
 * and send-gift helpers it uses its own path, and its response parser stores values on the SDK
 * params instead of returning them.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.user_init;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookUserInitDomainBeanHelper implements IDomainBeanHelper {
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookUserInitParseNetRequestDomainBeanToDD();
	}
	
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookUserInitResponseDataToRespondBean();
	}
	
    @Override
	public String getSpecialPath(Object netRequestDomainBean) {
        // The request bean is not consulted; the path is fixed.
        return UrlForFacebook.kUrlConstant_SpecialPath_userinit;
    }
}
