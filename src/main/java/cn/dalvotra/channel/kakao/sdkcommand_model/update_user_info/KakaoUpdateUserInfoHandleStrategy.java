/*
 * Forwards a Kakao user-info update request to the network engine and reports the outcome through
 * the inherited SDK success and failure callbacks.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public class KakaoUpdateUserInfoHandleStrategy extends PublisherHandleStrategy<KakaoUpdateUserInfoRequestBean, KakaoUpdateUserInfoRespondBean> {
    private final String TAG = this.getClass().getSimpleName();

    @Override
    public void run() {
        // run() only schedules the work; the request itself starts inside the task posted to
        // handlerInMainLooper.
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                // The try sits inside the posted task, so an exception thrown while starting the
                // request becomes an onSdkFailure call instead of escaping on the handler's
                // thread.
                try {

                SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<KakaoUpdateUserInfoRespondBean>() {
                    @Override
                    public void onSuccess(KakaoUpdateUserInfoRespondBean respondBean) {
                        onSdkSuccess(respondBean);
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean errorBean) {
                        onSdkFailure(TAG, errorBean);
                    }
                });

                } catch (Exception e) {
                    onSdkFailure(TAG, e);
                }
            }
        });
    }
}
