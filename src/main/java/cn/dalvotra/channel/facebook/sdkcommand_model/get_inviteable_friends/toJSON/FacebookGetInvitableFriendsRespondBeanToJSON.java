/*
 * Turns a get-invitable-friends response bean into one JSONObject. Each friend in the bean's list
 * goes through its own toJSON and is collected into an array under the inviteable_friends key. The
 * bean's after and before values sit beside that array, under keys taken from the RespondBean enum
 * names.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.FacebookInvitableFriend;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookGetInvitableFriendsRespondBeanToJSON extends AbstractRespondDataTransform<FacebookGetInvitableFriendsRespondBean>{

	public FacebookGetInvitableFriendsRespondBeanToJSON(
			FacebookGetInvitableFriendsRespondBean respondBean) {
		// toJSON reads the bean back through the inherited respondBean field.
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject rootJsonObject = new JSONObject();
		try {
			List<FacebookInvitableFriend> facebookInvitableFriends = respondBean.getFacebookInvitableFriends();
			
			JSONArray invitableFriendsJsonArray = new JSONArray();
			// The list must be non-null. Order is kept, so array index i holds list element i.
			for (FacebookInvitableFriend item : facebookInvitableFriends) {
				invitableFriendsJsonArray.put(item.toJSON());
			}
			
			rootJsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.inviteable_friends.name(), invitableFriendsJsonArray);
			rootJsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.after.name(), respondBean.getAfter());
			rootJsonObject.put(FacebookGetInvitableFriendsDatabaseFieldsConstant.RespondBean.before.name(), respondBean.getBefore());
			
			return rootJsonObject;
		} catch (JSONException ignored) {
		}
		// Reached only when a put throws, so the caller gets whatever keys were written before the
		// failure.
		return rootJsonObject;
	}

}
