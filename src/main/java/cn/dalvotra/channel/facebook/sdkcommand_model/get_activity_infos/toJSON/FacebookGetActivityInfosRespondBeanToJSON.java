/*
 * Turns a FacebookGetActivityInfosRespondBean into a nested JSONObject. The gift list becomes a
 * JSONArray of per-item objects, the invite rate becomes a child object, and the two rule strings
 * are written as plain values. Every key is the name() of a
 * FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean constant, so renaming a constant
 * changes the JSON output.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRespondBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGiftRankInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 数据转换为JSONObject对象
 * </pre>
 */
public class FacebookGetActivityInfosRespondBeanToJSON extends
		AbstractRespondDataTransform<FacebookGetActivityInfosRespondBean>{

	/**
	 * FacebookGetActivityInfosRespondBeanToJSON Construct
	 * @param respondBean
	 */
	public FacebookGetActivityInfosRespondBeanToJSON(
			FacebookGetActivityInfosRespondBean respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		try {
			// gift_rank_infos
			JSONArray activityInfosJsonArray = new JSONArray();
			// An empty list yields an empty array. A null list throws NullPointerException, which
			// the JSONException catch does not stop.
			for(FacebookGiftRankInfo item : respondBean.getFacebookGiftRankInfos()){
				activityInfosJsonArray.put(item.toJSON());
			}
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_rank_infos.name() , activityInfosJsonArray);
			// invite_rate
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate.name() , respondBean.getFacebookInviteRate().toJSON());
			// invite_rule_description
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rule_description.name() , respondBean.getInviteRuleDescription());
			// activity_rule_description
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.activity_rule_description.name() , respondBean.getActivityRuleDescription());
		} catch (JSONException e) {
		}
		
		// A JSONException from any put is swallowed, so the object comes back holding only the
		// keys added before the failure.
		return jsonObject;
	}
}
