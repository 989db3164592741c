/*
 * Holds the parsed app-friends reply: the friend list, the award list and the strings for the
 * logo, the "more friends" entry, the object id, the two dialogs and the result message.
 * GetAppFriendsParseNetResponseToDomainBean fills every field through the eleven-argument
 * constructor. All getters return the stored value except getMore_url, which adds the SDK version
 * each time it is read. The setters replace values in place.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends;

import android.text.TextUtils;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.Award;
import cn.dalvotra.dalvotra.DalvotraSDK;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取(邀请)app好友接口 业务bean,存储请求接口后接口相应的数据
 */
public final class GetAppFriendsNetRespondBean implements Serializable {
	private static final long serialVersionUID = 2584395760445801288L;

	/**
	 * 游戏好友列表
	 */
	private List<AppFriendsItemBean> data = new ArrayList<AppFriendsItemBean>();

	/**
	 * 获取的奖品列表(数组)。
	 */
	private List<Award> awards = new ArrayList<Award>();

	/**
	 * 游戏logo， 是sdk操作界面的logo图片
	 */
	private String logo_url = "";

	/**
	 * 邀请好友“更多好友”的入口URL
	 */
	private String more_url = "";

	/**
	 * 更多好友模块的标题
	 */
	private String friend_circle_title_hint = "";

	/**
	 * 游戏在昆仑上的objectid
	 */
	private String objectid = "";

	/**
	 * 赠送礼物对话框的标题
	 */
	private String request_dialog_title = "";

	/**
	 * 赠送礼物的说明文字
	 */
	private String request_dialog_message = "";

	/**
	 * 索取礼物对话框的标题
	 */
	private String askfor_dialog_title;

	/**
	 * 索取礼物的说明文字
	 */
	private String askfor_dialog_message;

	/**
	 * 请求 返回结果message
	 */
	private String retmsg = "";

	/**
	 * This is the only constructor, so the field initializers are always overwritten. The parser
	 * passes lists and strings that are never null, which also covers the two askfor fields that
	 * have no initializer.
	 */
	public GetAppFriendsNetRespondBean(List<AppFriendsItemBean> data, List<Award> awards, String logo_url, String more_url, String friend_circle_title_hint, String objectid, String request_dialog_title, String request_dialog_message, String askfor_dialog_title, String askfor_dialog_message, String retmsg) {
		super();
		this.data = data;
		this.awards = awards;
		this.logo_url = logo_url;
		this.more_url = more_url;
		this.friend_circle_title_hint = friend_circle_title_hint;
		this.objectid = objectid;
		this.request_dialog_title = request_dialog_title;
		this.request_dialog_message = request_dialog_message;
		this.askfor_dialog_title = askfor_dialog_title;
		this.askfor_dialog_message = askfor_dialog_message;
		this.retmsg = retmsg;
	}

	public List<AppFriendsItemBean> getData() {
		return data;
	}

	/**
	 * Stores the given reference, so later changes to that list show through getData.
	 */
	public void setData(List<AppFriendsItemBean> data) {
		this.data = data;
	}

	public List<Award> getAwards() {
		return awards;
	}

	public void setAwards(List<Award> awards) {
		this.awards = awards;
	}

	public String getLogo_url() {
		return logo_url;
	}

	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
	}

	/**
	 * The stored value is never modified, so repeated calls never add the version twice. For a
	 * stored "p?a=1" and SDK version V, the result is "p?a=1&version=V". An empty or null value is
	 * returned unchanged, with no version added.
	 */
	public String getMore_url() {
		String url = more_url;
		if (!TextUtils.isEmpty(url)) {
			// The separator is always "&", so no "?" is added. The version is read from the SDK
			// singleton on every call.
			url += "&version=" + DalvotraSDK.getInstance.getSdkParams().getVersion();
		}
		return url;
	}

	/**
	 * Stores the raw URL; the version parameter is added only when the value is read.
	 */
	public void setMore_url(String more_url) {
		this.more_url = more_url;
	}

	public String getFriend_circle_title_hint() {
		return friend_circle_title_hint;
	}

	public void setFriend_circle_title_hint(String friend_circle_title_hint) {
		this.friend_circle_title_hint = friend_circle_title_hint;
	}

	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	public String getRequest_dialog_title() {
		return request_dialog_title;
	}

	public void setRequest_dialog_title(String request_dialog_title) {
		this.request_dialog_title = request_dialog_title;
	}

	public String getRequest_dialog_message() {
		return request_dialog_message;
	}

	public void setRequest_dialog_message(String request_dialog_message) {
		this.request_dialog_message = request_dialog_message;
	}

	public String getAskfor_dialog_title() {
		return askfor_dialog_title;
	}

	public void setAskfor_dialog_title(String askfor_dialog_title) {
		this.askfor_dialog_title = askfor_dialog_title;
	}

	public String getAskfor_dialog_message() {
		return askfor_dialog_message;
	}

	public void setAskfor_dialog_message(String askfor_dialog_message) {
		this.askfor_dialog_message = askfor_dialog_message;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

}
