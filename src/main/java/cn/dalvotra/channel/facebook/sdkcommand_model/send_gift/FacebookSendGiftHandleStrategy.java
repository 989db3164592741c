/*
 * Sends a gift to chosen friends. run checks the active session and the friend list, then posts
 * sendFacebookFriends to handlerInMainLooper, which opens a requests WebDialog. Only when the
 * dialog completes with a request id is requestBean sent to the network engine asynchronously, and
 * that reply ends in onSdkSuccess or onSdkFailure. Each earlier exit, including dialog
 * cancellation or error, calls onSdkFailure once and stops.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

import android.os.Bundle;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

public class FacebookSendGiftHandleStrategy extends PublisherHandleStrategy<FacebookSendGiftRequestBean, FacebookSendGiftRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		final Session session = Session.getActiveSession();
		DalvotraErrorBean errorBeanOUT = null;
		// A missing or closed session is reported as a login failure before any friend checks.
		if (session == null || !session.isOpened()) {
			errorBeanOUT = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());

			onSdkFailure(TAG, errorBeanOUT);
			return;
		}
		if (requestBean.getFriendsToSend() == null || requestBean.getFriendsToSend().isEmpty()) {
			// 一位好友都不选择是不允许的。
			errorBeanOUT = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), "请至少选择一位好友");

			onSdkFailure(TAG, errorBeanOUT);
			return;
		}
		// The bounds are inclusive: 1 to 20 friends pass, so 20 proceeds and 21 is rejected here.
		if (requestBean.getFriendsToSend().size() > 20) {
			// 一次性只能选择20位好友，
			errorBeanOUT = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), "一次最多赠送20位好友");

			onSdkFailure(TAG, errorBeanOUT);
			return;
		}
		// Building and showing the dialog is deferred to handlerInMainLooper, and run returns
		// right after posting.
		handlerInMainLooper.post(new Runnable() {

			@Override
			public void run() {
				sendFacebookFriends();
			}
		});

	}

	/**
	 * 发送消息给选择的好友
	 */
	private void sendFacebookFriends() {
		final FacebookSdkParams facebookSdkParams = DalvotraSDK.getInstance.getSdkParams();
		final Bundle params = new Bundle();
		StringBuffer friend_ids = new StringBuffer();
		// Each id is followed by a comma, so ["a", "b"] gives "a,b," for the to parameter.
		for (String friendId : requestBean.getFriendsToSend()) {
			friend_ids.append(friendId + ",");
		}
		params.putString("to", friend_ids.toString()); // 注意，这里的to与title、message、object_id等参数一样，都是facebook api中规定的参数名称，不能随意改动。
		params.putString("action_type", "send");
		params.putString("title", facebookSdkParams.getRequestDialogTitle());
		params.putString("message", facebookSdkParams.getRequestDialogMessage());
		params.putString("object_id", facebookSdkParams.getObjectId());
		// The activity from requestBean hosts the dialog, and the session is fetched again here
		// rather than reused from run.
		WebDialog requestsDialog = new WebDialog.RequestsDialogBuilder(requestBean.getActivity(), Session.getActiveSession(), params).setOnCompleteListener(new WebDialog.OnCompleteListener() {

			@Override
			public void onComplete(Bundle values, FacebookException error) {
				DalvotraErrorBean errorBeanOUT;
				if (error == null) {
					// A non-null request id is taken as the dialog having sent the requests, and
					// only then is requestBean submitted.
					final String requestId = values.getString("request");
					if (requestId != null) {
						SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<FacebookSendGiftRespondBean>() {

							@Override
							public void onSuccess(FacebookSendGiftRespondBean sendGiftRespondBean) {

								onSdkSuccess(sendGiftRespondBean);
							}

							@Override
							public void onFailure(DalvotraErrorBean errorBeanOUT) {
								onSdkFailure(TAG, errorBeanOUT);
							}
						});
					} else {

						errorBeanOUT = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), "赠送操作返回的requestId缺失");
						onSdkFailure(TAG, errorBeanOUT);
					}
				} else {
					// Cancellation gets its own code and message; any other exception is reported
					// as a send failure carrying its localized message.
					if (error instanceof FacebookOperationCanceledException) {
						errorBeanOUT = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getCode(), FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getMessage());
					} else {
						errorBeanOUT = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), error.getLocalizedMessage());
					}
					onSdkFailure(TAG, errorBeanOUT);
				}

			}

		}).build();
		requestsDialog.show();

	}

}
