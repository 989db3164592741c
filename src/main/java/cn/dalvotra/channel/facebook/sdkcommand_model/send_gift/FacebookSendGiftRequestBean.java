/*
 * Carries the activity that will host the send dialog and the ids of the friends who will receive
 * the gift. FacebookSendGiftHandleStrategy checks the list size; this class does not.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

import android.app.Activity;

import java.util.List;

public final class FacebookSendGiftRequestBean {

	private final Activity activity;
	private final List<String> friendsToSend;

	public FacebookSendGiftRequestBean(Activity activity, List<String> friendsToSend) {

		this.activity = activity;
		this.friendsToSend = friendsToSend;
	}

	public Activity getActivity() {
		return activity;
	}

	public List<String> getFriendsToSend() {
		return friendsToSend;
	}

	@Override
	public String toString() {
		return "FacebookSendGiftRequestBean [activity=" + activity + ", friendsToSend=" + friendsToSend + "]";
	}

}
