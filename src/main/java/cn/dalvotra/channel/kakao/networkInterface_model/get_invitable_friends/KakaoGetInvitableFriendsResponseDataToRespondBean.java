/*
 * Parses the raw response text of the invitable-friends call into a
 * KakaoGetInvitableFriendsRespondBean. Unlike the other calls, "data" here is an array with one
 * object per friend. From each object it reads only kkuid and invite_cooldown.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends;

import cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends.KakaoGetInvitableFriendsDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoInvitableFriend;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KakaoGetInvitableFriendsResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<KakaoGetInvitableFriendsRespondBean> {

	@Override
	public KakaoGetInvitableFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
			throws Exception {
		// data is read as a JSONArray, not an object; the input must be a String holding a JSON
		// object.
		final JSONArray data = JSONTools.safeJSONArray(new JSONObject((String)netRespondData), "data");
		
		final List<KakaoInvitableFriend> invitableFriends = new ArrayList<KakaoInvitableFriend>();
		for (int i = 0; i < data.length(); ++i) {
			final JSONObject invitableFriendJSON = (JSONObject)data.opt(i);
			// A null entry is skipped instead of dereferenced, so the result list can be shorter
			// than the array.
			if (invitableFriendJSON != null) {
				final String kkuid = invitableFriendJSON.optString(RespondBean.kkuid.name());
				// A missing invite_cooldown reads as 0L.
				final long invite_cooldown = invitableFriendJSON.optLong(RespondBean.invite_cooldown.name());
				invitableFriends.add(new KakaoInvitableFriend(kkuid, invite_cooldown));
			}
		}
		
		return new KakaoGetInvitableFriendsRespondBean(invitableFriends);
	}

}
