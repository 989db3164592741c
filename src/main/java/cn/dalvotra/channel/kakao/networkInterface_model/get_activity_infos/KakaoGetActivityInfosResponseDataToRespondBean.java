/*
 * Parses the raw response text of the activity-info call into a KakaoGetActivityInfosRespondBean.
 * It takes the top-level "data" object and turns each element of its gift_infos array into a
 * KakaoGiftInfo. It then reads the batch, invite counts, rule texts and remaining time from data
 * itself. All keys come from the RespondBean enum names.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos;

import cn.dalvotra.channel.kakao.networkInterface_model.get_activity_infos.KakaoGetActivityInfosDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGiftInfo;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KakaoGetActivityInfosResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<KakaoGetActivityInfosRespondBean> {

	@Override
	public KakaoGetActivityInfosRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// The input must be a String: another type throws ClassCastException, and text that is not
		// a JSON object throws JSONException, both leaving through the throws clause.
		final JSONObject data = JSONTools.safeJSONObject(new JSONObject((String)netRespondData), "data");
		
		final List<KakaoGiftInfo> kakaoGiftInfos = new ArrayList<KakaoGiftInfo>();
		final JSONArray gift_rank_infos = JSONTools.safeJSONArray(data, RespondBean.gift_infos.name());
		for(int i = 0; i < gift_rank_infos.length(); ++i) {
			// The element is cast straight to JSONObject, so each array entry is expected to be an
			// object.
			final JSONObject item = (JSONObject)gift_rank_infos.opt(i);
			// optInt and optString give 0 and "" for missing keys, so a gift without a state gets
			// state 0 rather than an error.
			kakaoGiftInfos.add(new KakaoGiftInfo(item.optInt(RespondBean.level.name()), item.optString(RespondBean.level_description.name()),
					item.optString(RespondBean.gift_description.name()), item.optString(RespondBean.gift_img_url.name()), item.optInt(RespondBean.state.name())));
		}
		// Arguments are passed by position, so their order must match the constructor;
		// activity_remain_time is read with optLong, so a value too large for an int is kept.
		return new KakaoGetActivityInfosRespondBean(kakaoGiftInfos, data.optInt(RespondBean.batch_id.name()), data.optInt(RespondBean.invited_num.name()), 
				data.optInt(RespondBean.total_invite_num.name()), data.optString(RespondBean.invite_rate_description.name()), 
				data.optString(RespondBean.invite_rule_description.name()), data.optString(RespondBean.activity_rule_description.name()),
                data.optLong(RespondBean.activity_remain_time.name()));
	}

}
