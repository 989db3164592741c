/*
 * Parses the raw response text of the app-friends call into a KakaoGetAppFriendsRespondBean. It
 * first reads the daily receive counts and their description from the "data" object. It then
 * builds one KakaoAppFriend from each element of the app_friends array, taking only kkuid,
 * send_cooldown and gift_num. Keys come from the RespondBean enum names, and missing values fall
 * back to the opt defaults.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends.KakaoGetAppFriendsDatabaseFieldsConstant.RespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoAppFriend;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRespondBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import cn.dalvotra.toolutils.JSONTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KakaoGetAppFriendsResponseDataToRespondBean implements IParseNetResponseDataToNetRespondBean<KakaoGetAppFriendsRespondBean> {

	@Override
	public KakaoGetAppFriendsRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// A non-String input throws ClassCastException, and malformed JSON throws JSONException.
		final JSONObject data = JSONTools.safeJSONObject(new JSONObject((String)netRespondData), "data");
        
        // A missing day_received_num reads as 0 instead of failing.
        final int dayReceivedNum = data.optInt(RespondBean.day_received_num.name());
        final int dayTotalReceiveNum = data.optInt(RespondBean.day_total_receive_num.name());
        final String dayReceiveRateDescription = data.optString(RespondBean.day_receive_rate_description.name());
        
        final List<KakaoAppFriend> appFriends = new ArrayList<KakaoAppFriend>();
        final JSONArray appFrineJSONArray = JSONTools.safeJSONArray(data, RespondBean.app_friends.name());
        for (int i = 0; i < appFrineJSONArray.length(); ++i) {
            // Each array element is cast straight to JSONObject, so entries are expected to be
            // objects.
            final JSONObject appfrindJSON = (JSONObject)appFrineJSONArray.opt(i);
            
            final String kkuid = appfrindJSON.optString(RespondBean.kkuid.name());
            // send_cooldown is read as a long; if the key is absent it becomes 0L.
            final long sendCooldown = appfrindJSON.optLong(RespondBean.send_cooldown.name());
            final int giftNum = appfrindJSON.optInt(RespondBean.gift_num.name());
            
            appFriends.add(new KakaoAppFriend(kkuid, sendCooldown, giftNum));
        }
        
		// Arguments are positional: the counts come first and the friend list comes last, to match
		// the constructor.
		return new KakaoGetAppFriendsRespondBean(dayReceivedNum, dayTotalReceiveNum, dayReceiveRateDescription, appFriends);
	}

}
