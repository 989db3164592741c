/*
 * Implements the Kakao channel's login and init entry points on top of the platform proxy stub.
 * Login stores the caller's listener in a static field of KaKaoLoginActivity and then starts that
 * activity, which is left to report the result. Init chains three steps in a fixed order: the
 * parent init, then the DalvotraSDK init, then a clause dialog on the app's first start only. The
 * caller's callback receives 0 with "finish" on success, or the code and message of the first step
 * that fails.
 */
package cn.dalvotra.channel.kakao;

import android.app.Activity;
import android.content.Intent;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.kakao.widget.KakaoAppClauseDialog;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinProxyStubImpl;

/**  
 * <b>类名称</b>: BeldelinProxyStubImpl4kakao.java<br>
 * <b>类描述</b>: DalvotraChannel4kakao 提供的SDK接口 定义 接口实现类<br> 
 */
public class BeldelinProxyStubImpl4kakao extends BeldelinProxyStubImpl {

	/**
	 * Kakao渠道登录接口<br>
	 * @param activity
	 * @param loginListener
	 */
	@Override
	public void doLogin(final Activity activity, final Beldelin.LoginListener loginListener) {
		// Set before startActivity so the listener is already in place when the login activity
		// runs; a second login call simply overwrites the earlier listener.
		KaKaoLoginActivity.loginListener = loginListener;
		Intent intent=new Intent(activity,KaKaoLoginActivity.class);
     	activity.startActivity(intent);

	}

	/**
	 * 渠道初始化接口(即在该方法中初始化 Kakao channel 对象，以方便其它操作)
	 * 
	 * @param activity
	 * @param initCallback
	 */
	@Override
	public void init(final Activity activity, final Beldelin.initCallback initCallback) {
		super.init(activity, new Beldelin.initCallback() {

			@Override
			public void onComplete(int retCode, Object retObject) {
				// Any non-zero parent result stops the chain here and is handed on unchanged, so
				// the SDK init never runs after a failed parent init.
				if (retCode != 0) {
					initCallback.onComplete(retCode, retObject);
					return;
				}
				DalvotraSDK.getInstance.initSDK(activity, new IRespondBeanAsyncResponseListener<String>() {

					@Override
					public void onSuccess(String respondBean) {
						if (GlobalDataCacheForMemorySingleton.getInstance.isFirstStartApp()) {
							// 显示用户协议对话框
							DalvotraSdkClauseDialog clauseDialog = new KakaoAppClauseDialog(activity);
							clauseDialog.setOnClauseButtonClickListener(new DalvotraSdkClauseDialog.OnClauseButtonClickListener() {
								@Override
								public void onCancel() {
									// Declining closes the host activity and never invokes
									// initCallback, so the caller receives no result at all on
									// this path.
									activity.finish();
								}

								@Override
								public void onAgree() {
									initCallback.onComplete(0, "finish");
								}
							});
							clauseDialog.show();

						} else {
							initCallback.onComplete(0, "finish");
						}
					}

					@Override
					public void onFailure(DalvotraErrorBean errorBean) {
						initCallback.onComplete(errorBean.getCode(), errorBean.getMsg());
					}
				});

			}
		});

	}
 

}
