/*
 * Enum constants whose names are the wire field keys for the send-message-check request and
 * response.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.send_message_check;

final class KakaoSendMessageCheckDatabaseFieldsConstant {

	private KakaoSendMessageCheckDatabaseFieldsConstant(){}

	public static enum RequestBean{
		friend_kkuid ;
	}
	
	public static enum RespondBean{
		data;
	}
	
}
