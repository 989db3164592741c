/*
 * Keeps a Facebook center panel from the Dalvotra SDK in step with the activity lifecycle, and
 * passes purchase amounts on to the activity. ShowFaceBookCenter records the id and marks the
 * panel shown once the SDK reports success. onStop hides the panel, and onRestart shows it again
 * with the stored id. Purchase amounts reach OnPurchaseSuccess only after OnInit has registered
 * the listener.
 */
package com.beldelin.spark.platform;

import cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide.FacebookCenterHideRequestBean;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.hide.FacebookCenterHideRespondBean;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowRequestBean;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowRespondBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinProxy;
import com.beldelin.platform.android.BeldelinUtil;
import com.beldelin.spark.SparkTools;

import org.json.JSONException;
import org.json.JSONObject;

public class KimiActivity extends BeldelinActivity {
	/**
	 * Holds the last id passed to ShowFaceBookCenter. It stays empty until the first call, so
	 * onRestart shows nothing before then.
	 */
	private String m_ShownId = "";
	/**
	 * Changes only in the SDK success callbacks, so it stays unchanged when a show or hide request
	 * fails.
	 */
	private boolean m_IsShown = false;

	@Override
	public void OnInit() {
		BeldelinProxy.getInstance().setPurchaseSuccessListener(
				new Beldelin.PurchaseListener() {
					@Override
					public void onComplete(int resultCode, String message) {
						// Only result code 0 is handled. The message must then hold a data object
						// with a pay_amount string, and a JSONException from a missing key is
						// dropped silently.
						if (resultCode == 0) {
							try {
								JSONObject rawMessage = BeldelinUtil
										.parseJson(message);
								JSONObject data = rawMessage
										.getJSONObject("data");
								String costAmount = data.getString("pay_amount");
								if (!SparkTools.IsNullOrEmpty(costAmount)) {
									mActivity.OnPurchaseSuccess(costAmount);
								}
							} catch (JSONException ex) {
							}
						}
					}
				});
	}

	@Override
    protected void onRestart() {
        super.onRestart();
        // Skips a repeat request while the panel is already shown, and skips any request when no
        // id has been stored.
        if (!m_IsShown && !m_ShownId.isEmpty())
        {
            ShowFaceBookCenter(m_ShownId);
        }

    }

	@Override
    protected void onStop() {
        if(m_IsShown)
        {
            HideFacebookCenter();
        }
        super.onStop();
    }

    public void  ShowFaceBookCenter(String id)
    {
        // The id is stored before the request, so a failed show is tried again on the next
        // onRestart.
        m_ShownId = id;
        FacebookCenterShowRequestBean s_requestBean = new FacebookCenterShowRequestBean(this,id);
        DalvotraSDK.getInstance.requestCommand(s_requestBean,new IRespondBeanAsyncResponseListener<FacebookCenterShowRespondBean>() {
			@Override
			public void onSuccess(FacebookCenterShowRespondBean respondBean) {
				m_IsShown = true;
			}

			@Override
			public void onFailure(DalvotraErrorBean errorBean) {

			}
		});
    }

    public void HideFacebookCenter()
    {
        FacebookCenterHideRequestBean s_requestBean = new FacebookCenterHideRequestBean();
        DalvotraSDK.getInstance.requestCommand(s_requestBean,new IRespondBeanAsyncResponseListener<FacebookCenterHideRespondBean>() {
			@Override
			public void onSuccess(FacebookCenterHideRespondBean respondBean) {
				m_IsShown = false;
			}

			@Override
			public void onFailure(DalvotraErrorBean errorBean) {

			}
		});
    }
}
