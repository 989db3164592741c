/*
 * Turns an app-friends request bean into the parameter map sent with the call, and that map is
 * always empty.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookGetAppFriendsParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary
{
    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean)
    {
        // A null argument also fails this instanceof test, so null and any other bean type both
        // end in IllegalArgumentException rather than an empty map.
        if (!(netRequestDomainBean instanceof FacebookGetAppFriendsRequestBean))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }

        //无参数
        Map<String, String> params = new LinkedHashMap<String, String>();

        return params;
    }
}
