/*
 * Runs the get-user-info request through the shared network engine, which returns the response
 * bean directly to run. It reports one outcome: the bean to onSdkSuccess or, when the result is
 * null, the error bean it passed in to onSdkFailure.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class FacebookGetUserInfoHandleStrategy extends PublisherHandleStrategy<FacebookGetUserInfoRequestBean, FacebookGetUserInfoRespondBean>{
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		final DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		FacebookGetUserInfoRespondBean respondBean = 
				SimpleNetworkEngineSingleton.getInstance.<FacebookGetUserInfoRequestBean, FacebookGetUserInfoRespondBean>synchronousRequestDomainBean(requestBean, errorBeanOUT);
		
		if(respondBean == null){
			onSdkFailure(TAG, errorBeanOUT);
		}else{
			onSdkSuccess(respondBean);
		}
	}

}
