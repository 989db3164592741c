/*
 * Builds the JSON reply for an invitable-friends query. Each friend bean is turned into a JSON
 * object by the friend's own toJSON, the objects are collected into an array, and the array is
 * placed beside the has-more-data flag. The wrapped respondBean is only read here.
 */
package cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends.LineGetInvitableFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineInvitableFriend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineGetInvitableFriendsRespondBeanToJSON extends AbstractRespondDataTransform<LineGetInvitableFriendsRespondBean>{

	public LineGetInvitableFriendsRespondBeanToJSON(LineGetInvitableFriendsRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject responseJsonObject = new JSONObject();
		try {
			
			JSONArray invitable_friends = new JSONArray();
			// An empty friend list gives an empty array, so the key is still present in the reply.
			for (LineInvitableFriend item : respondBean.getInvitableFriends()){
				invitable_friends.put(item.toJSON());
			}
			// Keys are the declared names of the enum constants, so the key here is literally
			// invitable_friends. If a JSONException is thrown, the object built so far is
			// returned.
			responseJsonObject.put(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.invitable_friends.name(), invitable_friends);
			responseJsonObject.put(LineGetInvitableFriendsDatabaseFieldsConstant.RespondBean.has_more_data.name(), respondBean.hasMoreData());
		} catch (JSONException e) {
			
			;// NOTE 因为正常创建和get, set对象的时候, 能获取的值都应该是存在的. 所以是基本不可能有异常发生
		}
		return responseJsonObject;
	}

}
