/*
 * One friend entry from a friends list reply, with id, name and picture set at construction and
 * readable only afterwards. The full constructor stores its arguments as given, nulls included.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

public class FriendBeInvitedItem {
	private String id;
	private String name;
	private Picture picture;

	/**
	 * Used for a null slot in "data": empty id and name, and a default Picture, never null.
	 */
	public FriendBeInvitedItem(){
		id = "";
		name = "";
		picture = new Picture();
	}

	public FriendBeInvitedItem(String id, String name, Picture picture) {
		super();
		this.id = id;
		this.name = name;
		this.picture = picture;
	}

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Picture getPicture() {
		return picture;
	}
}
