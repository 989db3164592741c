/*
 * Sends the inherited reward-claim request synchronously through the shared network engine and
 * hands the result to the success or failure callback.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class KakaoReceiveGiftHandleStrategy extends PublisherHandleStrategy<KakaoReceiveGiftRequestBean, KakaoReceiveGiftRespondBean> {

	private final String TAG = getClass().getSimpleName();
	
	@Override
	public void run() {
		// Given to the engine as an out-parameter; when the response comes back null, this bean is
		// what onSdkFailure reports.
		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		KakaoReceiveGiftRespondBean receiveGiftRespondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		
		if (receiveGiftRespondBean == null) {
			onSdkFailure(TAG, errorBeanOUT);
		}else {
			onSdkSuccess(receiveGiftRespondBean);
		}
	}
}
