package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends.toJSON.FacebookAppFriendToJSON;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : Facebook好友信息实现类
 * </pre>
 */
public class FacebookAppFriend implements IRespondDataTransform{
	
	private final String facebook_id;
	private final String facebook_name;
	private final String profile_image_url;
	/**
	 * The two cooldowns are the only mutable fields, so a friend can be updated in place while its
	 * id, name, image URL and boastful flag stay fixed.
	 */
	private long send_cooldown;
	private long receive_cooldown;
	private final boolean is_boastful;

	/**
	 * FacebookAppFriend Construct
	 * @param facebook_id
	 * @param facebook_name
	 * @param profile_image_url
	 * @param send_cooldown
	 * @param receive_cooldown
	 * @param is_boastful
	 */
	public FacebookAppFriend(String facebook_id, String facebook_name,
			String profile_image_url, long send_cooldown,
			long receive_cooldown, boolean is_boastful) {
		super();
		// No value is checked, so null strings and any cooldown values, negatives included, are
		// stored as given.
		this.facebook_id = facebook_id;
		this.facebook_name = facebook_name;
		this.profile_image_url = profile_image_url;
		this.send_cooldown = send_cooldown;
		this.receive_cooldown = receive_cooldown;
		this.is_boastful = is_boastful;
	}

	/**
	 * @return the facebook_id
	 */
	public String getFacebookId() {
		return facebook_id;
	}

	/**
	 * @return the facebook_name
	 */
	public String getFacebookName() {
		return facebook_name;
	}

	/**
	 * @return the profile_image_url
	 */
	public String getProfileImageUrl() {
		return profile_image_url;
	}

	/**
	 * @return the send_cooldown
	 */
	public long getSendCooldown() {
		return send_cooldown;
	}

	/**
	 * @return the receive_cooldown
	 */
	public long getReceiveCooldown() {
		return receive_cooldown;
	}

	/**
	 * @return the is_boastful
	 */
	public boolean IsBoastful() {
		return is_boastful;
	}

	/**
	 * @param send_cooldown the send_cooldown to set
	 */
	public void setSendCooldown(long send_cooldown) {
		this.send_cooldown = send_cooldown;
	}

	/**
	 * @param receive_cooldown the receive_cooldown to set
	 */
	public void setReceiveCooldown(long receive_cooldown) {
		this.receive_cooldown = receive_cooldown;
	}

	@Override
	public String toString() {
		return "FacebookAppFriend ["
				+ "facebook_id=" + facebook_id
				+ ", facebook_name=" + facebook_name
				+ ", profile_image_url=" + profile_image_url
				+ ", send_cooldown=" + send_cooldown
				+ ", receive_cooldown=" + receive_cooldown
				+ ", is_boastful=" + is_boastful + "]";
	}

	/**
	 * Because the setters can change the cooldowns, the JSON reflects the values at the time of
	 * the call, not at construction.
	 */
	@Override
	public JSONObject toJSON() {
		return new FacebookAppFriendToJSON(this).toJSON();
	}
}
