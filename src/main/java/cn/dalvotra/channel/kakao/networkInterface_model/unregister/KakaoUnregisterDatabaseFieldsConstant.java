package cn.dalvotra.channel.kakao.networkInterface_model.unregister;

/**
 * Key names for the unregister call. The response side has none.
 */
final class KakaoUnregisterDatabaseFieldsConstant {

	private KakaoUnregisterDatabaseFieldsConstant(){}
	
	public static enum RequestBean{
		kkuid ;
	}
	
	public static enum RespondBean{
		;	// 无响应字段.
	}
	
}
