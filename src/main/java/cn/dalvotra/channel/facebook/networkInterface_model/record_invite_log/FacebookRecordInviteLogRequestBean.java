/*
 * Immutable holder for the friend ids of an invite-log request; the string is stored as passed and
 * only checked for emptiness later by the request parser.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log;

/**
 * 用来记录分享的数据传输模型
 */
public class FacebookRecordInviteLogRequestBean {
	
	private final String friend_ids;
	
	public FacebookRecordInviteLogRequestBean(String friend_ids) {
		this.friend_ids = friend_ids;
	}
	
	public String getFriendIds() {
		return friend_ids;
	}
	
	@Override
	public String toString() {
		return "FacebookRecordInviteLogRequestBean [friend_ids=" + friend_ids + "]";
	}
}
