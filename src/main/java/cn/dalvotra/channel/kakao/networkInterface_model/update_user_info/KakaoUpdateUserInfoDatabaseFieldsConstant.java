package cn.dalvotra.channel.kakao.networkInterface_model.update_user_info;

final class KakaoUpdateUserInfoDatabaseFieldsConstant {

	private KakaoUpdateUserInfoDatabaseFieldsConstant(){}
	
	/**
	 * Constant names are the request keys, read through name().
	 */
	public static enum RequestBean{
		can_be_sent ,
		can_be_asked ;
	}
	
	public static enum RespondBean{
		;	// 无响应字段.
	}
	
}
