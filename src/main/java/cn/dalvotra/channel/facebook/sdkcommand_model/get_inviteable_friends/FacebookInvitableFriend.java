/*
 * One invitable friend: an id, a display name and an avatar URL, all fixed at construction. toJSON
 * serializes it through FacebookInvitableFriendToJSON.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON.FacebookInvitableFriendToJSON;

import org.json.JSONObject;

public class FacebookInvitableFriend implements IRespondDataTransformForJSON {

	/**
	 * The field names follow the RespondBean keys facebook_id, facebook_name and
	 * profile_image_url. When built by the strategy, each holds "" if Graph omitted it.
	 */
	private final String facebook_id;
	private final String facebook_name;
	private final String profile_image_url;
	public FacebookInvitableFriend(String facebook_id, String facebook_name,
			String profile_image_url) {
		super();
		this.facebook_id = facebook_id;
		this.facebook_name = facebook_name;
		this.profile_image_url = profile_image_url;
	}
	
	public String getFacebookId() {
		return facebook_id;
	}
	public String getFacebookName() {
		return facebook_name;
	}
	public String getProfileImageUrl() {
		return profile_image_url;
	}
	@Override
	public String toString() {
		return "FacebookInvitableFriend [facebook_id=" + facebook_id
				+ ", facebook_name=" + facebook_name + ", profile_image_url="
				+ profile_image_url + "]";
	}

	/**
	 * A new converter is built on every call, so each call returns a fresh JSONObject.
	 */
	@Override
	public JSONObject toJSON() {
		return new FacebookInvitableFriendToJSON(this).toJSON();
	}

	
	
}
