/*
 * Maps a LineSendGiftRequestBean to a one-entry parameter map holding the friend id. A wrong type
 * or an empty id fails at once with IllegalArgumentException.
 */
package cn.dalvotra.channel.line.networkInterface_model.send_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

/**
 * CLASS_NAME: LineSendGiftRequestBeanToDD<br>
 * 功能描述: 發送礼物RequestBean结构转换实现类<br>
 */
public final class LineSendGiftRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

    private final String TAG = getClass().getSimpleName();

    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        // This also rejects null, because instanceof is false for it.
        if(!(netRequestDomainBean instanceof LineSendGiftRequestBean)){
           throw new IllegalArgumentException("TAG="+ TAG +", requestBean 类型不正确.");
        }

        Map<String, String> params = new HashMap<>();

        LineSendGiftRequestBean requestBean = (LineSendGiftRequestBean) netRequestDomainBean;
        // Null and zero-length ids both fail this TextUtils.isEmpty check.
        if(TextUtils.isEmpty(requestBean.getFriendLineId()))
        {
            throw new IllegalArgumentException("TAG=" + TAG + ", 关键字段丢失 friend_line_id ");
        }

        // The key comes from the invite-friend field enum, so an id "abc" yields the map
        // {friend_line_id=abc}.
        params.put(LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name(), requestBean.getFriendLineId());

        return params;
    }
}
