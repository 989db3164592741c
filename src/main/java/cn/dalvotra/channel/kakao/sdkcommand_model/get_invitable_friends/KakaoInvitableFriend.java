/*
 * Immutable value describing one invitable friend. KakaoInvitableFriendToJSON writes its six
 * fields out as JSON.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.toJSON.KakaoInvitableFriendToJSON;

import org.json.JSONObject;

public final class KakaoInvitableFriend implements IRespondDataTransformForJSON {
    private final String kkuid;
    private final String nickname;
    private final String profileImageUrl;
    private final boolean messageBlocked;
    private final boolean supportedDevice;
    /**
     * In the merged list this comes from the matching server entry, or is 0 when no entry matched.
     */
    private final long inviteCooldown;


    /**
     * Cooldown-only form: nickname and image URL become empty strings, and both flags are set to
     * true.
     */
    public KakaoInvitableFriend(String kkuid, long inviteCooldown) {
        this.kkuid = kkuid;
        this.inviteCooldown = inviteCooldown;
        this.nickname = "";
        this.profileImageUrl = "";
        this.messageBlocked = true;
        this.supportedDevice = true;
    }


    /**
     * Full form, used by the handle strategy to combine SDK profile fields with the server
     * cooldown.
     */
    public KakaoInvitableFriend(String kkuid, String nickname, String profileImageUrl, boolean messageBlocked, boolean supportedDevice, long inviteCooldown) {
        this.kkuid = kkuid;
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
        this.messageBlocked = messageBlocked;
        this.supportedDevice = supportedDevice;
        this.inviteCooldown = inviteCooldown;
    }

    public String getKkuid() {
        return kkuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public boolean isMessageBlocked() {
        return messageBlocked;
    }

    public boolean isSupportedDevice() {
        return supportedDevice;
    }

    public long getInviteCooldown() {
        return inviteCooldown;
    }

    /**
     * Delegates to KakaoInvitableFriendToJSON, so a new JSONObject is built on each call.
     */
    @Override
    public JSONObject toJSON() {
        return new KakaoInvitableFriendToJSON(this).toJSON();
    }
}
