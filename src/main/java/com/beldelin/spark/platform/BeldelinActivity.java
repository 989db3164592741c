/*
 * Unity activity base that starts the Beldelin platform as soon as it is created and passes the
 * results to hooks a subclass can override.
 */
package com.beldelin.spark.platform;

import android.os.Bundle;
import android.util.Log;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxy;
import com.cydevan.tcn.baba.UnityPlayerActivity;

/**
 * Starts the platform: init, then OnInit, then login, then OnLoginSuccess with the signed-in
 * account. The On* hooks are for the game to override; here they only log what they receive.
 */
public class BeldelinActivity extends UnityPlayerActivity {
	private static final String TAG = "BeldelinActivity";

	protected BeldelinActivity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Used inside the anonymous callbacks, where this would name the listener rather than the
		// activity.
		mActivity = this;
		BeldelinProxy.getInstance().init(this, new Beldelin.initCallback() {
			@Override
			public void onComplete(int retCode, Object retObject) {
				Log.i(TAG, "init: " + retCode + ", " + retObject);
				// A non-zero init code ends the chain here: OnInit and login are both skipped, and
				// only the log line remains.
				if (retCode == 0) {
					OnInit();
					BeldelinProxy.getInstance().doLogin(mActivity, new Beldelin.LoginListener() {
						@Override
						public void onComplete(int retCode, String retMsg, BeldelinEntity entity) {
							Log.i(TAG, "login: " + retCode + ", " + retMsg);
							// entity is read only on success; a failed login only logs its code
							// and message.
							if (retCode == 0) {
								OnLoginSuccess(entity.getKLSSO(), entity.getKLPERSON(), entity.getUname(),
										entity.getUserId(), entity.getIsNewUser());
							}
						}
					});
				}
			}
		});
	}

	public void OnInit() {
		Log.i(TAG, "OnInit");
	}

	public void OnLoginSuccess(String klsso, String klperson, String userName, String userId, boolean isNew) {
		Log.i(TAG, "OnLoginSuccess: klsso=" + klsso + ", klperson=" + klperson + ", userName=" + userName
				+ ", userId=" + userId + ", isNew=" + isNew);
	}

	public void OnPurchaseSuccess(String amount) {
		Log.i(TAG, "OnPurchaseSuccess: " + amount);
	}
}
