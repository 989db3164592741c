/*
 * Empty bean reported once the user agrees to the clause after logout.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.logout;

public final class KakaoLogoutRespondBean {

	public KakaoLogoutRespondBean() {
		super();
	}

}
