/*
 * Runs a graph API request for this channel. The inherited requestBean is sent through the shared
 * network engine, which returns the response bean directly. The outcome is reported through
 * onSdkSuccess or onSdkFailure.
 */
package cn.dalvotra.channel.line.sdkcommand_model.graph_api;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRespondBean;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class LineGraphAPIHandleStrategy extends PublisherHandleStrategy<DalvotraGraphAPIRequestBean, DalvotraGraphAPIRespondBean>{
	
	private final String TAG = getClass().getSimpleName();
	
	@Override
	public void run() {

		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
				
		DalvotraGraphAPIRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(
				requestBean, errorBeanOUT);
		
		// A null response is the only failure signal checked. errorBeanOUT, which was handed to
		// the engine, is then passed on as it stands.
		if (respondBean == null) {
			
			onSdkFailure(TAG, errorBeanOUT);
			
		}else {
			
			onSdkSuccess(respondBean);
		}
		
	}
	
}
