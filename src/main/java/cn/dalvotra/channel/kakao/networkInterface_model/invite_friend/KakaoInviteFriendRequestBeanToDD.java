/*
 * Checks that the request is a KakaoInviteFriendRequestBean with a non-empty friend id, then puts
 * that id into a one-entry parameter map under the key friend_kkuid.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_friend;

import android.text.TextUtils;

import cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend.KakaoInviteFriendRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoInviteFriendRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean)
    {
        // Also rejects null, because instanceof is false for null, so the cast below cannot fail.
        if (!(netRequestDomainBean instanceof KakaoInviteFriendRequestBean))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
        KakaoInviteFriendRequestBean recordInviteLogNetRequestBean = (KakaoInviteFriendRequestBean) netRequestDomainBean;

        String friendKkuid = recordInviteLogNetRequestBean.getFriendKkuid();
        // TextUtils.isEmpty catches both null and "", so neither value reaches the map.
        if (TextUtils.isEmpty(friendKkuid))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段 friendKkuid 为空.");
        }

        // A new map is built on each call; for example, friend id "abc" yields {friend_kkuid=abc}.
        final Map<String, String> params = new HashMap<String, String>();

        params.put(KakaoInviteFriendDatabaseFieldsConstant.RequestBean.friend_kkuid.name(), friendKkuid);

        return params;
    }

}
