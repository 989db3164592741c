/*
 * Immutable result of one invitable-friends page: the parsed friends, plus before and after
 * cursors for the neighbouring pages. toJSON passes this object to
 * FacebookGetInvitableFriendsRespondBeanToJSON.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends.toJSON.FacebookGetInvitableFriendsRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

public final class FacebookGetInvitableFriendsRespondBean implements IRespondDataTransform {

	private final List<FacebookInvitableFriend> facebookInvitableFriends;
	private final String before;
	private final String after;
	/**
	 * The constructor is package-private, so only code in this package, such as the handle
	 * strategy, can build one. The list reference is stored as given.
	 */
	FacebookGetInvitableFriendsRespondBean(
			List<FacebookInvitableFriend> facebookInvitableFriends,
			String before,
			String after) {
		super();
		this.facebookInvitableFriends = facebookInvitableFriends;
		this.before = before;
		this.after = after;
	}
	public List<FacebookInvitableFriend> getFacebookInvitableFriends() {
		return facebookInvitableFriends;
	}
	/**
	 * When built by the strategy, a cursor is "" if Graph gave no link in that direction. That
	 * cursor can be passed to the request bean's setter to fetch the next page.
	 */
	public String getBefore() {
		return before;
	}
	public String getAfter() {
		return after;
	}
	@Override
	public String toString() {
		return "FacebookGetInvitableFriendsRespondBean [facebookInvitableFriends="
				+ facebookInvitableFriends
				+ ", before="
				+ before
				+ ", after="
				+ after + "]";
	}
	@Override
	public JSONObject toJSON() {
		return new FacebookGetInvitableFriendsRespondBeanToJSON(this).toJSON();
	}

	
	
	
}
