/*
 * Holds the key names for the send-gift call; the name() of each constant is the literal parameter
 * or JSON key.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.send_gift;

public final class KakaoSendGiftDatabaseFieldsConstant {
	
	private KakaoSendGiftDatabaseFieldsConstant() {
		
	}
	
	// 网络请求参数字段
	public enum RequestBean {
		friend_kkuid//要赠送礼物的好友id
	}
	
	// 网络请求结果字段
	public enum RespondBean {
		data,
		send_cooldown//赠送礼物冷却时间
	}
	
}
