/*
 * Carries the inputs for one invitable-friends request. The activity and a positive page size are
 * fixed at construction, and the before and after paging cursors are mutable. Only one of the two
 * cursors can be non-empty at a time.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

import android.app.Activity;

public final class FacebookGetInvitableFriendsRequestBean {

	private final String TAG = getClass().getSimpleName();
	
	private final Activity activity;
	private final int limit;
	private String before;
	private String after;
	
	public FacebookGetInvitableFriendsRequestBean(final Activity activity, final int limit) {
		super();
		// Rejecting a null activity or a limit of 0 or less here means the strategy can start the
		// activity and send limit without further checks.
		if(activity == null || limit <= 0) {
			throw new IllegalArgumentException(TAG + ": ======== 构造入参不合法 ========");
		}
		this.activity = activity;
		this.limit = limit;
	}
	public Activity getActivity() {
		return activity;
	}
	public int getLimit() {
		return limit;
	}
	public String getBefore() {
		return before;
	}
	public String getAfter() {
		return after;
	}
	/**
	 * Setting one cursor blanks the other. Both cursors start null; after setBefore("X"), before
	 * is "X" and after is "".
	 */
	public void setBefore(String before) {
		this.after = "";
		this.before = before;
	}
	public void setAfter(String after) {
		this.before = "";
		this.after = after;
	}
	@Override
	public String toString() {
		return "FacebookGetInvitableFriendsRequestBean [TAG=" + TAG
				+ ", activity=" + activity + ", limit=" + limit + ", before="
				+ before + ", after=" + after + "]";
	}
	
	
	
}
