/*
 * Response for the invitable-friends command. The network engine fills it with server entries, and
 * KakaoGetInvitableFriendsHandleStrategy then swaps in the merged list through the setter. toJSON
 * delegates to KakaoGetInvitableFriendsRespondBeanToJSON.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.toJSON.KakaoGetInvitableFriendsRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

public final class KakaoGetInvitableFriendsRespondBean implements IRespondDataTransformForJSON {
    /**
     * Not final because the setter replaces it. The reference is stored as given, not copied.
     */
    private List<KakaoInvitableFriend> invitableFriends;

    public KakaoGetInvitableFriendsRespondBean(List<KakaoInvitableFriend> invitableFriends) {
        this.invitableFriends = invitableFriends;
    }

    public List<KakaoInvitableFriend> getInvitableFriends() {
        return invitableFriends;
    }

    public void setInvitableFriends(List<KakaoInvitableFriend> invitableFriends) {
        this.invitableFriends = invitableFriends;
    }

    @Override
    public JSONObject toJSON() {
        return new KakaoGetInvitableFriendsRespondBeanToJSON(this).toJSON();
    }
}
