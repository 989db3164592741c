/*
 * Wires the invite-log call into the network engine by supplying a request-to-dictionary parser, a
 * response parser and the path to send to. A new parser object is built each time one is asked
 * for. The path is the same activity-log path the send-gift helper returns, and the two requests
 * are told apart by the action_type value each request parser adds.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookRecordInviteLogDomainBeanHelper implements IDomainBeanHelper {
	@Override
	public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
		return new FacebookRecordInviteLogParseNetRequestDomainBeanToDD();
	}
	
	@Override
	public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
		return new FacebookRecordInviteLogResponseDataToRespondBean();
	}



    @Override
	public String getSpecialPath(Object netRequestDomainBean) {
        // The request bean is not consulted, so every invite-log request goes to this one fixed
        // path.
        return UrlForFacebook.kUrlConstant_SpecialPath_setActivtyLogs;
    }
}
