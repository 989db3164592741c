/*
 * Holds the get-activity-infos reply in final fields: a list of ranked gift entries, the invite
 * rate and two rule description strings. toJSON hands the bean to
 * FacebookGetActivityInfosRespondBeanToJSON, which calls toJSON on each nested
 * FacebookGiftRankInfo and on the FacebookInviteRate to build one nested JSONObject.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.IRespondDataTransform;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON.FacebookGetActivityInfosRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 获取Facebook活动信息的响应Bean类
 * </pre>
 */
public final class FacebookGetActivityInfosRespondBean implements IRespondDataTransform {
	
	private final List<FacebookGiftRankInfo> gift_rank_infos;
	private final FacebookInviteRate invite_rate;
	private final String invite_rule_description;
	private final String activity_rule_description;
	
	/**
	 * FacebookGetActivityInfosRespondBean Construct
	 * @param facebookGiftRankInfos
	 * @param facebookInviteRate
	 * @param invite_rule_description
	 * @param activity_rule_description
	 */
	public FacebookGetActivityInfosRespondBean(List<FacebookGiftRankInfo> facebookGiftRankInfos,
			FacebookInviteRate facebookInviteRate, String invite_rule_description,
			String activity_rule_description) {
		super();
		// The list reference is stored as given, not copied, so later changes to the caller's list
		// show through getFacebookGiftRankInfos and toJSON.
		this.gift_rank_infos = facebookGiftRankInfos;
		this.invite_rate = facebookInviteRate;
		this.invite_rule_description = invite_rule_description;
		this.activity_rule_description = activity_rule_description;
	}
	
	/**
	 * @return the facebookGiftRankInfos
	 */
	public List<FacebookGiftRankInfo> getFacebookGiftRankInfos() {
		return gift_rank_infos;
	}

	/**
	 * @return the facebookInviteRate
	 */
	public FacebookInviteRate getFacebookInviteRate() {
		return invite_rate;
	}

	/**
	 * @return the inviteRuleDescription
	 */
	public String getInviteRuleDescription() {
		return invite_rule_description;
	}

	/**
	 * @return the activityRuleDescription
	 */
	public String getActivityRuleDescription() {
		return activity_rule_description;
	}
	
	@Override
	public String toString() {
		// Nested beans print through their own toString, so the list shows each
		// FacebookGiftRankInfo in full.
		return "FacebookGetActivityInfosRespondBean ["
				+ "gift_rank_infos=" + gift_rank_infos
				+ ", invite_rate=" + invite_rate 
				+ ", invite_rule_description=" + invite_rule_description
				+ ", activity_rule_description=" + activity_rule_description
				+ "]";
	}
	
	@Override
	public JSONObject toJSON() {
		// The gift list and invite rate must be non-null here, since the converter iterates the
		// list and calls toJSON on the invite rate.
		return new FacebookGetActivityInfosRespondBeanToJSON(this).toJSON();
	}
}
