/*
 * Carries the day's receive counters and description plus the app friend list, and converts itself
 * to JSON through KakaoGetAppFriendsRespondBeanToJSON.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.toJSON.KakaoGetAppFriendsRespondBeanToJSON;

import java.util.List;

import org.json.JSONObject;

//kakao获取应用好友信息的响应领域模型	
public final class KakaoGetAppFriendsRespondBean implements IRespondDataTransformForJSON {

	private final int dayReceivedNum; //本日已接收的个数
	private final int dayTotalReceiveNum; //本日可接收的总数
	private final String dayReceiveRateDescription; //本日接收率描述
	/**
	 * Not final, because KakaoGetAppFriendsHandleStrategy swaps the server list for the merged
	 * Kakao list through setAppFriends.
	 */
	private List<KakaoAppFriend> appFriends; //应用好友列表

	public KakaoGetAppFriendsRespondBean(
			int dayReceivedNum,
			int dayTotalReceiveNum,
			String dayReceiveRateDescription,
			List<KakaoAppFriend> appFriends) {
		super();
		this.dayReceivedNum = dayReceivedNum;
		this.dayTotalReceiveNum = dayTotalReceiveNum;
		this.dayReceiveRateDescription = dayReceiveRateDescription;
		// Stores the caller's list reference as given; no copy is taken.
		this.appFriends = appFriends;
	}

	public void setAppFriends(List<KakaoAppFriend> appFriends) {
		this.appFriends = appFriends;
	}

	public int getDayReceivedNum() {
		return dayReceivedNum;
	}

	public int getDayTotalReceiveNum() {
		return dayTotalReceiveNum;
	}

	public String getDayReceiveRateDescription() {
		return dayReceiveRateDescription;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller show up in this bean.
	 */
	public List<KakaoAppFriend> getAppFriends() {
		return appFriends;
	}

	@Override
	public String toString() {
		// The friend list is printed through the list's own toString.
		return "KakaoGetAppFriendsRespondBean [dayReceivedNum="
				+ dayReceivedNum + ", dayTotalReceiveNum=" + dayTotalReceiveNum
				+ ", dayReceiveRateDescription=" + dayReceiveRateDescription
				+ ", appFriends=" + appFriends
				+ "]";
	}

	@Override
	public JSONObject toJSON() {
		// A fresh converter is built on each call.
		return new KakaoGetAppFriendsRespondBeanToJSON(this)
			.toJSON();
	}
}
