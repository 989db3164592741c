/*
 * Turns the server's invite-log reply, a JSON string, into the same respond bean type the
 * invite-friends SDK command uses, wrapping a FacebookInviteRate. The keys are read from the
 * activity-info field constants rather than the invite-log ones, so the reply's data object is
 * read with the same field names as the activity-info reply: invite_num, remain_num and
 * invite_rate_description.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log;

import cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos.FacebookGetActivityInfosDatabaseFieldsConstant;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookInviteRate;
import cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import org.json.JSONObject;

public final class FacebookRecordInviteLogResponseDataToRespondBean
		implements IParseNetResponseDataToNetRespondBean<FacebookInviteFriendsRespondBean> {

	@Override
	public FacebookInviteFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// The raw reply must be a String holding a JSON object; another type fails the cast and
		// malformed text makes JSONObject throw, and both leave through the throws clause.
		JSONObject result = new JSONObject((String)netRespondData);

		JSONObject data = JSONTools.safeJSONObject(result, FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.data.name());

		// optInt gives 0 for a missing or non-numeric key, so an absent count reads as zero
		// instead of failing the parse.
		int invite_num = data.optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_num.name());
		int remain_num = data.optInt(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.remain_num.name());
		String invite_rate_description = data.optString(FacebookGetActivityInfosDatabaseFieldsConstant.RespondBean.invite_rate_description.name());

//		分享信息
		FacebookInviteRate facebookInviteRate = new FacebookInviteRate(invite_num, remain_num, invite_rate_description);

		return new FacebookInviteFriendsRespondBean(facebookInviteRate);
	}



}
