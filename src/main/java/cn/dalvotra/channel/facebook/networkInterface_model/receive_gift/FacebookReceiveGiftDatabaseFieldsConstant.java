package cn.dalvotra.channel.facebook.networkInterface_model.receive_gift;

/**
 * 领取赠送礼物
 * <p/>
 * 数据库字段约束 常亮
 */
public final class FacebookReceiveGiftDatabaseFieldsConstant {

	/**
	 * 构造函数
	 */
	private FacebookReceiveGiftDatabaseFieldsConstant() { }

	/**
	 * 领取赠送礼物参数JSONObject
	 */
	public static enum RequestBean {
		/**
		 * Each name() is the parameter key as sent, so keep the spelling exactly.
		 */
		key_id,
		action_type,
		server_id,
		role_id
	}

	/**
	 * 领取赠送礼物服务器响应的 data 的json key.
	 * 此 key 用来取出 data 里面的对象.
	 */
	public static enum RespondBean {
		data
	}

}
