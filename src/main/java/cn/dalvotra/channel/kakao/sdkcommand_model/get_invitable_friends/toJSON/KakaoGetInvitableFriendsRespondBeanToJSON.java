/*
 * Builds the JSON for an invitable-friends response: a single invitable_friends key holding an
 * array with one object per friend, each produced by that friend's toJSON. The key name comes from
 * KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends.KakaoGetInvitableFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoInvitableFriend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KakaoGetInvitableFriendsRespondBeanToJSON extends AbstractRespondDataTransform<KakaoGetInvitableFriendsRespondBean> {
    public KakaoGetInvitableFriendsRespondBeanToJSON(KakaoGetInvitableFriendsRespondBean respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        JSONObject responseJsonObject = new JSONObject();
        try {
            // Array order matches the bean's list order.
            JSONArray invitable_friends = new JSONArray();
            // A null list makes this loop throw NullPointerException, which the JSONException
            // handler does not catch.
            for (KakaoInvitableFriend item : respondBean.getInvitableFriends()) {
                invitable_friends.put(item.toJSON());
            }
            // An empty list still writes the key, with an empty array as its value.
            responseJsonObject.put(
                    KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean.invitable_friends.name(),
                    invitable_friends
            );
        } catch (JSONException ignored) {
            // ignored
        }
        return responseJsonObject;
    }

}
