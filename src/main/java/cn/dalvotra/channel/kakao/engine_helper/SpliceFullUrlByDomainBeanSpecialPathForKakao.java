/*
 * Builds a request URL by appending the special path to the main URL from the channel's engine
 * helper, with no separator inserted between them.
 */
package cn.dalvotra.channel.kakao.engine_helper;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

public class SpliceFullUrlByDomainBeanSpecialPathForKakao implements ISpliceFullUrlByDomainBeanSpecialPath {

	
	
	
	@Override
	public String getFullUrlByDomainBeanSpecialPath(String specialPath) {
		return EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl() + specialPath;
	}
	

}
