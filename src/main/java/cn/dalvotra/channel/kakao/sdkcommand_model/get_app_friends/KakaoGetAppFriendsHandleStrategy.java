/*
 * Fetches the user's app friends in two stages and merges them: Kakao's friends call supplies
 * profile data, then a server request supplies each friend's send cooldown and gift count. The
 * server request starts only inside Kakao's onComplete, so the stages run strictly in order.
 * Either stage's failure goes to onSdkFailure with TAG; on success the server bean's friend list
 * is replaced with the merged list and the bean goes to onSdkSuccess.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends;

import android.content.Context;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.channel.kakao.KakaoManager.KakaoDataKeys;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.kakao.api.KakaoResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 获取应用好友信息的具体实现
public class KakaoGetAppFriendsHandleStrategy extends
		PublisherHandleStrategy<KakaoGetAppFriendsRequestBean, KakaoGetAppFriendsRespondBean> {

	private final String TAG = getClass().getSimpleName();

	@Override
	public void run() {

		handlerInMainLooper.post(new Runnable() {

			@Override
			public void run(){
				final Context context = GlobalDataCacheForMemorySingleton.getInstance.getApplication();
				KakaoManager.getKakao(context).friends(new KakaoResponseHandler(context) {

					@Override
					protected void onError(int httpStatus, int kakaoStatus, final JSONObject resultJSON) {
						// The Kakao status becomes the error code; the message records both
						// statuses and the raw result, or an empty string when the result is null.
						DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(kakaoStatus,
								new StringBuilder("Kakao获取好友失败")
								.append(",httpStatus=").append(httpStatus)
								.append(",kakaoStatus=").append(kakaoStatus)
								.append(",result=").append(resultJSON == null ? "" : resultJSON.toString())
								.toString());
						onSdkFailure(TAG, dalvotraErrorBean);
					}

					@Override
					protected void onComplete(int httpStatus, int kakaoStatus,final JSONObject resultJSON) {
						// 从服务器获取每个好友的冷却时间和礼物个数, 再与Kakao返回的好友信息合并
						SimpleNetworkEngineSingleton.getInstance.requestDomainBean(
								new KakaoGetAppFriendsRequestBean(),
								new IRespondBeanAsyncResponseListener<KakaoGetAppFriendsRespondBean>() {

									@Override
									public void onSuccess(KakaoGetAppFriendsRespondBean respondBean) {
										// A missing app_friends_info yields null, which leaves the
										// list empty and still reports success.
										JSONArray appFriendsInfosFromKakao = resultJSON.optJSONArray("app_friends_info");
										List<KakaoAppFriend> kakaoAppFriends = new ArrayList<KakaoAppFriend>();
										if(appFriendsInfosFromKakao != null)
										{
											for(int i=0;i<appFriendsInfosFromKakao.length();i++)
											{
												JSONObject appFriendInfo = (JSONObject) appFriendsInfosFromKakao.opt(i);
												if(appFriendInfo != null)
												{
													// optString and optBoolean give an empty string and
													// false for missing keys, so a partial entry still
													// yields a friend.
													String kkuid = appFriendInfo.optString(KakaoDataKeys.user_id.name());
													boolean messageBlocked = appFriendInfo.optBoolean(KakaoDataKeys.message_blocked.name());
													String nickName = appFriendInfo.optString(KakaoDataKeys.nickname.name());
													String profileImageUrl = appFriendInfo.optString(KakaoDataKeys.profile_image_url.name());
													long sendCooldown = 0;
													int giftNum = 0;
													// Linear scan with no break, so the last server
													// entry with a matching id wins and no match leaves
													// 0 and 0. Example: Kakao friends A and B with a
													// server entry only for A (cooldown 30, gifts 2)
													// give A(30, 2) and B(0, 0).
													for(KakaoAppFriend item : respondBean.getAppFriends())
													{
														if(kkuid.equals(item.getKkuid()))
														{
															sendCooldown = item.getSendCooldown();
															giftNum = item.getGiftNum();
														}
													}
													KakaoAppFriend kakaoAppFriend = new KakaoAppFriend(kkuid,nickName,profileImageUrl,messageBlocked,sendCooldown,giftNum);
													kakaoAppFriends.add(kakaoAppFriend);
												}
											}
										}
										// Server entries whose id has no Kakao entry are dropped,
										// because only Kakao's list drives the loop.
										respondBean.setAppFriends(kakaoAppFriends);
										onSdkSuccess(respondBean);
									}

									@Override
									public void onFailure(DalvotraErrorBean errorBean) {
										onSdkFailure(TAG, errorBean);
									}
						});
					}
				});
			}
		});
	}
}
