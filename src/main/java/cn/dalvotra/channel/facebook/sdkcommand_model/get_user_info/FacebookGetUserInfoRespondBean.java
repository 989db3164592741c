package cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info.toJSON.FacebookGetUserInfoRespondBeanToJSON;

import org.json.JSONObject;

/**
 * Holds the user's Facebook id, name and profile image plus beldelin_id. All fields are final and
 * set only in the constructor.
 */
public final class FacebookGetUserInfoRespondBean implements IRespondDataTransform {
	private final String facebook_id;
	private final String facebook_name;
	private final String beldelin_id;
	private final String profile_image_url;
	
	/**
	 * Facebook渠道用户信息响应Bean
	 * @param facebook_id Facebook用户在Facebook系统的id
	 * @param facebook_name 用户Facebook的用户昵称
	 * @param beldelin_id 用户在服务器的唯一Id
	 * @param profile_image_url Facebook的用户头像
	 */
	public FacebookGetUserInfoRespondBean(String facebook_id,
			String facebook_name, String beldelin_id, String profile_image_url) {
		super();
		this.facebook_id = facebook_id;
		this.facebook_name = facebook_name;
		this.beldelin_id = beldelin_id;
		this.profile_image_url = profile_image_url;
	}
	
	public String getFacebookId() {
		return facebook_id;
	}
	
	public String getFacebookName() {
		return facebook_name;
	}
	
	public String getBeldelinId() {
		return beldelin_id;
	}
	
	public String getProfileImageUrl() {
		return profile_image_url;
	}
	
	@Override
	public String toString() {
		return "FacebookGetUserInfoRespondBean [facebook_id=" + facebook_id
				+ ", facebook_name=" + facebook_name + ", beldelin_id="
				+ beldelin_id + ", profile_image_url=" + profile_image_url + "]";
	}

	@Override
	public JSONObject toJSON() {
		// Builds a new JSONObject on each call, so changing the result does not affect this bean.
		// Null fields are left out of it.
		return new FacebookGetUserInfoRespondBeanToJSON(this).toJSON();
	}
}
