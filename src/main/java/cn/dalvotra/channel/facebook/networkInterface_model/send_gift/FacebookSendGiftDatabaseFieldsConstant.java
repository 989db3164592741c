/*
 * Key names for the send-gift exchange: the request carries friend_ids and action_type, and the
 * reply's data object carries send_cooldown.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.send_gift;

/**
 * 赠送礼物请求和响应域模型
 */
public final class FacebookSendGiftDatabaseFieldsConstant {
	private FacebookSendGiftDatabaseFieldsConstant(){}
	
	public enum RequestBean{
		friend_ids, action_type
	}
	
	public enum RespondBean{
		data, send_cooldown
	}
}
