/*
 * Holds the request and response key enums for the recovery call; both enums are empty, so no keys
 * exist yet.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info;

final class KakaoRecoveryUserInfoDatabaseFieldsConstant {
	
	private KakaoRecoveryUserInfoDatabaseFieldsConstant() {
		
	}
	
	// 网络请求参数字段
	public enum RequestBean {
		;//这里先占位
	}
	
	// 网络请求结果字段
	public enum RespondBean {
		;//这里先占位
	}
	
}
