/*
 * Builds a flat JSONObject for one FacebookGiftRankInfo, with one key per field named after the
 * matching FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean constant.
 * FacebookGiftRankInfo.toJSON calls it for each list item.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.toJSON;

import cn.dalvotra.channel.AbstractRespondDataTransform;
import cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGiftRankInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 数据转换为JSONObject对象
 * </pre>
 */
public class FacebookGiftRankInfosToJSON extends AbstractRespondDataTransform<FacebookGiftRankInfo>{

	/**
	 * FacebookGiftRankInfosToJSON Construct
	 * @param respondBean
	 */
	public FacebookGiftRankInfosToJSON(FacebookGiftRankInfo respondBean) {
		super(respondBean);
	}

	@Override
	public JSONObject toJSON() {
		JSONObject jsonObject = new JSONObject();
		
		// String fields that are null are left out, because JSONObject.put with a null value
		// removes the key; rank is written as a plain int.
		try {
			// rank
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank.name() , respondBean.getRank());
			// rank_description
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.rank_description.name() , respondBean.getRankDescription());
			// gift_description
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_description.name() , respondBean.getGiftDescription());
			// gift_img_url
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.gift_img_url.name() , respondBean.getGiftImgUrl());
			// state
			jsonObject.put(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.state.name() , respondBean.getState().getCode());
		} catch (JSONException e) {
		}
		
		// If a put throws JSONException, the keys added so far are returned. A null state instead
		// throws NullPointerException from getCode().
		return jsonObject;
	}
}
