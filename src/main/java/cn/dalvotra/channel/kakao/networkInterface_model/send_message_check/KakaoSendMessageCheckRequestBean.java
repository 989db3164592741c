package cn.dalvotra.channel.kakao.networkInterface_model.send_message_check;

/**
 * Holds the friend kkuid to check. The converter rejects a null or empty value.
 */
public class KakaoSendMessageCheckRequestBean {

	private final String friendKkuid;

	public KakaoSendMessageCheckRequestBean(String sendMessageKkuid) {
		this.friendKkuid = sendMessageKkuid;
	}

	public String getSendMessageKkuid() {
		return friendKkuid;
	}

	@Override
	public String toString() {
		return "KakaoSendMessageCheckRequestBean [friendKkuid=" + friendKkuid
				+ "]";
	}

	
}
