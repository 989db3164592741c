/*
 * Turns an invite check request bean into the string map the network engine sends. A wrong bean
 * type or an empty friend id raises IllegalArgumentException before any map is returned.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_operation_check;

import android.text.TextUtils;

import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendDatabaseFieldsConstant;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
 * CLASS_NAME: LineInviteOperationCheckRequestBeanToDD<br>
 * 功能描述: 邀请操作检查RequestBean结构转换实现类<br>
 */
public final class LineInviteOperationCheckRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    /**
     * The simple class name, used only to prefix the exception messages below.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        if(!(netRequestDomainBean instanceof LineInviteOperationCheckRequestBean)){
           throw new IllegalArgumentException("TAG="+ TAG +", requestBean 类型不正确.");
        }

        Map<String, String> params = new HashMap<>();

        LineInviteOperationCheckRequestBean requestBean = (LineInviteOperationCheckRequestBean) netRequestDomainBean;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one aborts
        // the conversion.
        if(TextUtils.isEmpty(requestBean.getFriendLineId()))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段丢失 friend_line_id ");
        }

        // The key is the name() of friend_line_id in the invite-friend enum, so an id "abc" yields
        // the map {friend_line_id=abc}.
        params.put(LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name(), requestBean.getFriendLineId());

        return params;
    }
}
