/*
 * Plugs the invite-friend call into the network engine. Each getter call returns a new
 * LineInviteFriendRequestBeanToDD or LineInviteFriendResponseToRespondBean. The path is always
 * UrlForLine.kUrlConstant_SpecialPath_inviteFriend, whatever request bean is given.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_friend;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class LineInviteFriendDomainBeanHelper implements IDomainBeanHelper {

    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineInviteFriendRequestBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineInviteFriendResponseToRespondBean();
    }

    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        return UrlForLine.kUrlConstant_SpecialPath_inviteFriend;
    }
}
