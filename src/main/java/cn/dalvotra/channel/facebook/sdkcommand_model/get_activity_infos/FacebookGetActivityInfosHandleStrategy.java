/*
 * Sends the inherited request bean through the shared network engine in one blocking call and
 * reports the result to the parent class as success or failure.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

/**
 * <pre>
 *     desc   : 处理{#link FacebookGetActivityInfos} 的具体逻辑工作类,参见父类文档
 * </pre>
 */
public class FacebookGetActivityInfosHandleStrategy extends PublisherHandleStrategy<FacebookGetActivityInfosRequestBean, FacebookGetActivityInfosRespondBean> {

	private final String TAG = getClass().getSimpleName();
	
	@Override
	public void run() {
		
		// Passed to the engine as an out-parameter; when the engine returns null, this bean is
		// what onSdkFailure receives along with TAG.
		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		FacebookGetActivityInfosRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		
		if(respondBean == null){
			onSdkFailure(TAG, errorBeanOUT);
		}else{
			onSdkSuccess(respondBean);
		}
	}
	
}
