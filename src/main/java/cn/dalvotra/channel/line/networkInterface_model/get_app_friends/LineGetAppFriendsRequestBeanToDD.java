/*
 * Turns an app-friends request bean into the parameter map sent with the call. This request has no
 * parameters, so only the bean's type is checked and an empty map is returned.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
* LINE渠道下已经安装该App的好友请求Bean转换到DataDictionary的工具类.
**/

public final class LineGetAppFriendsRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {
    
    private final String TAG = getClass().getSimpleName();
    
    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        
        // Null and any other type fail instanceof and are rejected with IllegalArgumentException;
        // TAG puts this class's simple name in the message.
        if (!(netRequestDomainBean instanceof LineGetAppFriendsRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
    
        //LINE渠道下已经安装该App的好友请求Bean转换到DataDictionary
        Map<String ,String> params = new HashMap<>();

        return params;
    }
}
