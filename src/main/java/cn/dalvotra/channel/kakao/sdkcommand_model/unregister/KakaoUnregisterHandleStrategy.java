/*
 * Unregisters the user from Kakao, then sends the request bean through the network engine, and
 * asks the user to agree to the app's terms before reporting success. Control passes from the
 * posted task to Kakao's unregister callback, then to the network engine's listener, and then to
 * the clause dialog's buttons. Each step starts the next one asynchronously. A Kakao error or a
 * network failure goes to onSdkFailure. Agreeing reports success, and cancelling quits the app.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.unregister;

import android.app.Activity;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.channel.kakao.widget.KakaoAppClauseDialog;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;

import org.json.JSONObject;

public class KakaoUnregisterHandleStrategy extends PublisherHandleStrategy<KakaoUnregisterRequestBean, KakaoUnregisterRespondBean> {
    private final String TAG = this.getClass().getSimpleName();

    @Override
    public void run() {
        try {
            // The whole sequence runs inside a task posted to the inherited handlerInMainLooper,
            // and the surrounding try covers building and posting that task, sending any exception
            // to onSdkFailure.
            handlerInMainLooper.post(new Runnable() {
                @Override
                public void run() {
                    Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());
                    kakao.unregister(new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
                        @Override
                        protected void onComplete(int httpStatus, int kakaoStatus, JSONObject result) {
                            // Overwrites the disk-cached first-start value as soon as Kakao
                            // reports completion, before the network request is sent and whatever
                            // its outcome.
                            GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("");
                            // Kakao completing alone never reports success to the caller; the same
                            // requestBean must also succeed through the network engine.
                            SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<KakaoUnregisterRespondBean>() {
                                @Override
                                public void onSuccess(KakaoUnregisterRespondBean respondBean) {
                                    final Activity activity = requestBean.getActivity();

                                    // Success is held back until the user answers this dialog,
                                    // which is shown on the Activity carried by the request bean.
                                    DalvotraSdkClauseDialog clauseDialog = new KakaoAppClauseDialog(activity);
                                    clauseDialog.setOnClauseButtonClickListener(new DalvotraSdkClauseDialog.OnClauseButtonClickListener() {
                                        @Override
                                        public void onCancel() {
                                            // Cancelling quits the app through the helper, and
                                            // this path sends neither a success nor a failure
                                            // callback.
                                            ToolsFunctionForThisProgect.quitApp(activity);
                                        }

                                        @Override
                                        public void onAgree() {
                                            // Only this path passes the network engine's respond
                                            // bean on as the SDK result.
                                            onSdkSuccess(respondBean);
                                        }
                                    });
                                    clauseDialog.show();
                                }

                                @Override
                                public void onFailure(DalvotraErrorBean errorBean) {
                                    onSdkFailure(TAG, errorBean);
                                }
                            });
                        }

                        @Override
                        protected void onError(int httpStatus, int kakaoStatus, JSONObject errorResult) {
                            // Kakao-side errors are mapped to the channel's unregister-failed
                            // code, and the message carries both statuses and the error JSON; for
                            // example, a null errorResult leaves the text ending in "result=" with
                            // nothing after it.
                            DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoUnRegisterFailed.getCode(), "Kakao注销失败, httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ", result=" + (null == errorResult ? "" : errorResult.toString()));
                            onSdkFailure(TAG, dalvotraErrorBean);
                        }
                    });
                }
            });
        } catch (Exception e) {
            onSdkFailure(TAG, e);
        }
    }
}
