/*
 * Builds a request URL by appending the special path to the channel's main URL, plus a trailing
 * "&" so public parameters can follow.
 */
package cn.dalvotra.channel.facebook.engine_helper;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * 最终拼接http的全路径方法,注意完成后需要加一个"&" 以便拼接公共参数
 * 
 * <br>
 * 
 */
public class SpliceFullUrlByDomainBeanSpecialPathForFacebook implements
		ISpliceFullUrlByDomainBeanSpecialPath {

	/**
	 * For a main URL M and a path P, the result is M + P + "&", with no separator added between M
	 * and P.
	 */
	@Override
	public String getFullUrlByDomainBeanSpecialPath(String specialPathName) {
		// 这里只需要拼接 主地址 + specialPathName
		return EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl() + specialPathName + "&";
	}

}
