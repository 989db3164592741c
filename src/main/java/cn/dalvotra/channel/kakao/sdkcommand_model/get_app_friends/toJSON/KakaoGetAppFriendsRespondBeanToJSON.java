/*
 * Builds the JSON for a whole get-app-friends response. Each friend becomes one element of an
 * app_friends array, through that friend's own toJSON, and three daily receive figures are written
 * beside the array. Keys are taken from KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends.KakaoGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoAppFriend;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRespondBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KakaoGetAppFriendsRespondBeanToJSON extends AbstractRespondDataTransform<KakaoGetAppFriendsRespondBean> {
    public KakaoGetAppFriendsRespondBeanToJSON(KakaoGetAppFriendsRespondBean respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        JSONObject responseJsonObject = new JSONObject();
        try {
            JSONArray app_friends = new JSONArray();
            // A null list from getAppFriends() makes this for-each throw NullPointerException,
            // which the JSONException handler does not catch.
            for (KakaoAppFriend item : respondBean.getAppFriends()) {
                // Array order follows the bean's list order.
                app_friends.put(item.toJSON());
            }
            // The array is written even when it is empty, so consumers always find an app_friends
            // key.
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.app_friends.name(),
                    app_friends
            );
            // This put and the two below run only if the array put succeeded, because a
            // JSONException skips everything after it.
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.day_receive_rate_description.name(),
                    respondBean.getDayReceiveRateDescription()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.day_received_num.name(),
                    respondBean.getDayReceivedNum()
            );
            responseJsonObject.put(
                    KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean.day_total_receive_num.name(),
                    respondBean.getDayTotalReceiveNum()
            );
        } catch (JSONException ignored) {
            // ignored
        }
        return responseJsonObject;
    }
}
