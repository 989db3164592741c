/*
 * Lists the entries of the floating platform menu in display order. Each entry has a default
 * visibility, an icon drawable name, a title string key and the name of the
 * OnFlaotMenuItemClickListener method that a click invokes. FloatView builds one menu item per
 * constant and finds the handler by reflection from the stored name, so each name must match an
 * interface method that takes a View. Visibility is mutable state on the shared constants:
 * initFloatMenuItemState changes it, and FloatView reads it whenever the menu opens.
 */
package cn.dalvotra.channel.facebookCenter.widget;

import android.view.View;

import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.toolutils.DebugLog;

public enum FloatMenuItemEnum {
	FriendRequest(View.VISIBLE, "beldelin_fb_float_friend_request", StringEnum.FRIENDS_REQUEST_TITLE, "onFriendRequestLayoutClick" ),
	FriendCircle(View.VISIBLE, "beldelin_fb_float_friend_circle", StringEnum.FRIEND_CIRCLE_TITLE, "onFriendCircleLayoutClick"),
	Share(View.VISIBLE, "beldelin_fb_float_share", StringEnum.SHARE_GAME_TITLE, "onShareLayoutClick" ),
	MessageCenter(View.VISIBLE, "beldelin_fb_float_message_center", StringEnum.MESSAGE_CENTER_TITLE, "onMessageCenterLayoutClick" ),
	FansPage(View.VISIBLE, "beldelin_fb_float_fans_page", StringEnum.FANS_PAGE_TITLE, "onFansPageLayoutClick" ),
	/**
	 * Hidden by default; initFloatMenuItemState swaps it in for FansPage when the SDK params ask
	 * for the spread page.
	 */
	SpreadPage(View.GONE, "beldelin_fb_float_spread_page", StringEnum.SPREAD_PAGE_TITLE, "onSpreadPageLayoutClick" ),
	UserCenter(View.VISIBLE, "beldelin_fb_float_player_center", StringEnum.USER_CENTER_TITLE, "onUserCenterLayoutClick" ),
	HideFloatButton(View.VISIBLE, "beldelin_fb_float_hide_button", StringEnum.HIDE_BUTTON_TITLE, "onHideButtonLayoutClick" );
	
	private int visibility;
	private String icnImageViewId;
	private StringEnum title;
	private String methodName;
	
	FloatMenuItemEnum(int visibility, String icnImageViewId, StringEnum title, String methodName){
		this.visibility = visibility;
		this.icnImageViewId = icnImageViewId;
		this.title = title;
		this.methodName	= methodName;
	}
	
	/**
	 * Enum constants are process-wide singletons, so a change here applies to every later opening
	 * of the menu. Each call is also logged at error level.
	 */
	public void setVisibility(int visibility){
		this.visibility	= visibility;
		DebugLog.e(DebugLog.TAG, "  >>>>>>>>>>>>>> " + this.name() + "的visibility属性被设置为" + visibility +" <<<<<<<<<<<<<<" );
	}
	
	public int getVisibility() {
		return visibility;
	}
	
	public String getIcnImageViewId() {
		return icnImageViewId;
	}
	
	public StringEnum getTitle() {
		return title;
	}
	
	public String getMethodName() {
		return methodName;
	}
}
