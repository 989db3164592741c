/*
 * Fetches the signed-in Kakao user's profile and merges it with a flag held by the business
 * server. run posts the work to handlerInMainLooper and asks the Kakao SDK for the local user.
 * Only after the SDK answers does it send requestBean to the server, and the final bean joins
 * three SDK fields with the server's sdkMessageBlocked. Every failure, whether from the SDK or the
 * server, ends in onSdkFailure with this class's TAG, and success ends in onSdkSuccess.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.channel.kakao.networkInterface_model.get_user_info.KakaoSdkGetUserInfoRespondBean;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;

import org.json.JSONObject;

public class KakaoGetUserInfoHandleStrategy extends
		PublisherHandleStrategy<KakaoGetUserInfoRequestBean, KakaoGetUserInfoRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		// The SDK call runs on whatever thread handlerInMainLooper serves, not on the thread that
		// called run.
		handlerInMainLooper.post(new Runnable() {
			@Override
			public void run() {
				Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
				kakao.localUser(new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
					@Override
					protected void onComplete(int httpStatus, int kakaoStatus, final JSONObject result) {
						// 从sdk中获取三个参数部分,然后去 业务服务器 获取sdk中不包含的参数(boolean
						// sdkMessageBlocked)
						SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean,
								new IRespondBeanAsyncResponseListener<KakaoSdkGetUserInfoRespondBean>() {

									@Override
									public void onSuccess(
											KakaoSdkGetUserInfoRespondBean respondDomainBean) {
										// optLong and optString return 0 and an empty string when
										// a key is absent, so a partial SDK result still yields a
										// bean rather than an exception.
										long kkuid = result.optLong(KakaoManager.KakaoDataKeys.user_id.name());
										String nickName = result.optString(KakaoManager.KakaoDataKeys.nickname.name());
										String profileImg = result.optString(KakaoManager.KakaoDataKeys.profile_image_url.name());
										boolean sdkMessageBlocked = respondDomainBean.isSdkMessageBlocked();
										onSdkSuccess(new KakaoGetUserInfoRespondBean(kkuid, nickName, profileImg, sdkMessageBlocked));
									}

									@Override
									public void onFailure(DalvotraErrorBean errorBean) {
										onSdkFailure(TAG, errorBean);
									}

								});
					}

					@Override
					protected void onError(int httpStatus, int kakaoStatus, JSONObject errorResult) {
						// A null errorResult adds nothing after errorResult=, so the message is
						// still built for every error.
						DalvotraErrorBean errorBean = new DalvotraErrorBean(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoGetUserInfoFailed.getCode(),
								"httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ",errorResult="
										+ (errorResult == null ? "" : errorResult.toString()));
						onSdkFailure(TAG, errorBean);
					}
				});
			}
		});


	}

}
