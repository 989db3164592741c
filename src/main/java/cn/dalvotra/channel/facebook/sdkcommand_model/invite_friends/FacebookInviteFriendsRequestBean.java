/*
 * Holds the Activity that will host the invite dialog, plus the ids of the friends to invite.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends;

import android.app.Activity;

import java.util.List;

/**
 * Facebook渠道, 邀请好友请求Bean
 * 
 *
 */
public final class FacebookInviteFriendsRequestBean {
	private final String TAG = getClass().getSimpleName();
	private final Activity activity;
	/**
	 * 要邀请的好友的Facebook id, 一次最多邀请20位好友
	 */
	private final List<String> friendsToInvite;
	
	/**
	 * Only the Activity is checked here, with an IllegalArgumentException on null. A null, empty
	 * or over-20 list is accepted here and is rejected later by
	 * FacebookInviteFriendsHandleStrategy's run.
	 */
	public FacebookInviteFriendsRequestBean(Activity activity, List<String> friendsToInvite) {
		if(activity == null){
			throw new IllegalArgumentException(" ========= " + TAG + "构造失败: Activity为null =========");
		}
		this.activity = activity;
		this.friendsToInvite = friendsToInvite;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public List<String> getFriendsToInvite() {
		return friendsToInvite;
	}

	@Override
	public String toString() {
		return "FacebookCenterHideRequestBean [TAG=" + TAG + ", activity="
				+ activity + ", friendsToInvite=" + friendsToInvite + "]";
	}
}
