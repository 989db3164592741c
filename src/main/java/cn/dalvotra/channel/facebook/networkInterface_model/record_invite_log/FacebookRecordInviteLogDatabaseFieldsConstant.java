/*
 * Enum constant names serve as the literal keys of the invite-log exchange, read through name()
 * when building the request map.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.record_invite_log;

public final class FacebookRecordInviteLogDatabaseFieldsConstant {
	private FacebookRecordInviteLogDatabaseFieldsConstant(){}
	
	public enum RequestBean{
		friend_ids, action_type
	}
	
	public enum RespondBean{
		data
	}
	
}
