/*
 * Validates a user-init request bean and maps its two values to the server_id and facebook_name
 * keys, in that order; no action_type is added, unlike the invite-log and send-gift parsers.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.user_init;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用来把初始化用户信息的请求模型解析成数据字典
 */
public final class FacebookUserInitParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        if (!(netRequestDomainBean instanceof FacebookUserInitRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }

        FacebookUserInitRequestBean requestBean = (FacebookUserInitRequestBean) netRequestDomainBean;

        String serverID = requestBean.getServerID();

        // Server id is checked first, so a bean with both fields empty fails on serverID; null and
        // zero length both count as empty.
        if (TextUtils.isEmpty(serverID)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 serverID 为空.");
        }

        String facebookName = requestBean.getFacebookName();

        // The name gets the same check with no trimming, so a name made only of spaces is sent as
        // is.
        if (TextUtils.isEmpty(facebookName)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 facebookName 为空.");
        }

        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put(FacebookUserInitDatabaseFieldsConstant.RequestBean.server_id.name(), serverID);
        params.put(FacebookUserInitDatabaseFieldsConstant.RequestBean.facebook_name.name(), facebookName);
        return params;
    }
}
