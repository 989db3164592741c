/*
 * Turns one KakaoAppFriend into a flat JSONObject. Each key is the name() of a
 * KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean constant, and each value comes from the
 * matching getter on the bean passed to the superclass constructor.
 * KakaoGetAppFriendsRespondBeanToJSON produces the items of its app_friends array from these
 * objects.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends.KakaoGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoAppFriend;

import org.json.JSONException;
import org.json.JSONObject;

public class KakaoAppFriendToJSON extends AbstractRespondDataTransform<KakaoAppFriend> {
    public KakaoAppFriendToJSON(KakaoAppFriend respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        // A new object is built on each call, so returned objects never share state.
        JSONObject responseJsonObject = new JSONObject();
        // If any put throws JSONException, the remaining puts are skipped and the object is
        // returned with only the keys written so far.
        try {
            // org.json drops a key whose value is null, so a null kkuid, nickname or image URL
            // leaves that key absent instead of writing JSON null.
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.kkuid.name(),
                    respondBean.getKkuid()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.nickname.name(),
                    respondBean.getNickname()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name(),
                    respondBean.getProfileImageUrl()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.message_blocked.name(),
                    respondBean.isMessageBlocked()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.send_cooldown.name(),
                    respondBean.getSendCooldown()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.gift_num.name(),
                    respondBean.getGiftNum()
            );
        } catch (JSONException ignored) {
            // ignored
        }
        // The caller never sees an exception from this method; on failure it gets a partial
        // object.
        return responseJsonObject;
    }
}
