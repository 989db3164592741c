/*
 * Opens Facebook's requests dialog to invite chosen friends, then records the invite on the
 * server. run checks the active session and the size of the friend list and fails at once on a bad
 * case; otherwise it posts the dialog to the main thread. The dialog callback reports a cancel or
 * a failure, or it gathers the returned ids for recordInviteLog, whose asynchronous reply becomes
 * the final outcome.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends;

import android.os.Bundle;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log.FacebookRecordInviteLogRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

/**
 * Facebook渠道, 发送邀请好友请求, 一次最多邀请20位好友
 * 
 *
 */
public class FacebookInviteFriendsHandleStrategy extends PublisherHandleStrategy<FacebookInviteFriendsRequestBean, FacebookInviteFriendsRespondBean>{
	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		// Each failing branch fills this bean, then falls through to the single onSdkFailure call
		// at the end.
		DalvotraErrorBean dalvotraErrorBean = null;
		Session session = Session.getActiveSession();
		// A null or unopened active session counts as not logged in, and the friend list is then
		// never looked at.
		if(session == null || !session.isOpened()){
			//用户没有登录
			dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
		}else if(requestBean.getFriendsToInvite() == null || requestBean.getFriendsToInvite().isEmpty()){
			dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), "请至少选择一位好友");
		}else if(requestBean.getFriendsToInvite().size() > 20){
			dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), "一次最多邀请20位好友");
		}else{
			//发起邀请
			inviteFriends();
			// Returning here keeps the failure report below from firing; the dialog callback
			// reports the outcome later.
			return;
		}
		onSdkFailure(TAG, dalvotraErrorBean);
	}
	
	/**
	 * The dialog is built and shown inside a Runnable posted to handlerInMainLooper, not on run's
	 * own thread. Its title and message come from the SDK params, which must be FacebookSdkParams
	 * for the casts to succeed.
	 */
	private void inviteFriends(){
		//在主线程显示邀请对话框
		handlerInMainLooper.post(new Runnable() {
			
			@Override
			public void run() {
				Bundle facebookRequestParams = new Bundle();
				facebookRequestParams.putString("title", ((FacebookSdkParams)DalvotraSDK.getInstance.getSdkParams()).getInviteDialogTitle());
				facebookRequestParams.putString("message", ((FacebookSdkParams)DalvotraSDK.getInstance.getSdkParams()).getInviteDialogMessage());
				
				// Ids are joined with a trailing comma, so ["a", "b"] becomes "a,b,".
				StringBuffer friend_ids = new StringBuffer();
				for (String friendId : requestBean.getFriendsToInvite()) {
					friend_ids.append(friendId + ",");
				}
				/**
				 * 邀请好友的Facebook id, 使用","分隔
				 */
				facebookRequestParams.putString("to", friend_ids.toString());
				
				//显示邀请对话框
				WebDialog requestsDialog = (
						new WebDialog.RequestsDialogBuilder(requestBean.getActivity(), Session.getActiveSession(), facebookRequestParams))
						.setOnCompleteListener(new WebDialog.OnCompleteListener() {

							@Override
							public void onComplete(Bundle values,
									FacebookException error) {
								if (error == null) {
									// When the request completes successfully, Facebook replies with "request", which is the request ID, "to[]",
									// which is the list of ids to which the request was sent
									final String requestId = values.getString("request");
									// A present request id means the invite was sent, but success
									// is reported only after the log request replies.
									if (requestId != null) {
										StringBuffer fbids = new StringBuffer("");
										int i = 0;
										// Reads to[0], to[1] and so on, stopping at the first
										// missing index, so a reply with to[0]=x and to[1]=y gives
										// "x,y,".
										while (true) {
											String id = values.getString("to[" + i + "]");
											if(id != null){
												fbids.append(id + ",");
											}else{
												break;
											}
											i++;
										}
										
										//记录邀请请求
										recordInviteLog(fbids.toString());
										
									} else {
										// A reply with no error but no request id is still treated
										// as a failed invite.
										DalvotraErrorBean dalvotraErrorBean = null;
										dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), "邀请操作返回的requestId缺失");
										onSdkFailure(TAG, dalvotraErrorBean);
									}
								} else {
									DalvotraErrorBean dalvotraErrorBean = null;
									// A cancel gets its own error code, separate from the code
									// used for other dialog errors.
									if (error instanceof FacebookOperationCanceledException) {
										//用户取消邀请
										dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Canceled.getCode(), FacebookErrorCodeEnum.Facebook_Invite_Canceled.getMessage());
									} else {
										//邀请失败
										dalvotraErrorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Invite_Failed.getCode(), error.getLocalizedMessage());
									}
									onSdkFailure(TAG, dalvotraErrorBean);
								}
							}
						}).build();
				requestsDialog.show();
			}
		});
	}

	/**
	 * Sends the collected ids to the server asynchronously, and the listener turns the reply into
	 * the strategy's final onSdkSuccess or onSdkFailure.
	 */
	private void recordInviteLog(String fbids){
		FacebookRecordInviteLogRequestBean recordInviteLogRequestBean = new FacebookRecordInviteLogRequestBean(fbids);
		SimpleNetworkEngineSingleton.getInstance.<FacebookRecordInviteLogRequestBean, FacebookInviteFriendsRespondBean>
		requestDomainBean(recordInviteLogRequestBean, new IRespondBeanAsyncResponseListener<FacebookInviteFriendsRespondBean>() {

			@Override
			public void onSuccess(FacebookInviteFriendsRespondBean respondBean) {
				onSdkSuccess(respondBean);
			}

			@Override
			public void onFailure(DalvotraErrorBean errorBean) {
				onSdkFailure(TAG, errorBean);
			}
		});
	}
}
