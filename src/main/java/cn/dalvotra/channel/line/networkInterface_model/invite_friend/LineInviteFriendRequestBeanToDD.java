/*
 * Converts a LineInviteFriendRequestBean into a new parameter map with one entry, friend_line_id.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_friend;

import android.text.TextUtils;

import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class LineInviteFriendRequestBeanToDD implements
        IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
        // A null bean, or a bean of any other type, is rejected here before anything else runs.
        if (!(netRequestDomainBean instanceof LineInviteFriendRequestBean)) {
            throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
        }
        // A fresh map on each call, so callers can change it without affecting later requests.
        Map<String, String> params = new HashMap<String, String>();

        LineInviteFriendRequestBean requestBean = (LineInviteFriendRequestBean)netRequestDomainBean;
        // TextUtils.isEmpty rejects both a null id and an empty id, so the returned map never
        // holds a blank friend_line_id.
        if (TextUtils.isEmpty(requestBean.getFriendLineId())) {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段丢失 friend_line_id ");
        }

        params.put(LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name(), requestBean.getFriendLineId());

        return params;
    }
}
