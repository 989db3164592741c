/*
 * Holds the field names used as request parameter keys and response JSON keys for the user state
 * check, read through each constant's name().
 */
package cn.dalvotra.channel.kakao.networkInterface_model.check_user_state;

final class KakaoCheckUserStateDatabaseFieldsConstant {

	
	public static enum RequestBean {
		nickname,//Kakao昵称
		profile_img,//Kakao用户头像的URL,
		message_blocked,//Kakao用户是否拒绝接收消息, 0 表示正常接收消息, 1表示拒绝接收消息
	}

	public static enum RespondBean {
		data, //对应value是个Json格式数据
		user_state,//用户状态
	}
	
	private KakaoCheckUserStateDatabaseFieldsConstant(){}
}
