/*
 * Builds a flat JSONObject for a FacebookInviteRate with its two counts and description, keyed by
 * FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean constant names.
 * FacebookGetActivityInfosRespondBeanToJSON nests the result under invite_rate.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 数据转换为JSONObject对象
 * </pre>
 */
public class FacebookInviteRateToJSON extends AbstractRespondDataTransform<FacebookInviteRate>{

	/**
	 * FacebookInviteRateToJSON Construct
	 * @param respondBean
	 */
	public FacebookInviteRateToJSON(FacebookInviteRate respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		
		// For example, counts 3 and 2 with a null description give an object holding only
		// invite_num 3 and remain_num 2, since put with null drops the key.
		try {
			// invite_num
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_num.name() , respondBean.getInviteNum());
			// invite_rate_description
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate_description.name() , respondBean.getInviteRateDescription());
			// remain_num
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.remain_num.name() , respondBean.getRemainNum());
		} catch (JSONException e) {
		}
		// A JSONException is swallowed, and the object is returned with whatever keys were added
		// before it.
		return jsonObject;
	}
}
