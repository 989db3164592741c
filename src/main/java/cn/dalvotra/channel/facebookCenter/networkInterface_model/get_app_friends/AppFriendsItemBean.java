/*
 * Holds one friend entry from the app-friends response: an id, a name, a picture string, two tip
 * texts and two flags saying whether presenting and asking-for are available.
 * GetAppFriendsParseNetResponseToDomainBean builds one instance per element of the response's
 * "data" array through the seven-argument constructor, and GetAppFriendsNetRespondBean keeps the
 * instances in its data list. Every field can be changed afterwards through its setter.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends;

import java.io.Serializable;

/**
 * 获取app好友 item域业务bean
 */
public class AppFriendsItemBean implements Serializable {
	/**
	 * Fixed serialization id; keeping it unchanged lets objects written earlier still be read back
	 * while the field set stays compatible.
	 */
	private static final long serialVersionUID = 6980771895960655185L;

	/** 游戏好友昆仑账号 */
	private String beldelin_fb_id;

	/** 游戏好友昆仑昵称 */
	private String beldelin_fb_name;

	/** 游戏好友昆仑头像，string上路径 */
	private String beldelin_fb_picture;

	/** 赠送提示文字 */
	private String present_tip;

	/** 索要提示文字 */
	private String askfor_tip;

	/** 能否赠送 */
	private boolean present_isavailable;

	/** 能否索要 */
	private boolean askfor_isavailable;

	/**
	 * Five of the parameters are Strings, so a call that swaps two of them still compiles; the
	 * parser passes them in this exact order. Missing JSON keys arrive as empty strings, not null.
	 */
	public AppFriendsItemBean(String beldelin_fb_id, String beldelin_fb_name, String beldelin_fb_picture, String present_tip, String askfor_tip, boolean present_isavailable, boolean askfor_isavailable) {
		super();
		this.beldelin_fb_id = beldelin_fb_id;
		this.beldelin_fb_name = beldelin_fb_name;
		this.beldelin_fb_picture = beldelin_fb_picture;
		this.present_tip = present_tip;
		this.askfor_tip = askfor_tip;
		this.present_isavailable = present_isavailable;
		this.askfor_isavailable = askfor_isavailable;
	}

	public String getBeldelin_fb_id() {
		return beldelin_fb_id;
	}

	public void setBeldelin_fb_id(String beldelin_fb_id) {
		this.beldelin_fb_id = beldelin_fb_id;
	}

	public String getBeldelin_fb_name() {
		return beldelin_fb_name;
	}

	public void setBeldelin_fb_name(String beldelin_fb_name) {
		this.beldelin_fb_name = beldelin_fb_name;
	}

	public String getBeldelin_fb_picture() {
		return beldelin_fb_picture;
	}

	public void setBeldelin_fb_picture(String beldelin_fb_picture) {
		this.beldelin_fb_picture = beldelin_fb_picture;
	}

	public String getPresent_tip() {
		return present_tip;
	}

	public void setPresent_tip(String present_tip) {
		this.present_tip = present_tip;
	}

	public String getAskfor_tip() {
		return askfor_tip;
	}

	public void setAskfor_tip(String askfor_tip) {
		this.askfor_tip = askfor_tip;
	}

	/**
	 * Reads false when the response left the key out, because the parser passes false as the
	 * default.
	 */
	public boolean isPresent_isavailable() {
		return present_isavailable;
	}

	public void setPresent_isavailable(boolean present_isavailable) {
		this.present_isavailable = present_isavailable;
	}

	public boolean isAskfor_isavailable() {
		return askfor_isavailable;
	}

	public void setAskfor_isavailable(boolean askfor_isavailable) {
		this.askfor_isavailable = askfor_isavailable;
	}
}
