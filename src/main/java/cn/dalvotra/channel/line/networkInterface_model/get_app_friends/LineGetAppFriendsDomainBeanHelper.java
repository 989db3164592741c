/*
 * Supplies the network engine with the three parts of the app-friends call: a converter from
 * request bean to parameter map, a parser from response text to LineGetAppFriendsRespondBean, and
 * the endpoint path. Each strategy getter returns a fresh object on every call.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

/**
* 获取LINE渠道下已经安装该App的好友所需的域名Bean的支持帮助类.
**/

public final class LineGetAppFriendsDomainBeanHelper implements IDomainBeanHelper {
    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject() {
        return new LineGetAppFriendsRequestBeanToDD();
    }
    
    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject() {
        return new LineGetAppFriendsResponseToRespondBean();
    }
    
    @Override
    public String getSpecialPath(Object netRequestDomainBean) {
        // The request bean is ignored, so every request uses the same fixed path.
        return UrlForLine.kUrlConstant_SpecialPath_getAppFriends;
    }
}
