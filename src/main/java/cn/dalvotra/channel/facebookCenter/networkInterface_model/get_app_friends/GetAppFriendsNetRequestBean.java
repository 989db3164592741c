/*
 * Request bean whose only state is more_url, empty by default and returned by getMoreUrl; the
 * parameter converter adds nothing from it.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_app_friends;

import cn.dalvotra.my_network_engine.IMoreUrlNetRequestBean;

/**
 *  获取(邀请)app好友接口 业务
 */
public class GetAppFriendsNetRequestBean implements IMoreUrlNetRequestBean {
	private String more_url = "";

	public GetAppFriendsNetRequestBean() {
		super();
	}

	public GetAppFriendsNetRequestBean(String more_url) {
		super();
		this.more_url = more_url;
	}

	@Override
	public String getMoreUrl() {
		return more_url;
	}
}
