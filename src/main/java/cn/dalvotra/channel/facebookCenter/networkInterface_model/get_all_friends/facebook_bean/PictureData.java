/*
 * Silhouette flag and image URL for a friend's picture. The no-arg constructor sets false and an
 * empty string, and the parser falls back to it when picture data is missing.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

public class PictureData {
	private boolean is_silhouette;
	private String url;
	
	public PictureData(){
		is_silhouette = false;
		url = "";
	}
	
	public PictureData(boolean is_silhouette, String url) {
		super();
		this.is_silhouette = is_silhouette;
		this.url = url;
	}

	public boolean isIs_silhouette() {
		return is_silhouette;
	}
	public String getUrl() {
		return url;
	}
	
}
