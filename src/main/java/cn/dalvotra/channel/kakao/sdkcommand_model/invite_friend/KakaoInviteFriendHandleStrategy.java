/*
 * Invites one friend, identified by kkuid, in three steps that each must succeed before the next:
 * a blocking server check, a Kakao message sent through DalvotraSDK.requestCommand, and an
 * asynchronous report of requestBean to the server. A failed step calls onSdkFailure with TAG and
 * stops. Only the last step's success calls onSdkSuccess, with a fresh empty
 * KakaoInviteFriendRespondBean.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoSdkParams;
import cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check.KakaoInviteOperationCheckRequestBean;
import cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check.KakaoInviteOperationCheckRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_message.KakaoSendMessageRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_message.KakaoSendMessageRespondBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import java.util.ArrayList;
import java.util.List;

public class KakaoInviteFriendHandleStrategy extends
		PublisherHandleStrategy<KakaoInviteFriendRequestBean, KakaoInviteFriendRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {
		// Handed to the synchronous check request and reported as-is if that request returns null.
		DalvotraErrorBean errorBean = new DalvotraErrorBean();
		// 需同步在线程中去执行,但此方法里,就可以不用再起一个线程了
		final String friendKkuid = requestBean.getFriendKkuid();

		{
			// The block keeps the check's beans out of the later code; the check's respond bean is
			// only tested for null, and its contents are not read.
			KakaoInviteOperationCheckRequestBean kakaoInviteOperationCheckRequestBean = new KakaoInviteOperationCheckRequestBean(friendKkuid);
			KakaoInviteOperationCheckRespondBean respondBean = SimpleNetworkEngineSingleton.getInstance
					.synchronousRequestDomainBean(kakaoInviteOperationCheckRequestBean, errorBean);

			if (respondBean == null) { // 异常
				onSdkFailure(TAG, errorBean);
				return;
			}

		}

		/* 现在要向该 kkuid 好友发送邀请消息出去 */
		final KakaoSendMessageRequestBean kakaoMessageRequestBean = new KakaoSendMessageRequestBean.RequestBeanBuilder(friendKkuid,
				((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getInviteTmeplateId()).build();
		// The message bean above takes its template id from the SDK params cast to KakaoSdkParams,
		// so any other params type throws ClassCastException before this call.
		DalvotraSDK.getInstance.requestCommand(kakaoMessageRequestBean, new IRespondBeanAsyncResponseListener<KakaoSendMessageRespondBean>() {

			@Override
			public void onSuccess(KakaoSendMessageRespondBean respondBean) {
				/**
				 * 发送成功通知业务服务器,同步数据库
				 */
				List<String> inviteFriendIds = new ArrayList<String>(); // 推送给哪些 好友
				inviteFriendIds.add(friendKkuid); // 现在图库业务,只能选择一个kkuid出来
				// The server receives the original invite request bean; on success its own respond
				// bean is discarded.
				SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean,
						new IRespondBeanAsyncResponseListener<KakaoInviteFriendRespondBean>() {

							@Override
							public void onSuccess(
									KakaoInviteFriendRespondBean respondDomainBean) {
								onSdkSuccess(new KakaoInviteFriendRespondBean());
							}

							@Override
							public void onFailure(DalvotraErrorBean errorBean) {
								onSdkFailure(TAG, errorBean);
							}

						});
			}

			@Override
			public void onFailure(DalvotraErrorBean errorBean) {
				onSdkFailure(TAG, errorBean);
			}
		});

	}
}
