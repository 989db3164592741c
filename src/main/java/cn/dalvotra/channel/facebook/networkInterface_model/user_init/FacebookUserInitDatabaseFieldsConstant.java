/*
 * Key names for user init: server_id and facebook_name go out, and the reply's data object holds
 * the invite dialog title and message.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.user_init;

/**
 * 初始化用户信息请求和响应域模型
 */
public final class FacebookUserInitDatabaseFieldsConstant {
	private FacebookUserInitDatabaseFieldsConstant(){}
	
	public enum RequestBean{
		server_id,facebook_name
	}
	
	public enum RespondBean{
		data, invite_dialog_title,invite_dialog_message
	}
}
