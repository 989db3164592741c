/*
 * Binds the send-gift call to its request parser, its response parser and a path. Each getter
 * builds a new parser object, so every call gets its own instance.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.send_gift;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookSendGiftDomainBeanHelper implements IDomainBeanHelper {
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookSendGiftParseNetRequestDomainBeanToDD();
	}
	
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookSendGiftResponseDataToRespondBean();
	}

    @Override
	public String getSpecialPath(Object netRequestDomainBean) {
        // The same activity-log path as the invite-log helper; only the action_type set by each
        // request parser separates the two requests.
        return UrlForFacebook.kUrlConstant_SpecialPath_setActivtyLogs;
    }
}
