/*
 * Wraps the invite rate that the server returns once an invite is recorded.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookInviteRateToJSON;

import org.json.JSONObject;

public final class FacebookInviteFriendsRespondBean implements IRespondDataTransform {
	
	/**
	 * Set only by the constructor; this class has no setter.
	 */
	private FacebookInviteRate invite_rate;
	
	public FacebookInviteFriendsRespondBean(FacebookInviteRate facebookInviteRate) {
		invite_rate = facebookInviteRate;
	}
	
	public FacebookInviteRate getFacebookInviteRate(){
		return invite_rate;
	}

	@Override
	public String toString() {
		return "FacebookCenterHideRespondBean [invite_rate=" + invite_rate + "]";
	}

	@Override
	public JSONObject toJSON() {
		// The JSON is the invite rate's own object from FacebookInviteRateToJSON, and nothing is
		// added around it.
		return new FacebookInviteRateToJSON(invite_rate).toJSON();
	}
	
}
