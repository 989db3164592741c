/*
 * Performs the send-gift request synchronously through the shared network engine. It calls
 * onSdkSuccess with the response, or onSdkFailure with the tag and error bean when the response is
 * null.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.send_gift;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class KakaoSendGiftHandleStrategy extends PublisherHandleStrategy<KakaoSendGiftRequestBean, KakaoSendGiftRespondBean> {

	/**
	 * Simple class name, used as the tag for failure reports.
	 */
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		KakaoSendGiftRespondBean sendGiftRespondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		
		if (sendGiftRespondBean == null) {
			onSdkFailure(TAG, errorBeanOUT);
		}else {
			onSdkSuccess(sendGiftRespondBean);
		}
	}
}
