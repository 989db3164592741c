package cn.dalvotra.channel.kakao.networkInterface_model.send_message_check;

/**
 * Carries no fields. Nothing from the response body is stored in it.
 */
public class KakaoSendMessageCheckRespondBean {
	
	public KakaoSendMessageCheckRespondBean(){
		
	}

}
