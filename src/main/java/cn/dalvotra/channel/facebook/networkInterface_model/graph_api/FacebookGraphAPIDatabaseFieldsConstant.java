package cn.dalvotra.channel.facebook.networkInterface_model.graph_api;

/**
 * 网络请求信息
 * 数据库字段约束 常亮
 */
public final class FacebookGraphAPIDatabaseFieldsConstant {

	/**
	 * 构造函数
	 */
	private FacebookGraphAPIDatabaseFieldsConstant() { }

	/**
	 * 请求参数JSONObject
	 */
	public static enum RequestBean {
		/**
		 * The name() of this constant is the parameter key, so renaming it changes the request.
		 */
		method
	}

	/**
	 * 接收 服务器响应的 data 的json key.
	 * 此 key 用来取出 data 里面的对象.
	 */
	public static enum RespondBean {
		/**
		 * Name of the response key whose object is handed back.
		 */
		data
	}

}
