/*
 * Builds the send-gift form map from a request bean of the SDK-command package. The friends list
 * is joined into one comma-separated string, and action_type is fixed to the send code.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.send_gift;

import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import cn.dalvotra.global_data_cache.GlobalConstant;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用来把赠送礼物的请求模型解析成数据字典
 */
public final class FacebookSendGiftParseNetRequestDomainBeanToDD implements IParseNetRequestBeanToDataDictionary {
	//TAG : FacebookSendGiftParseNetRequestDomainBeanToDD
	private final String TAG = getClass().getSimpleName();

	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		if(!(netRequestDomainBean instanceof FacebookSendGiftRequestBean)){
			throw new IllegalArgumentException("TAG=" + TAG + ", requestBean 类型不正确.");
		}

		FacebookSendGiftRequestBean requestBean = (FacebookSendGiftRequestBean)netRequestDomainBean;
		
		Map<String, String> params = new LinkedHashMap<String, String>();

        // 好友 id 以逗号拼接
        StringBuffer friend_ids = new StringBuffer();
        // Each id is followed by a comma, the last one included, so ids a and b give "a,b,". An
        // empty list is not rejected and simply sends no ids.
        for (String friend_id : requestBean.getFriendsToSend()) {
            friend_ids.append(friend_id + ",");
        }
        params.put(FacebookSendGiftDatabaseFieldsConstant.RequestBean.friend_ids.name(), friend_ids.toString());
		// The action type is the SEND code, appended to "" to make a string, and is never taken
		// from the bean.
		params.put(FacebookSendGiftDatabaseFieldsConstant.RequestBean.action_type.name(), GlobalConstant.ActionTypeEnum.SEND.getCode() + "");
		
		return params;
	}
}
