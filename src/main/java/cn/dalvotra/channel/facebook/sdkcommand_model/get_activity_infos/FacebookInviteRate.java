/*
 * Holds two invite counts and a description text in final fields set once by the constructor.
 * toJSON delegates to FacebookInviteRateToJSON, which writes all three under keys taken from
 * FacebookGetActivityInfosDatabaseFieldsConstant.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookInviteRateToJSON;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 邀请频率
 * </pre>
 */
public class FacebookInviteRate implements IRespondDataTransform {
	
	private final int invite_num;
	/**
	 * Stored independently of invite_num; nothing here checks that it is non-negative or no larger
	 * than invite_num.
	 */
	private final int remain_num;
	/**
	 * If this is null, toString prints null and the converter's JSONObject.put drops the key
	 * instead of writing a null value.
	 */
	private final String invite_rate_description;
	
	/**
	 * FacebookInviteRate Construct
	 * @param invite_num
	 * @param remain_num
	 * @param invite_rate_description
	 */
	public FacebookInviteRate(int invite_num, int remain_num,
			String invite_rate_description) {
		super();
		this.invite_num = invite_num;
		this.remain_num = remain_num;
		this.invite_rate_description = invite_rate_description;
	}

	/**
	 * @return the invite_num
	 */
	public int getInviteNum() {
		return invite_num;
	}

	/**
	 * @return the remain_num
	 */
	public int getRemainNum() {
		return remain_num;
	}

	/**
	 * @return the invite_rate_description
	 */
	public String getInviteRateDescription() {
		return invite_rate_description;
	}

	@Override
	public String toString() {
		return "FacebookInviteRate ["
				+ "invite_num=" + invite_num
				+ ", remain_num=" + remain_num 
				+ ", invite_rate_description=" + invite_rate_description
				+ "]";
	}

	@Override
	public JSONObject toJSON() {
		return new FacebookInviteRateToJSON(this).toJSON();
	}
}
