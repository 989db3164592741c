/*
 * Carries the Activity used to show the post-logout clause dialog and to quit the app.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.logout;

import android.app.Activity;

public final class KakaoLogoutRequestBean {
	private Activity activity;

	public KakaoLogoutRequestBean(Activity activity) {
		super();
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

}
