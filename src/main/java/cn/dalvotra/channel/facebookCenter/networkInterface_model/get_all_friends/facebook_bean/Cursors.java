/*
 * Holds the before and after paging cursors of a friends list reply. Only after has a getter, so
 * before is stored but never read from outside.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

public class Cursors {
	private String before;
	private String after;

	/**
	 * Used when the reply has no "cursors": empty strings, never null.
	 */
	public Cursors(){
		before = "";
		after = "";
	}

	public Cursors(String before, String after) {
		super();
		this.before = before;
		this.after = after;
	}

	public String getAfter() {
		return after;
	}
}
