package cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class KakaoGetActivityInfosHandleStrategy extends PublisherHandleStrategy<KakaoGetActivityInfosRequestBean, KakaoGetActivityInfosRespondBean> {
	private final String TAG = this.getClass().getSimpleName();
	
	@Override
	public void run() {
		// A new error bean is handed to the engine. If the result is null, that bean goes to
		// onSdkFailure with this class's tag; any non-null result goes to onSdkSuccess.
		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		KakaoGetActivityInfosRespondBean getActivityInfosRespondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
		if((getActivityInfosRespondBean == null))	onSdkFailure(TAG, errorBeanOUT);
		else	onSdkSuccess(getActivityInfosRespondBean);
	}
}
