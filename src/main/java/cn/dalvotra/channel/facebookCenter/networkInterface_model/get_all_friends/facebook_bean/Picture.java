/*
 * Wraps a friend's PictureData, and the no-arg form holds a default PictureData (false and an
 * empty URL) rather than null.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

public class Picture {
	private PictureData data;

	public Picture(){
		data = new PictureData();
	}
	
	public Picture(PictureData data) {
		super();
		this.data = data;
	}

	public PictureData getData() {
		return data;
	}
}
