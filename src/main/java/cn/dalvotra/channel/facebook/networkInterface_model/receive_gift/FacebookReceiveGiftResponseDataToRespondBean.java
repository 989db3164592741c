/*
 * Reads the receive-gift response: parses the text as JSON, takes its data object, and builds a
 * FacebookReceiveRate from three fields, which is wrapped in a FacebookReceiveGiftRespondBean. The
 * field names are taken from the RespondBean enum of FacebookGetAppFriendsDatabaseFieldsConstant.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.receive_gift;

import cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookReceiveRate;
import cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift.FacebookReceiveGiftRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

/**
 * JSONObject转实体类 策略类
 * <p/>
 * 把服务器返回的JSON数据解析出来~~!!
 */
public final class FacebookReceiveGiftResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<FacebookReceiveGiftRespondBean> {

	@Override
	public FacebookReceiveGiftRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		final FacebookReceiveGiftRespondBean respondBean;

		final JSONObject result;
		// A non-String input or malformed JSON throws, and the exception passes to the caller.
		result = new JSONObject((String) netRespondData);
		final JSONObject data;
		data = JSONTools.safeJSONObject(result, FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.data.name());

		final int receive_num;// 领取次数
		final int remain_receive_num;// 剩余领取次数
		final String receive_rate_description;// 领取描述
		final FacebookReceiveRate receiveRate;
		// optInt and optString never throw on a missing field: absent or non-numeric counts become
		// 0 and an absent description becomes "", so {"data":{"receive_num":2}} yields counts 2
		// and 0 with an empty description.
		receive_num = data.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_num.name());
		remain_receive_num = data.optInt(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.remain_receive_num.name());
		receive_rate_description = data.optString(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate_description.name());

		receiveRate = new FacebookReceiveRate(receive_num, remain_receive_num, receive_rate_description);

		respondBean = new FacebookReceiveGiftRespondBean(receiveRate);

		return respondBean;
	}

}
