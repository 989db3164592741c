/*
 * Checks whether the stored LINE login is still usable by asking the SDK for the current user's
 * profile, then reports the outcome through the strategy's success or failure callbacks. run
 * either short-circuits when the static IGNORECHECK flag is set or starts the asynchronous
 * getMyProfile call. In the second case the result arrives later in onGetMyProfileAsyncComplete,
 * so run returns before the outcome is known. A failed check also deletes the SDK's saved auth
 * info.
 */
package cn.dalvotra.channel.line.sdkcommand_model.login_validity_check;

import android.util.Log;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.line.LineAPISingleInstance;
import cn.dalvotra.channel.line.LineErrorCodeEnum;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

public class LineLoginValidityCheckHandleStrategy extends
		PublisherHandleStrategy<LineLoginValidityCheckRequestBean, LineLoginValidityCheckRespondBean> {

	/**
	 * Static, so it is shared by every instance; setting it makes only the next run skip the
	 * check, because run clears it again before reporting success.
	 */
	public static boolean IGNORECHECK = false;

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		if(IGNORECHECK) {
			Log.e(TAG, "忽略LINE账号登录校验");
			IGNORECHECK = false;
			this.onSdkSuccess(new LineLoginValidityCheckRespondBean());
			return;
		}

		Log.e(TAG, "开始LINE账号登录校验");

		LineAPISingleInstance.getInstance.getLineAPI().getMyProfile(new LGCoreLiteSocialGraphListener() {
			// Only getMyProfile is requested here, so this and the other list callbacks are left
			// empty.
			@Override
			public void onSendMessageAsyncComplete(int code, String message) {
			}

			@Override
			public void onGetProfilesAsyncComplete(int code, String message,
					Users users) {
			}

			@Override
			public void onGetMyProfileAsyncComplete(int code, String error,
													Profile profile) {
				// Either a non-zero code or a missing profile counts as an invalid login; the
				// SDK's auth info is deleted before the failure is reported.
				if(code != 0 || profile == null) {
					LineAPISingleInstance.getInstance.getLineAPI().deleteAuthInfo();

					DalvotraErrorBean errorBean = new DalvotraErrorBean();
					errorBean.setCode(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_LOGIN_INVALID.getCode());
					errorBean.setMsg(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_LOGIN_INVALID.getMessage());
					logDebugMsg(TAG, errorBean.getMsg(), error);
					onSdkFailure(TAG, errorBean);
				}else {
					Log.e(TAG, "LINE账号登录校验有效");
					onSdkSuccess(new LineLoginValidityCheckRespondBean());
				}
			}

			@Override
			public void onGetMyGameFriendsAsyncComplete(int code, String message,
					Users users) {
			}

			@Override
			public void onGetMyFriendsAsyncComplete(int code, String message,
					Users users) {
			}
		});
	}
	
}
