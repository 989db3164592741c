/*
 * Parses the invitable-friends response text into a LineGetInvitableFriendsRespondBean. It reads
 * data, walks its invitable_friends array, and turns each entry into a LineInvitableFriend. Unlike
 * the app-friends parser, it reads no per-day counters from data.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends;

import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineInvitableFriend;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* LINE渠道下未安装APP的好友(可邀请好友)响应Bean转域名Bean的工具类.
**/

public final class LineGetInvitableFriendsResponseToRespondBean implements IParseNetResponseDataToNetRespondBean<LineGetInvitableFriendsRespondBean> {
    @Override
    public LineGetInvitableFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
            throws Exception {
    
        // The body must arrive as a String of JSON-object text; otherwise a ClassCastException or
        // JSONException is thrown.
        String netRespondString = (String) netRespondData;
        
        //Json数据
        JSONObject result = new JSONObject(netRespondString);
        
        //获取Data数据部分
        JSONObject data = result.optJSONObject(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.data.name());
        
        //解析可邀请好友列表
        List<LineInvitableFriend> invitableFriendList = new ArrayList<>();
        
        JSONArray invitableFriendArray = JSONTools.safeJSONArray(data,
                LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.invitable_friends.name());
    
        for(int i = 0; i < invitableFriendArray.length(); i++){
        
            // Every element must be a JSON object, or the cast throws ClassCastException.
            JSONObject invitableFriendJSON = (JSONObject) invitableFriendArray.opt(i);

            String lineId =  invitableFriendJSON.optString(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.line_id.name());
            // optLong gives 0 for a missing or non-numeric invite_cooldown, and optString gives an
            // empty line_id when that key is absent.
            long inviteCooldown = invitableFriendJSON.optLong(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.invite_cooldown.name());

            // Only the id and the invite cooldown come from the entry; the two string slots get
            // empty strings.
            invitableFriendList.add(new LineInvitableFriend(lineId, "", "", inviteCooldown));
        }

        // has_more_data is not read from the response; false is passed as a constant.
        return new LineGetInvitableFriendsRespondBean(invitableFriendList,  false);
    }
}
