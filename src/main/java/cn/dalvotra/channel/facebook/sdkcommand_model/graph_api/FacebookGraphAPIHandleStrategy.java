/*
 * Sends a Graph API request bean through the shared network engine, which hands the response bean
 * straight back to run.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.graph_api;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRespondBean;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

/**
 * Facebook渠道, 访问Facebook Graph API
 * 
 */
public class FacebookGraphAPIHandleStrategy extends PublisherHandleStrategy<DalvotraGraphAPIRequestBean, DalvotraGraphAPIRespondBean>{
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		final DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		DalvotraGraphAPIRespondBean respondBean = 
				SimpleNetworkEngineSingleton.getInstance.<DalvotraGraphAPIRequestBean, DalvotraGraphAPIRespondBean>synchronousRequestDomainBean(requestBean, errorBeanOUT);
		
		// Null is treated as failure, and onSdkFailure receives the error bean that was passed to
		// the engine as an out parameter.
		if(respondBean == null){
			onSdkFailure(TAG, errorBeanOUT);
		}else{
			onSdkSuccess(respondBean);
		}
	}

}
