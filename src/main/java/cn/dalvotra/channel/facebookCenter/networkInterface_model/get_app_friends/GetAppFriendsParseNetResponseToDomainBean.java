/*
 * Turns the response text into a GetAppFriendsNetRespondBean. The text is read as one JSON object.
 * The "data" and "awards" arrays become lists of AppFriendsItemBean and Award, and the top-level
 * string fields are read with optString. All values then go into the respond bean constructor.
 * Missing keys produce empty lists, empty strings or false rather than exceptions.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.Award;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将网络层传回的数据，即请求数平台接口后的返回结果转化为.业务对象
 */
public final class GetAppFriendsParseNetResponseToDomainBean implements IParseNetResponseDataToNetRespondBean<GetAppFriendsNetRespondBean> {

	@Override
	public GetAppFriendsNetRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		// A response that is not a String fails here with ClassCastException. Text that is not
		// valid JSON fails on the next line with JSONException. Both reach the caller through the
		// throws clause.
		String netRespondString = (String) netRespondData;

		JSONObject jsonObject = new JSONObject(netRespondString);

		/* 游戏好友列表 */
		List<AppFriendsItemBean> appFriendsItemBeansList = new ArrayList<AppFriendsItemBean>();
		// optJSONArray returns null when "data" is missing or is not an array; the list then stays
		// empty. For example, {"data":[]} gives an empty friend list.
		JSONArray appFriendsItemBeans = jsonObject.optJSONArray("data");
		if (appFriendsItemBeans != null && appFriendsItemBeans.length() > 0) {
			for (int i = 0; i < appFriendsItemBeans.length(); i++) {
				JSONObject appFriendsItemJson = appFriendsItemBeans.optJSONObject(i);

				// optString returns "" for a missing key, so an item without an id still produces
				// a bean with an empty id.
				String beldelin_fb_id = appFriendsItemJson.optString("beldelin_fb_id");

				String beldelin_fb_name = appFriendsItemJson.optString("beldelin_fb_name");

				String beldelin_fb_picture = appFriendsItemJson.optString("beldelin_fb_picture");
				
				String present_tip = appFriendsItemJson.optString("present_tip");
				String askfor_tip = appFriendsItemJson.optString("askfor_tip");
				
				// A missing or non-boolean value falls back to false, so the friend is shown as
				// unavailable for presenting or asking.
				boolean present_isavailable = appFriendsItemJson.optBoolean("present_isavailable", false);
				boolean askfor_isavailable = appFriendsItemJson.optBoolean("askfor_isavailable", false); 

				AppFriendsItemBean appFriendsItemBean = new AppFriendsItemBean(beldelin_fb_id, beldelin_fb_name, beldelin_fb_picture,present_tip,askfor_tip,present_isavailable,askfor_isavailable);

				appFriendsItemBeansList.add(appFriendsItemBean);
			}
		}
		/* 获取的奖品列表(数组)。 */
		List<Award> awardsList = new ArrayList<Award>();
		// Parsed the same way as "data": a missing key or an empty array leaves awardsList empty.
		JSONArray awards = jsonObject.optJSONArray("awards");
		if (awards != null && awards.length() > 0) {
			for (int i = 0; i < awards.length(); i++) {
				JSONObject awardJson = awards.optJSONObject(i);

				String prompt_img = awardJson.optString("prompt_img");

				String bottom_img = awardJson.optString("bottom_img");

				String prompt_msg = awardJson.optString("prompt_msg");

				// Award takes its arguments in this order: prompt image, bottom image, message.
				Award award = new Award(prompt_img, bottom_img, prompt_msg);

				awardsList.add(award);
			}
		}

		/*
		 * 游戏logo， 是sdk操作界面的logo图片
		 */
		String logo_url = jsonObject.optString("logo_url");

		/** 邀请好友“更多好友”的入口URL */
		String more_url = jsonObject.optString("more_url");

		/** 更多好友模块的标题 */
		String friend_circle_title_hint = jsonObject.optString("friend_circle_title_hint");

		/** 游戏在昆仑上的objectid */
		String objectid = jsonObject.optString("objectid");

		/** 赠送礼物对话框的标题 */
		String request_dialog_title = jsonObject.optString("request_dialog_title");

		/** 赠送礼物的说明文字 */
		String request_dialog_message = jsonObject.optString("request_dialog_message");

		/** 索取礼物对话框的标题 */
		String askfor_dialog_title = jsonObject.optString("askfor_dialog_title");

		/** 索取礼物的说明文字 */
		String askfor_dialog_message = jsonObject.optString("askfor_dialog_message");
		String retmsg = jsonObject.optString("retmsg");
		// The eleven arguments must follow the constructor's order. more_url is stored raw; the
		// version parameter is added only in getMore_url.
		return new GetAppFriendsNetRespondBean(appFriendsItemBeansList, awardsList, logo_url, more_url, friend_circle_title_hint, objectid, request_dialog_title, request_dialog_message, askfor_dialog_title, askfor_dialog_message, retmsg);
	}

}
