package cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.toJSON.KakaoGetActivityInfosRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

public final class KakaoGetActivityInfosRespondBean implements IRespondDataTransformForJSON{
	
	/**
	 * The caller's list reference is kept as is, not copied, so later changes to that list show
	 * through getGiftInfos.
	 */
	private final List<KakaoGiftInfo> giftInfos;
	private final int batchId;
	private final int invitedNum;
	private final int totalInviteNum;
	private final String inviteRateDescription;
	private final String inviteRuleDescription;
	private final String activityRuleDescription;
	private final long activityRemainTime;
	
	/**
	 * No argument is checked; null strings or a null list are stored as given.
	 */
	public KakaoGetActivityInfosRespondBean(List<KakaoGiftInfo> giftInfos, int batchId, int invitedNum, int totalInviteNum, String inviteRateDescription, String inviteRuleDescription, String activityRuleDescription, long activityRemainTime) {
		this.giftInfos = giftInfos;
		this.batchId = batchId;
		this.invitedNum = invitedNum;
		this.totalInviteNum = totalInviteNum;
		this.inviteRateDescription = inviteRateDescription;
		this.inviteRuleDescription = inviteRuleDescription;
		this.activityRuleDescription = activityRuleDescription;
		this.activityRemainTime = activityRemainTime;
	}

	public List<KakaoGiftInfo> getGiftInfos() {
		return giftInfos;
	}

	public int getBatchId() {
		return batchId;
	}

	public int getInvitedNum() {
		return invitedNum;
	}

	public int getTotalInviteNum() {
		return totalInviteNum;
	}

	public String getInviteRateDescription() {
		return inviteRateDescription;
	}

	public String getInviteRuleDescription() {
		return inviteRuleDescription;
	}

	public String getActivityRuleDescription() {
		return activityRuleDescription;
	}

	public long getActivityRemainTime() {
		return activityRemainTime;
	}
	
	@Override
	public String toString() {
		return "KakaoGetActivityInfosRespondBean [giftInfos=" + giftInfos + ", batchId=" + batchId + ", invitedNum=" + invitedNum + ", totalInviteNum=" + totalInviteNum + ", inviteRateDescription=" + inviteRateDescription + ", inviteRuleDescription=" + inviteRuleDescription + ", activityRuleDescription=" + activityRuleDescription + ", activityRemainTime=" + activityRemainTime + "]";
	}

	@Override
	public JSONObject toJSON() {
		// A new converter is made on each call, so the JSON is rebuilt from the bean's values
		// every time, including the current contents of the gift list.
		return new KakaoGetActivityInfosRespondBeanToJSON(this).toJSON();
	}
	
}
