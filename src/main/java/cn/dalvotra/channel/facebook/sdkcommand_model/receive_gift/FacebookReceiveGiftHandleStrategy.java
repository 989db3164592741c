/*
 * Claims a gift by sending requestBean through the network engine synchronously, blocking the
 * calling thread, and hands the response or the error to the inherited success or failure
 * callback.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class FacebookReceiveGiftHandleStrategy extends PublisherHandleStrategy<FacebookReceiveGiftRequestBean, FacebookReceiveGiftRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		final DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		// A null result is the only failure signal checked; errorBeanOUT is then passed on to
		// onSdkFailure.
		final FacebookReceiveGiftRespondBean netWorkRespondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		if (netWorkRespondBean == null) {
			onSdkFailure(TAG, errorBeanOUT);
		} else {
			onSdkSuccess(netWorkRespondBean);
		}

	}

}
