/*
 * Parses the friend-list reply string as JSON into a GetAllFriendsNetRespondBean. Each element of
 * the "awards" array becomes an Award, and the other top-level strings are copied across.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GetAllFriendsParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<GetAllFriendsNetRespondBean>{

	@Override
	public GetAllFriendsNetRespondBean parseNetResponseDataToNetRespondBean(
			Object netRespondData) throws Exception {
		// The cast expects the engine to pass a String, and any other type throws
		// ClassCastException.
		String netRespondString = (String)netRespondData;
		
		JSONObject jsonObject = new JSONObject(netRespondString);
		
		List<Award> awardsList = new ArrayList<Award>();
		
		// getJSONArray throws JSONException when "awards" is missing or is not an array, so such a
		// reply fails the parse rather than giving an empty list.
		JSONArray awards = jsonObject.getJSONArray("awards");
		
		if(awards != null && awards.length() > 0){
			for(int i = 0; i < awards.length(); i++){
				JSONObject awardJson = awards.optJSONObject(i);
				// optString gives "" for a missing key, so the award {"prompt_msg":"Hi"} becomes
				// Award("", "", "Hi").
				String prompt_img = awardJson.optString("prompt_img");
				String bottom_img = awardJson.optString("bottom_img");
				String prompt_msg = awardJson.optString("prompt_msg");
				
				Award award = new Award(prompt_img, bottom_img, prompt_msg);
				
				awardsList.add(award);
			}
		}
		
		// Top-level strings that are missing also become empty strings rather than null.
		String request_friend_hint = jsonObject.optString("request_friend_hint");
		String logo_url = jsonObject.optString("logo_url");
		
		String objectid = jsonObject.optString("objectid");
		
		String request_dialog_title = jsonObject.optString("request_dialog_title");
		String request_dialog_message = jsonObject.optString("request_dialog_message");
		String retmsg = jsonObject.optString("retmsg");
		
		GetAllFriendsNetRespondBean getAllFriendsNetRespondBean = new GetAllFriendsNetRespondBean(awardsList, request_friend_hint, logo_url, request_dialog_title, request_dialog_message, retmsg, objectid);
		
		
		return getAllFriendsNetRespondBean;
	}

}
