/*
 * Plugs the app-friends call into the network engine by handing out its request-to-dictionary
 * strategy, its response-to-bean strategy and its fixed URL path.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.my_network_engine.domainbean_helper.IDomainBeanHelper;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class FacebookGetAppFriendsDomainBeanHelper implements IDomainBeanHelper
{
    @Override
    public IParseNetRequestBeanToDataDictionary getParseNetRequestBeanToDDStrategyObject()
    {
        return new FacebookGetAppFriendsParseNetRequestDomainBeanToDD();
    }

    @Override
    public IParseNetResponseDataToNetRespondBean getParseNetResponseDataToNetRespondBeanStrategyObject()
    {
        return new FacebookGetAppFriendsResponseDataToRespondBean();
    }

    /**
     * The request bean is not consulted, so every call returns the same path constant; each
     * strategy getter above also builds a fresh instance per call.
     */
    @Override
    public String getSpecialPath(Object netRequestDomainBean)
    {
        return UrlForFacebook.kUrlConstant_SpecialPath_getAppFriends;
    }
}
