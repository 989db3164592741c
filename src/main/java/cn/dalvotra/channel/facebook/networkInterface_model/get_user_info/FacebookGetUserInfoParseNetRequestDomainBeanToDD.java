/*
 * Converts a user-info request bean into the call's parameter map, which carries no entries.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_user_info;

import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.FacebookGetUserInfoRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FacebookGetUserInfoParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary
{
    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean)
    {
        // Null fails this check too, so only a FacebookGetUserInfoRequestBean gets through;
        // anything else throws with this class's simple name in the message.
        if (!(netRequestDomainBean instanceof FacebookGetUserInfoRequestBean))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }

        //无参数
        Map<String, String> params = new LinkedHashMap<String, String>();

        return params;
    }
}
