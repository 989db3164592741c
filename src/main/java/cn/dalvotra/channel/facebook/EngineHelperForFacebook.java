/*
 * Gives the network engine every Facebook-specific piece it needs to pack, address, check and
 * unpack a request, plus the two tables that tie request beans to their handlers. The processing
 * helpers and the URL object are made anew on each getter call. The two mappings are built once
 * with this helper, and the same instances are returned every time.
 */
package cn.dalvotra.channel.facebook;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.channel.facebook.engine_helper.DomainBeanRequestPublicParameterForFacebook;
import cn.dalvotra.channel.facebook.engine_helper.NetRequestParamsPackageForFacebook;
import cn.dalvotra.channel.facebook.engine_helper.NetRespondEntityDataUnpackForFacebook;
import cn.dalvotra.channel.facebook.engine_helper.ServerRespondDataTestForFacebook;
import cn.dalvotra.channel.facebook.engine_helper.SpliceFullUrlByDomainBeanSpecialPathForFacebook;
import cn.dalvotra.my_network_engine.engine_helper.IEngineHelper;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * 网络引擎配置助手
 */
public class EngineHelperForFacebook implements IEngineHelper {

    /**
     * Built once per helper and returned by getSdkCommandRequestBeanAndStrategyMapping. It maps
     * SDK command request beans to handle strategy classes.
     */
    private final SdkCommandRequestBeanAndStrategyMappingForFacebook publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForFacebook();
    /**
     * Built once per helper and returned by getNetWorkRequestBeanAndStrategyMapping. It maps
     * request beans to the domain bean helper classes used for game server calls.
     */
    private final NetWorkRequestBeanAndStrategyMappingForFacebook privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForFacebook();


    /**
     * Each call returns a new object, unlike the mappings, so nothing held here is shared between
     * callers.
     */
    @Override
    public INetRequestParamsPackage getNetRequestParamsPackageFunction() {
        return new NetRequestParamsPackageForFacebook();
    }

    @Override
    public INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction() {
        return new NetRespondEntityDataUnpackForFacebook();
    }

    @Override
    public IServerResponseDataValidityTest getServerRespondDataTestFunction() {
        return new ServerRespondDataTestForFacebook();
    }

    @Override
    public ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction() {
        return new SpliceFullUrlByDomainBeanSpecialPathForFacebook();
    }

    @Override
    public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction() {
        return new DomainBeanRequestPublicParameterForFacebook();
    }

    @Override
    public IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping() {
        return publicStrategyMapping;
    }

    @Override
    public IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping() {
        return privateStrategyMapping;
    }

    /**
     * Each call gives a new UrlForFacebook. Its base URL still follows the SDK debug flag at the
     * moment getMainUrl is called.
     */
    @Override
    public IUrlForChannel getUrlForChannel() {
        return new UrlForFacebook();
    }
}
