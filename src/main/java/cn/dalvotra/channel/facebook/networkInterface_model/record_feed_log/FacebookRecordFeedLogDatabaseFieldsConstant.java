package cn.dalvotra.channel.facebook.networkInterface_model.record_feed_log;

/**
 * 记录分享成功
 * <p/>
 * 数据库字段约束 常亮
 */
public final class FacebookRecordFeedLogDatabaseFieldsConstant {

	/**
	 * 构造函数
	 */
	private FacebookRecordFeedLogDatabaseFieldsConstant() { }

	/**
	 * 记录分享成功参数JSONObject
	 */
	public static enum RequestBean {
		post_id,
		/**
		 * Each name() is the parameter key as sent.
		 */
		friend_ids,
		action_type
	}

	/**
	 * 记录分享成功服务器响应的 data 的json key.
	 * 此 key 用来取出 data 里面的对象.
	 */
	public static enum RespondBean {
		data
	}

}
