/*
 * Writes one KakaoInvitableFriend as a flat JSONObject with six keys: kkuid, nickname, profile
 * image URL, the message-blocked and supported-device flags, and the invite cooldown. Key names
 * are the name() values of KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean constants.
 * The bean is the one passed to the superclass constructor.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends.KakaoGetInvitableFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoInvitableFriend;

import org.json.JSONException;
import org.json.JSONObject;

public class KakaoInvitableFriendToJSON extends AbstractRespondDataTransform<KakaoInvitableFriend> {
    public KakaoInvitableFriendToJSON(KakaoInvitableFriend respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        // A new object is built on each call.
        JSONObject responseJsonObject = new JSONObject();
        // A JSONException skips all later puts, and the object is returned with only the keys
        // written before it.
        try {
            // org.json drops keys whose value is null, so a null kkuid, nickname or URL is left
            // out of the object.
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.kkuid.name(),
                    respondBean.getKkuid()
            );
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.nickname.name(),
                    respondBean.getNickname()
            );
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.profile_image_url.name(),
                    respondBean.getProfileImageUrl()
            );
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.message_blocked.name(),
                    respondBean.isMessageBlocked()
            );
            // The two booleans are written as given, so an instance built with the cooldown-only
            // constructor writes true for both.
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.supported_device.name(),
                    respondBean.isSupportedDevice()
            );
            // The cooldown is written as a long, for example 0 for a friend with no matching
            // server entry.
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.invite_cooldown.name(),
                    respondBean.getInviteCooldown()
            );
        } catch (JSONException ignored) {
            // ignored
        }
        // The caller never sees a JSONException, only a possibly partial object.
        return responseJsonObject;
    }

}
