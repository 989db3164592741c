/*
 * Logs the user out of Kakao and then shows a clause dialog the user must answer. run posts the
 * work to handlerInMainLooper. On SDK success the stored first-start value is overwritten and a
 * KakaoAppClauseDialog is shown on the request's Activity. Agreeing reports success, cancelling
 * quits the app through ToolsFunctionForThisProgect.quitApp, and a Kakao error reports failure
 * with the logout error code.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.logout;

import android.app.Activity;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.channel.kakao.widget.KakaoAppClauseDialog;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;

import org.json.JSONObject;

public class KakaoLogoutHandleStrategy extends
		PublisherHandleStrategy<KakaoLogoutRequestBean, KakaoLogoutRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		handlerInMainLooper.post(new Runnable() {
			@Override
			public void run() {
				// The try covers only the synchronous setup; exceptions thrown later inside the
				// SDK callbacks are not caught here.
				try {
					Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
					kakao.logout(new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
						@Override
						protected void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
							// 登出了Kakao后,还需要显示全局的 是否首次启动的 协议
							// 清空 是否首次启动 的状态值
							GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("");
							// 弹出协议
							final Activity activity = requestBean.getActivity();
							DalvotraSdkClauseDialog clauseDialog = new KakaoAppClauseDialog(activity);
							// On cancel neither onSdkSuccess nor onSdkFailure is called, so the
							// command's listener gets no answer before the app quits.
							clauseDialog.setOnClauseButtonClickListener(new DalvotraSdkClauseDialog.OnClauseButtonClickListener() {
								@Override
								public void onCancel() {
									// 退出整个App
									ToolsFunctionForThisProgect.quitApp(activity);
								}

								@Override
								public void onAgree() {
									onSdkSuccess(new KakaoLogoutRespondBean());
								}
							});
							clauseDialog.show();

						}

						@Override
						protected void onError(int httpStatus, int kakaoStatus, JSONObject resultJSON) {
							// A null resultJSON adds nothing after result=, so the message is
							// built for every error.
							DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(
									KakaoErrorCodeEnum.kErrorCodeEnum_KakaoLogoutFailed.getCode(), "Kakao登出失败,httpStatus=" + httpStatus
											+ ",kakaoStatus=" + kakaoStatus + ",result="
											+ (resultJSON == null ? "" : resultJSON.toString()));
							onSdkFailure(TAG, dalvotraErrorBean);
						}
					});
				} catch (Exception e) {
					onSdkFailure(TAG, e);
				}
			}
		});

	}
}
