/*
 * Builds a full request URL as the channel's main URL, then the special path, then "&". For
 * example, main URL "M" and path "p?a=1" give "Mp?a=1&".
 */
package cn.dalvotra.channel.facebookCenter.engine_helper;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * 拼接全的URL 通用接口
 */
public class SpliceFullUrlByDomainBeanSpecialPathForFacebookCenter implements ISpliceFullUrlByDomainBeanSpecialPath {

    /**
     * 根据domain 特有路径 拼接全的URL
     *
     * @param specialPath domain 特有路径
     * @return 返回全的URL
     */
    @Override
    public String getFullUrlByDomainBeanSpecialPath(String specialPath) {
        return EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl() + specialPath + "&";
    }
}
