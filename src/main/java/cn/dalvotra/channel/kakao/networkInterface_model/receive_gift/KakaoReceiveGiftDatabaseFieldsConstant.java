/*
 * Lists the wire keys for the receive-gift call; each enum constant's name() is used verbatim as a
 * request parameter or response field.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.receive_gift;

public final class KakaoReceiveGiftDatabaseFieldsConstant {
	
	private KakaoReceiveGiftDatabaseFieldsConstant() {
		
	}
	
	// 网络请求参数字段
	public enum RequestBean {
		key_id,
		level,
		action_type,
		server_id,
		role_id,
		ext
	}
	
	// 网络请求结果字段
	public enum RespondBean {
		gift_num,
		day_received_num,
		day_total_receive_num
	}
	
}
