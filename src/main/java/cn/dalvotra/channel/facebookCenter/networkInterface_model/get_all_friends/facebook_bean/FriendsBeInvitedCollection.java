/*
 * One page of invitable friends, holding the parsed list and its paging links, both set once in
 * the constructor and with no setters.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

import java.util.List;

public class FriendsBeInvitedCollection {
	private List<FriendBeInvitedItem> data;
	private Paging paging;
	
	public FriendsBeInvitedCollection(List<FriendBeInvitedItem> data,
			Paging paging) {
		super();
		this.data = data;
		this.paging = paging;
	}

	public List<FriendBeInvitedItem> getData() {
		return data;
	}

	public Paging getPaging() {
		return paging;
	}
}
