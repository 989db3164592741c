/*
 * Sends a gift to a friend through the shared network engine in one blocking call, then reports
 * either the parsed response or the engine's error bean.
 */
package cn.dalvotra.channel.line.sdkcommand_model.send_gift;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class LineSendGiftHandleStrategy extends PublisherHandleStrategy<LineSendGiftRequestBean, LineSendGiftRespondBean> {

	private final String TAG = getClass().getSimpleName();

    @Override
    public void run() {
        DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
        // A null return means failure; the engine has then written the cause into errorBeanOUT,
        // which is passed on unchanged.
        LineSendGiftRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(requestBean, errorBeanOUT);
        if(respondBean == null) {
            logDebugMsg(TAG , "奖励赠送失败", errorBeanOUT.getMsg());
            this.onSdkFailure(TAG, errorBeanOUT);
            return;
        }
        
        this.onSdkSuccess(respondBean);
    }

}
