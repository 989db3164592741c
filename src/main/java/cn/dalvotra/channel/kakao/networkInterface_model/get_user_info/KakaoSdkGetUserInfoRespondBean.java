/*
 * Immutable result of the user-info call, carrying one flag that is set at construction and
 * exposed through a getter and toString.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_user_info;

public final class KakaoSdkGetUserInfoRespondBean {

	private final boolean sdkMessageBlocked;

	public KakaoSdkGetUserInfoRespondBean(boolean sdkMessageBlocked) {
		super();
		this.sdkMessageBlocked = sdkMessageBlocked;
	}

	public boolean isSdkMessageBlocked() {
		return sdkMessageBlocked;
	}

	@Override
	public String toString()
	{
		return "KakaoSdkGetUserInfoRespondBean [sdkMessageBlocked=" + sdkMessageBlocked + "]";
	}

}
