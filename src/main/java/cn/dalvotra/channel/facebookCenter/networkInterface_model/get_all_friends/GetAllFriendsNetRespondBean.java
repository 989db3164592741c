/*
 * Serializable result of the friend-list call, holding the parsed award list plus dialog texts, a
 * logo URL, a return message and an object id, all set at once by the constructor.
 * GetAllFriendsParseNetResponseToDomainBean fills every field, and a JSON string that is missing
 * arrives as an empty string rather than null.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends;

import java.io.Serializable;
import java.util.List;

public final class GetAllFriendsNetRespondBean implements Serializable {

	private static final long serialVersionUID = 5870070659528922774L;

	/**
	 * The list is kept as passed in, so changes made to the list from getAwards are seen through
	 * this bean too.
	 */
	private List<Award> awards;
	private String request_friend_hint;
	private String logo_url;
	private String request_dialog_title;
	private String request_dialog_message;
	private String retmsg;
	
	
	/**
	 * Unlike the other fields, objectid has no setter, so it can be read but not changed after
	 * construction.
	 */
	private String objectid;
	
	public GetAllFriendsNetRespondBean(List<Award> awards,
			String request_friend_hint, String logo_url,
			String request_dialog_title, String request_dialog_message,
			String retmsg,String objectid) {
		super();
		this.awards = awards;
		this.request_friend_hint = request_friend_hint;
		this.logo_url = logo_url;
		this.request_dialog_title = request_dialog_title;
		this.request_dialog_message = request_dialog_message;
		this.retmsg = retmsg;
		this.objectid = objectid;
	}

	public List<Award> getAwards() {
		return awards;
	}

	public void setAwards(List<Award> awards) {
		this.awards = awards;
	}

	public String getRequest_friend_hint() {
		return request_friend_hint;
	}

	public void setRequest_friend_hint(String request_friend_hint) {
		this.request_friend_hint = request_friend_hint;
	}

	public String getLogo_url() {
		return logo_url;
	}

	public void setLogo_url(String logo_url) {
		this.logo_url = logo_url;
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

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * Static accessor for the serialization version constant, which reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getObjectid() {
		return objectid;
	}
}
