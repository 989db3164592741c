/*
 * Converts an invitable-friends request bean into its parameter map. There are no parameters, so
 * the only work is the type check before returning an empty map.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends;

import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
* LINE渠道下未安装APP的好友(可邀请好友)请求Bean转换到DataDictionary的工具类.
**/

public final class LineGetInvitableFriendsRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {
    
    private final String TAG = getClass().getSimpleName();
    
    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        
        // Null or a bean of another type is rejected with IllegalArgumentException carrying TAG.
        if (!(netRequestDomainBean instanceof LineGetInvitableFriendsRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
    
        //LINE渠道下未安装APP的好友(可邀请好友)请求Bean转换到DataDictionary
        Map<String ,String> params = new HashMap<>();

        return params;
    }
}
