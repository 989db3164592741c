/*
 * Sends a Kakao link message to one friend, starting on the main-looper handler. A template equal
 * to the invite template id from the Kakao SDK params is sent at once. Any other template first
 * passes an asynchronous server check and is sent only if that check succeeds. sendMessage
 * collects the text, the optional image and the template variables into one map and reports the
 * SDK's answer through onSdkSuccess or onSdkFailure.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_message;

import android.graphics.Bitmap;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.channel.kakao.KakaoSdkParams;
import cn.dalvotra.channel.kakao.networkInterface_model.send_message_check.KakaoSendMessageCheckRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.send_message_check.KakaoSendMessageCheckRespondBean;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;

import java.util.HashMap;

import org.json.JSONObject;

public class KakaoSendMessageHandleStrategy extends PublisherHandleStrategy<KakaoSendMessageRequestBean, KakaoSendMessageRespondBean> {

	private final String TAG = getClass().getSimpleName();

	
	@Override
	public void run() {
		// The whole flow is posted to the main looper, so run returns at once and results arrive
		// later through the callbacks.
		handlerInMainLooper.post(new Runnable() {
			
			@Override
			public void run() {
				try {
					// 邀请模板直接发送, 其他消息先经服务端校验
					if (requestBean.getTempleteId().equals(((KakaoSdkParams)DalvotraSDK.getInstance.getSdkParams()).getInviteTmeplateId())) {
						sendMessage();
					}else {
						KakaoSendMessageCheckRequestBean kakaoSendMessageCheckRequestBean = new KakaoSendMessageCheckRequestBean(requestBean.getFriendKkuid());
						
						// The check's response content is never read: success alone triggers the
						// send, and failure goes straight to onSdkFailure.
						SimpleNetworkEngineSingleton.getInstance.requestDomainBean(kakaoSendMessageCheckRequestBean, new IRespondBeanAsyncResponseListener<KakaoSendMessageCheckRespondBean>() {

							@Override
							public void onSuccess(
									KakaoSendMessageCheckRespondBean respondBean) {
								sendMessage();
							}

							@Override
							public void onFailure(DalvotraErrorBean errorBean) {
								onSdkFailure(TAG, errorBean);
							}
						});
					}
				}catch (Exception e) {
					onSdkFailure(TAG, e);
				}
			}
		});
	}
	
	/**
	 * Builds the link-message data and calls sendLinkMessage; any exception thrown while building
	 * or sending is reported through onSdkFailure instead of propagating.
	 */
	private void sendMessage() {
		try {
			Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
			
			HashMap<String, Object> linkMessageMetaInfo = new HashMap<String, Object>();
			// 发送消息的文字信息
			linkMessageMetaInfo.put(KakaoManager.KakaoDataKeys.message.name(), requestBean.getMessage());
			
			/**
			 * 添加图片
			 *   设置 linkMessageMetaInfo 对象的除message属性以外的argument属性,
			 *   如: imageWidth=YOUR_IMAGE_WIDTH, imageHeight=YOUR_IMAGE_HEIGHT, image=YOUR_IMAGE_OBJECT
			 */
			Bitmap image = requestBean.getImage();
			// Width and height are added only together with the image, so a message without an
			// image carries none of the three keys.
			if (image != null) {
				linkMessageMetaInfo.put(KakaoManager.KakaoDataKeys.imageWidth.name(), image.getWidth());
				linkMessageMetaInfo.put(KakaoManager.KakaoDataKeys.imageHeight.name(), image.getHeight());
				linkMessageMetaInfo.put(KakaoManager.KakaoDataKeys.image.name(), image);
			}
			// 加入用户传入的模板变量
			if (!requestBean.getVariableMap().isEmpty()) {
				for (String key : requestBean.getVariableMap().keySet()) {
					linkMessageMetaInfo.put(key, requestBean.getVariableMap().get(key));
				}
			}
			
			kakao.sendLinkMessage(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
				@Override
				protected void onComplete(int httpStatus, int kakaoStatus,
						JSONObject result) {
					// The Kakao result object is ignored; success carries an empty
					// KakaoSendMessageRespondBean.
					onSdkSuccess(new KakaoSendMessageRespondBean());
				}
				
				@Override
				protected void onError(int httpStatus, int kakaoStatus,
						JSONObject errorResult) {
					// kakaoStatus becomes the error code, and the text joins both statuses with
					// the error result, using an empty string when that result is null.
					DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(kakaoStatus, "kakao消息发送失败, httpStatus="+httpStatus+", kakaoStatus="+kakaoStatus+", result="+(errorResult == null ? "" : errorResult.toString()));
					onSdkFailure(TAG, dalvotraErrorBean);
				}
			}, requestBean.getFriendKkuid(), requestBean.getTempleteId(), linkMessageMetaInfo);
			
		}catch (Exception e) {
			onSdkFailure(TAG, e);
		}
	}
}
