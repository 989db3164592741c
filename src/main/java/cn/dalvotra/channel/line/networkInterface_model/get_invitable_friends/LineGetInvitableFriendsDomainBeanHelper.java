/*
 * Supplies the network engine with the invitable-friends request converter, the response parser
 * that builds a LineGetInvitableFriendsRespondBean, and the endpoint path. It has the same
 * structure as the app-friends helper.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
* 获取LINE渠道下可邀请好友所需的域名Bean的支持帮助类.
**/

public final class LineGetInvitableFriendsDomainBeanHelper implements IDomainBeanHelper {
    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineGetInvitableFriendsRequestBeanToDD();
    }
    
    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineGetInvitableFriendsResponseToRespondBean();
    }
    
    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The request bean is not consulted; the path never changes.
        return UrlForLine.kUrlConstant_SpecialPath_getInvitableFriends;
    }
}
