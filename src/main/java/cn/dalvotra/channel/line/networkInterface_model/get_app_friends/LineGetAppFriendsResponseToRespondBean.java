/*
 * Parses the app-friends response text into a LineGetAppFriendsRespondBean. The text becomes a
 * JSON object, and its data object supplies the app_friends array. Each entry becomes a
 * LineAppFriend, and three daily heart values are read from data itself. Every key name comes from
 * the RespondBean enum.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineAppFriend;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* LINE渠道下已经安装该App的好友响应Bean转域名Bean的工具类.
**/

public final class LineGetAppFriendsResponseToRespondBean implements IParseNetResponseDataToNetRespondBean<LineGetAppFriendsRespondBean> {
    @Override
    public LineGetAppFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
            throws Exception {
    
        // The engine must pass the raw body as a String, or this cast throws ClassCastException.
        // Text that is not a JSON object makes the JSONObject constructor throw JSONException.
        String netRespondString = (String) netRespondData;
        
        //Json数据
        JSONObject result = new JSONObject(netRespondString);
        
        //获取Data数据部分
        JSONObject data = result.optJSONObject(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.data.name());
        
        //解析App好友列表
        List<LineAppFriend> appFriendList = new ArrayList<>();
        
        JSONArray appFriendArray = JSONTools.safeJSONArray(data,
                LineGetAppFriendsDatabaseFieldsConstant.RespondBean.app_friends.name());
    
        for(int i = 0; i < appFriendArray.length(); i++){
        
            // Each array element must be a JSON object, or this cast throws ClassCastException.
            JSONObject appFrined = (JSONObject) appFriendArray.opt(i);

            // A friend without beldelin_id in the response gets "0", as one without a platform record.
            String beldelinId = appFrined.optString(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.beldelin_id.name(), "0");
            String lineId =  appFrined.optString(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.line_id.name());
            // optLong yields 0 when a cooldown key is missing or not numeric, so such a friend
            // gets a cooldown of 0.
            long sendCooldown = appFrined.optLong(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.send_cooldown.name());
            long receiveCooldown = appFrined.optLong(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_cooldown.name());
            
            // Only the two ids and the two cooldowns come from the entry; the two string slots
            // between them get empty strings.
            appFriendList.add(new LineAppFriend(beldelinId, lineId, "", "",
                    sendCooldown, receiveCooldown));
    
        }
        
        // These values sit on data rather than on each friend. A missing count becomes 0 and a
        // missing description becomes an empty string.
        int dayReceivedNum = data.optInt(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.day_received_num.name());
        int dayTotalReceiveNum = data.optInt(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.day_total_receive_num.name());
        String dayReceiveRateDescription = data.optString(LineGetAppFriendsDatabaseFieldsConstant.RespondBean.day_receive_rate_description.name());

        // has_more_data is not read from the response; a constant false is passed in its place.
        return new LineGetAppFriendsRespondBean(appFriendList, dayReceivedNum, dayTotalReceiveNum, dayReceiveRateDescription, false);
    }
}
