/*
 * Gets the user's friends from the Kakao SDK, then asks the game server for invitable-friends
 * data, and merges the two. The result holds one KakaoInvitableFriend for each friend the SDK
 * returned, carrying that friend's profile fields plus the invite cooldown from the server entry
 * with the same kkuid. The server bean's list is replaced by this merged list, and the bean is
 * reported through onSdkSuccess. A failure in the SDK call or in the server call goes to
 * onSdkFailure, tagged with the class's simple name.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends;

import android.content.Context;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.kakao.api.KakaoResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class KakaoGetInvitableFriendsHandleStrategy extends PublisherHandleStrategy<KakaoGetInvitableFriendsRequestBean, KakaoGetInvitableFriendsRespondBean> {
    /**
     * Passed as the tag to every onSdkFailure call in this class.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void run() {

        // The SDK call is posted to the main-looper handler inherited from
        // PublisherHandleStrategy, so it runs on the main thread no matter which thread calls
        // run().
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                // The application context comes from the global memory cache and is given both to
                // KakaoManager and to the response handler.
                Context context = GlobalDataCacheForMemorySingleton.getInstance.getApplication();
                KakaoManager.getKakao(context).friends(new KakaoResponseHandler(context) {
                    @Override
                    protected void onError(int httpStatus, int kakaoStatus, JSONObject resultJSON) {
                        // kakaoStatus becomes the error code; the message repeats both statuses
                        // and the result JSON text, or an empty string when the result is null.
                        DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(
                                kakaoStatus,
                                "Kakao获取好友失败,httpStatus=" + httpStatus + ",kakaoStatus=" + kakaoStatus + ",result=" + (resultJSON == null ? "" : resultJSON.toString())
                        );
                        onSdkFailure(TAG, dalvotraErrorBean);
                    }

                    @Override
                    protected void onComplete(final int httpStatus, final int kakaoStatus, final JSONObject resultJSON) {
                        // The server request starts only after the SDK call completes. resultJSON
                        // is final so that the listener can still read it when the server replies.
                        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(
                                new KakaoGetInvitableFriendsRequestBean(),
                                new IRespondBeanAsyncResponseListener<KakaoGetInvitableFriendsRespondBean>() {
                                    @Override
                                    public void onSuccess(KakaoGetInvitableFriendsRespondBean respondBean) {
                                        // If friends_info is missing or is not an array,
                                        // optJSONArray returns null, and the merged list stays
                                        // empty.
                                        JSONArray invitableFriendsFromKakao = resultJSON.optJSONArray("friends_info");
                                        List<KakaoInvitableFriend> kakaoInvitableFriends = new ArrayList<>();
                                        if (invitableFriendsFromKakao != null) {
                                            for (int i = 0; i < invitableFriendsFromKakao.length(); i++) {
                                                JSONObject invitableFriend = (JSONObject) invitableFriendsFromKakao.opt(i);
                                                // Null entries in the SDK array are skipped.
                                                if (invitableFriend != null) {
                                                    // optString returns an empty string for a missing
                                                    // key, so kkuid is never null and the equals call
                                                    // below cannot throw.
                                                    String kkuid = invitableFriend.optString(KakaoManager.KakaoDataKeys.user_id.name());
                                                    String nickname = invitableFriend.optString(KakaoManager.KakaoDataKeys.nickname.name());
                                                    String profileImageUrl = invitableFriend.optString(KakaoManager.KakaoDataKeys.profile_image_url.name());
                                                    // optBoolean yields false when the key is missing or
                                                    // cannot be read as a boolean.
                                                    boolean messageBlocked = invitableFriend.optBoolean(KakaoManager.KakaoDataKeys.message_blocked.name());
                                                    boolean supportedDevice = invitableFriend.optBoolean(KakaoManager.KakaoDataKeys.supported_device.name());
                                                    // 0 is kept when no server entry matches this kkuid.
                                                    long inviteCooldown = 0;
                                                    // Linear scan over the server list for each SDK
                                                    // friend. With duplicate kkuids the last match wins:
                                                    // entries with cooldowns 5 then 9 give 9.
                                                    for (KakaoInvitableFriend item : respondBean.getInvitableFriends()) {
                                                        if (kkuid.equals(item.getKkuid())) {
                                                            inviteCooldown = item.getInviteCooldown();
                                                        }
                                                    }
                                                    // Only SDK friends are added, so server entries
                                                    // whose kkuid the SDK did not return are dropped
                                                    // from the result.
                                                    kakaoInvitableFriends.add(new KakaoInvitableFriend(kkuid, nickname, profileImageUrl, messageBlocked, supportedDevice, inviteCooldown));
                                                }
                                            }
                                        }
                                        // Overwrites the server-provided list on the same bean
                                        // object that is then reported as the success result.
                                        respondBean.setInvitableFriends(kakaoInvitableFriends);

                                        onSdkSuccess(respondBean);
                                    }

                                    @Override
                                    public void onFailure(DalvotraErrorBean errorBean) {
                                        // A server failure is forwarded unchanged, under the same
                                        // tag as SDK failures.
                                        onSdkFailure(TAG, errorBean);
                                    }
                                }
                        );
                    }
                });
            }
        });

    }

}
