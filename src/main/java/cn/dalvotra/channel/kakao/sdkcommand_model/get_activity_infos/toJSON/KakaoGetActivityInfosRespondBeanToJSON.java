/*
 * Turns a KakaoGetActivityInfosRespondBean into one flat JSONObject: the gift list becomes a
 * JSONArray of each gift's own toJSON output, and the seven scalar fields follow under keys
 * spelled exactly like the RespondBean enum constants. A JSONException stops the filling, and the
 * object built so far is returned, so callers never see the exception.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos.KakaoGetActivityInfosDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGiftInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// KakaoGetActivityInfosRespondBean的JSON转换
public class KakaoGetActivityInfosRespondBeanToJSON extends AbstractRespondDataTransform<KakaoGetActivityInfosRespondBean> {

	public KakaoGetActivityInfosRespondBeanToJSON(KakaoGetActivityInfosRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		// Created before the try so the catch can still return it with whatever keys were already
		// put.
		JSONObject responseJsonObject = new JSONObject();
		try {
			//将List转换成JSONArray
			JSONArray gift_infos = new JSONArray();
			//把每个自定义对象转成JSONObject放入JSONArray
			for(KakaoGiftInfo item : respondBean.getGiftInfos()){
				gift_infos.put(item.toJSON());
			}
			// Written first, so a failure in a later put still leaves gift_infos in the result.
			responseJsonObject
			.put(RespondBean.gift_infos.name(), gift_infos);
			responseJsonObject
			.put(RespondBean.batch_id.name(), respondBean.getBatchId());
			responseJsonObject
			.put(RespondBean.invited_num.name(), respondBean.getInvitedNum());
			responseJsonObject
			.put(RespondBean.total_invite_num.name(), respondBean.getTotalInviteNum());
			responseJsonObject
			.put(RespondBean.invite_rate_description.name(), respondBean.getInviteRateDescription());
			responseJsonObject
			.put(RespondBean.invite_rule_description.name(), respondBean.getInviteRuleDescription());
			responseJsonObject
			.put(RespondBean.activity_rule_description.name(), respondBean.getActivityRuleDescription());
			responseJsonObject
			.put(RespondBean.activity_remain_time.name(), respondBean.getActivityRemainTime());
			return responseJsonObject;
		} catch (JSONException e) {
			return responseJsonObject;
		}
	}

}
