/*
 * Invites one friend in three steps that must run in order. First a server check runs on the
 * friend's id, then a message is sent from the configured invite template, and then a server call
 * records the invite. Each step starts only after the previous one succeeds, and the first failure
 * ends the chain through onSdkFailure. The server steps return their result directly, while the
 * message step continues in the listener callback. So the final server call and onSdkSuccess run
 * from inside that callback.
 */
package cn.dalvotra.channel.line.sdkcommand_model.invite_friend;

import android.util.Log;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.line.LineAPISingleInstance;
import cn.dalvotra.channel.line.LineErrorCodeEnum;
import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRespondBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.linecorp.game.commons.android.shaded.google.common.collect.Maps;
import com.linecorp.lgcorelite.listener.LGCoreLiteSocialGraphListener;
import com.linecorp.lgcorelite.model.LGSendMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.line.android.sdk.model.Profile;
import jp.line.android.sdk.model.Users;

public class LineInviteFriendHandleStrategy extends PublisherHandleStrategy<LineInviteFriendRequestBean, LineInviteFriendRespondBean>{
	
	private final String TAG = getClass().getSimpleName();
	
	@Override
	public void run() {
		inviteCheck();
	}


	private void inviteCheck() {
		
		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
		
		// The check needs only the friend's id. Its reply content is never read; only whether it
		// is null decides the next step.
		LineInviteOperationCheckRequestBean inviteOperationCheckRequestBean = new LineInviteOperationCheckRequestBean(requestBean.getFriendLineId());
		
		LineInviteOperationCheckRespondBean inviteOperationCheckRespondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(inviteOperationCheckRequestBean, errorBeanOUT);
		
		if (inviteOperationCheckRespondBean == null) {
			
			Log.e(TAG, "邀请之前的校验失败!");
			DebugLog.e(TAG, errorBeanOUT.getMsg());
			onSdkFailure(TAG, errorBeanOUT);
			
		}else {
			
			sendLineInviteMsg();
		}
	}


	private void sendLineInviteMsg() {
		
		// This assignment requires the SDK to be set up with LineSdkParams; any other params type
		// throws ClassCastException here.
		LineSdkParams sdkParams = DalvotraSDK.getInstance.getSdkParams();
		
		// The template id is read from the SDK-wide params on every invite and passed to the
		// message model as it is.
		String inviteTempleteId = sdkParams.getInviteTmeplateId();
				
		{
			
			// The recipient list holds exactly the one friend from the request, and all four
			// content maps are passed empty.
			List<String> friendIds = new ArrayList<>();
			friendIds.add(requestBean.getFriendLineId());
			Map<String, String> msg = Maps.newHashMap();
			Map<String, String> subMsg = Maps.newHashMap();
			Map<String, String> altMsg = Maps.newHashMap();
			Map<String, String> linkMsg = Maps.newHashMap();
			LGSendMessageModel reqSendMsg = LGSendMessageModel.create(
					friendIds,
					inviteTempleteId,
					msg,
					subMsg,
					altMsg,
					linkMsg);
			
			LineAPISingleInstance.getInstance.getLineAPI().sendMessage(reqSendMsg, new LGCoreLiteSocialGraphListener() {
				
				@Override
				public void onSendMessageAsyncComplete(int status,
						String statusMessage) {
					// Status 0 counts as a sent message. Any other status is mapped to the fixed
					// send-failure error code and message, and the callback's statusMessage goes
					// only to logDebugMsg, not into the error bean.
					if(status == 0){
						
						sdkInviteFriend();
						
					}else{
						
						DalvotraErrorBean errorBean = new DalvotraErrorBean();
						errorBean.setCode(LineErrorCodeEnum.kErrorCodeEnum_LINE_SEND_INVITE_MSG_FAILD.getCode());
						errorBean.setMsg(LineErrorCodeEnum.kErrorCodeEnum_LINE_SEND_INVITE_MSG_FAILD.getMessage());
						
						logDebugMsg(TAG, errorBean.getMsg(), statusMessage);
						
						onSdkFailure(TAG, errorBean);
					}
				}
				
				
				
				// The remaining listener callbacks are left empty because this strategy only calls
				// sendMessage on the API.
				@Override
				public void onGetProfilesAsyncComplete(int code, String message, Users users) {
					
				}
				
				@Override
				public void onGetMyProfileAsyncComplete(int code, String message, Profile profile) {
					
				}
				
				@Override
				public void onGetMyGameFriendsAsyncComplete(int code, String message,
						Users users) {
					
				}
				
				@Override
				public void onGetMyFriendsAsyncComplete(int code, String message, Users users) {
					
				}
			});
			
		}
		
	}

	
	private void sdkInviteFriend() {
		
		DalvotraErrorBean errorBeanOUT = new DalvotraErrorBean();
				
		// The original request bean, carrying the friend id, is sent again to record that the
		// invite went out. Its reply holds the cooldown and invite counts handed to onSdkSuccess.
		LineInviteFriendRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance.synchronousRequestDomainBean(
				requestBean, errorBeanOUT);
		
		if (respondBean == null) {
			
			logDebugMsg(TAG, "通知邀请成功失败!", errorBeanOUT.getMsg());
			
			onSdkFailure(TAG, errorBeanOUT);
			
		}else {
			
			onSdkSuccess(respondBean);
			
		}
		
	}

}
