/*
 * Parses the invite-friend response JSON and copies four fields from its data object into a
 * LineInviteFriendRespondBean.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_friend;

import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import org.json.JSONObject;

public final class LineInviteFriendResponseToRespondBean implements
        IParseNetResponseDataToNetRespondBean<LineInviteFriendRespondBean> {

    @Override
    public LineInviteFriendRespondBean parseNetResponseDataToNetRespondBean(
            Object netRespondData) throws Exception {
        // The cast throws ClassCastException unless the engine passes a String; malformed JSON
        // makes the next line throw JSONException.
        String netRespondString = (String)netRespondData;
        JSONObject result = new JSONObject(netRespondString);

        JSONObject data = result.optJSONObject(LineInviteFriendDatabaseFieldsConstant.RespondBean.data.name());

        // The opt getters do not throw for missing keys: invite_cooldown, invited_num and
        // total_invite_num fall back to 0, and invite_rate_description falls back to an empty
        // string.
        long inviteCooldown = data.optLong(LineInviteFriendDatabaseFieldsConstant.RespondBean.invite_cooldown.name());
        // optInt also accepts numbers and numeric strings; e.g. 3.7 becomes 3 and "5" becomes 5.
        int invitedNum = data.optInt(LineInviteFriendDatabaseFieldsConstant.RespondBean.invited_num.name());
        int totalInviteNum = data.optInt(LineInviteFriendDatabaseFieldsConstant.RespondBean.total_invite_num.name());
        String inviteRateDescription = data.optString(LineInviteFriendDatabaseFieldsConstant.RespondBean.invite_rate_description.name());

        // The constructor arguments follow the order cooldown, invited count, maximum count,
        // description, and swapping the two ints would not be caught by the compiler.
        return new LineInviteFriendRespondBean(inviteCooldown, invitedNum, totalInviteNum, inviteRateDescription);
    }

}
