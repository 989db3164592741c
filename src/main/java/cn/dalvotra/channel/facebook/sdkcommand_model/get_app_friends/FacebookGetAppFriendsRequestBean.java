/*
 * Request bean for the app friend list, carrying one settable URL string that is returned through
 * the IMoreUrlNetRequestBean interface.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends;

import cn.dalvotra.my_network_engine.IMoreUrlNetRequestBean;

/**
 * <pre>
 *     desc   : 获取Facebook好友 请求Bean类
 * </pre>
 */
public final class FacebookGetAppFriendsRequestBean implements IMoreUrlNetRequestBean{
	
	/**
	 * Starts empty rather than null, so getMoreUrl returns null only after setMoreUrl(null) has
	 * been called.
	 */
	private String moreUrl = "";
	
	/**
	 * FacebookGetAppFriendsRequestBean Construct
	 */
	public FacebookGetAppFriendsRequestBean(){
		
	}
	
	public void setMoreUrl(String more_url) {
		moreUrl = more_url;
	}
	
	@Override
	public String getMoreUrl() {
		return moreUrl;
	}

	@Override
	public String toString() {
		return "FacebookGetAppFriendsRequestBean ["
				+ "moreUrl=" + moreUrl
				+ "]";
	}
	
}
