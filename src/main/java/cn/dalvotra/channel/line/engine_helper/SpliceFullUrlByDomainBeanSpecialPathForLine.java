package cn.dalvotra.channel.line.engine_helper;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * 用这个方法将数据模型中的 specialPath 拼接成完整的URL地址
 */
public class SpliceFullUrlByDomainBeanSpecialPathForLine implements ISpliceFullUrlByDomainBeanSpecialPath {

    @Override
    public String getFullUrlByDomainBeanSpecialPath(String specialPath) {
        // Plain concatenation with no separator, for example main URL + "index.timeline".
        // A null main URL becomes "null".
        return EngineHelperFactoryMethod.getEngineHelper().getUrlForChannel().getMainUrl() + specialPath;
    }
}
