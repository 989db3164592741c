/*
 * Maps a LineAppFriend onto a JSONObject, using the RespondBean constant names from
 * LineGetAppFriendsDatabaseFieldsConstant as keys. The two cooldowns go in as longs.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.get_app_friends.LineGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineAppFriend;

import org.json.JSONException;
import org.json.JSONObject;

public class LineAppFriendToJSON extends AbstractRespondDataTransform<LineAppFriend>{

    public LineAppFriendToJSON(LineAppFriend respondBean) {
        super(respondBean);
    }

    @Override
    public JSONObject toJSON() {
        JSONObject responseJsonObject = new JSONObject();
        try {
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.beldelin_id.name() , respondBean.getBeldelinId());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.line_id.name() , respondBean.getLineId());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.line_name.name() , respondBean.getLineName());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.line_profile_url.name() , respondBean.getLineProfileUrl());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_cooldown.name() , respondBean.getReceiveCooldown());
            responseJsonObject.put(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.send_cooldown.name() , respondBean.getSendCooldown());
        } catch (JSONException e) {}
        // A JSONException is swallowed, so the object may come back with only the keys put before
        // the failure. With org.json, a null name or URL leaves that key out entirely.
        return responseJsonObject;
    }

}
