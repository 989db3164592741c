/*
 * Holds the friend's Kakao uid, the only input of a send-gift request; it is fixed at construction
 * and is not checked for null or empty.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_gift;

public final class KakaoSendGiftRequestBean {

	// 好友在kakao平台的uid(该参数在发送时需要在返回的 KakaoFriendBean中获得)
	private final String friendKkuid;
	
	public KakaoSendGiftRequestBean(String friendKkuid) {
		this.friendKkuid = friendKkuid;
	}

	public String getFriendKkuid() {
		return friendKkuid;
	}
	
	@Override
	public String toString() {
		return "KakaoSendGiftRequestBean [friendKkuid=" + friendKkuid + "]";
	}
}
