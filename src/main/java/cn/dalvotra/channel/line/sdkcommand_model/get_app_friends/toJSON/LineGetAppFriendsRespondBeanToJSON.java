/*
 * Serialises a LineGetAppFriendsRespondBean into a JSONObject: an app_friends array built from
 * each friend's own toJSON, plus the day counters, the description and the more-data flag, under
 * the field-constant names.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.get_app_friends.LineGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineAppFriend;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRespondBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineGetAppFriendsRespondBeanToJSON extends AbstractRespondDataTransform<LineGetAppFriendsRespondBean> {
    
    
    public LineGetAppFriendsRespondBeanToJSON(LineGetAppFriendsRespondBean respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        JSONObject responseJsonObject = new JSONObject();
        try{
            //游戏内好友列表
            JSONArray app_friends = new JSONArray();
            for(LineAppFriend item : respondBean.getAppFriends()) {
                // Each friend goes through LineAppFriend.toJSON, so the element keys match
                // LineAppFriendToJSON. An empty list gives an empty array.
                app_friends.put(item.toJSON());
            }
            
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.app_friends.name() , app_friends);
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.day_receive_rate_description.name() , respondBean.getDayReceiveRateDescription());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.day_received_num.name() , respondBean.getDayReceivedNum());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.day_total_receive_num.name() , respondBean.getDayTotalReceiveNum());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.has_more_data.name() , respondBean.hasMoreData());
        } catch (JSONException e) {}
        // A JSONException stops the puts at that point, and the object is returned with whatever
        // keys were already added.
        return responseJsonObject;
    }

}
