/*
 * Builds the JSON for a whole app-friends response. Each friend in the list is serialized through
 * its own toJSON into an array, and the receive rate is nested as an object. The total count and
 * the more URL are added as plain values.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends.FacebookGetAppFriendsDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookAppFriend;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.FacebookGetAppFriendsRespondBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookGetAppFriendsRespondBeanToJSON extends AbstractRespondDataTransform<FacebookGetAppFriendsRespondBean> {

	public FacebookGetAppFriendsRespondBeanToJSON(FacebookGetAppFriendsRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		try {
			JSONArray appFriendsJsonArray = new JSONArray();
			// Array order follows the list order. A null list or a null receive rate would throw
			// NullPointerException, which the JSONException catch does not handle.
			for (FacebookAppFriend item : respondBean.getAppFriends()) {
				appFriendsJsonArray.put(item.toJSON());
			}
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.app_friends.name(), appFriendsJsonArray);
			// receive_rate holds the nested object built by the receive rate's own toJSON, not a
			// single number.
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.receive_rate.name(), respondBean.getReceiveRate().toJSON());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.total_app_friends.name(), respondBean.getTotalAppFriends());
			jsonObject.put(FacebookGetAppFriendsDatabaseFieldsConstant.RespondBean.more_url.name(), respondBean.getMoreUrl());
		} catch (JSONException e) {}
		return jsonObject;
	}
}
