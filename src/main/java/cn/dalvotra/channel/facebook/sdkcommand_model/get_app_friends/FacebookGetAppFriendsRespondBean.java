/*
 * Holds the app friend reply in final fields: a list of FacebookAppFriend entries, a
 * FacebookReceiveRate, a total friend count and a more_url string. toJSON delegates to
 * FacebookGetAppFriendsRespondBeanToJSON, and toString prints nested beans through their own
 * toString.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookGetAppFriendsRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 获取Facebook好友 响应Bean类
 * </pre>
 */
public final class FacebookGetAppFriendsRespondBean implements IRespondDataTransform{
	
	private final List<FacebookAppFriend> app_friends;
	private final FacebookReceiveRate receive_rate;
	/**
	 * Kept separately from app_friends. Nothing here ties it to app_friends.size(), so the two
	 * values can differ.
	 */
	private final int total_app_friends;
	private final String more_url;
	
	/**
	 * FacebookGetAppFriendsRespondBean Construct
	 * @param app_friends
	 * @param receive_rate
	 * @param total_app_friends
	 * @param more_url
	 */
	public FacebookGetAppFriendsRespondBean(
			List<FacebookAppFriend> app_friends,
			FacebookReceiveRate receive_rate, int total_app_friends,
			String more_url) {
		super();
		// The list is stored by reference, not copied, and getAppFriends returns that same list,
		// so changes to it show in this bean; the entries' cooldowns can also be changed through
		// their setters.
		this.app_friends = app_friends;
		this.receive_rate = receive_rate;
		this.total_app_friends = total_app_friends;
		this.more_url = more_url;
	}

	/**
	 * @return the app_friends
	 */
	public List<FacebookAppFriend> getAppFriends() {
		return app_friends;
	}

	/**
	 * @return the receive_rate
	 */
	public FacebookReceiveRate getReceiveRate() {
		return receive_rate;
	}

	/**
	 * @return the total_app_friends
	 */
	public int getTotalAppFriends() {
		return total_app_friends;
	}

	/**
	 * @return the more_url
	 */
	public String getMoreUrl() {
		return more_url;
	}

	@Override
	public String toString() {
		return "FacebookGetAppFriendsRespondBean ["
				+ "app_friends=" + app_friends
				+ ", receive_rate=" + receive_rate
				+ ", total_app_friends=" + total_app_friends
				+ ", more_url=" + more_url
				+ "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookGetAppFriendsRespondBeanToJSON(this).toJSON();
	}
}
