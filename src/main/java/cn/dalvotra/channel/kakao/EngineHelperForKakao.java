/*
 * Gives the network engine the Kakao channel's helper objects through the IEngineHelper interface.
 * Each helper getter except the two strategy-mapping getters builds a new object on every call.
 * The SDK-command mapping and the network-request mapping are created once in the constructor, and
 * the same two instances are returned for the life of this helper. Anything kept inside a mapping
 * therefore lasts across calls, while the other helpers start fresh each time.
 */
package cn.dalvotra.channel.kakao;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.channel.kakao.engine_helper.DomainBeanRequestPublicParameterForKakao;
import cn.dalvotra.channel.kakao.engine_helper.NetRequestParamsPackageForKakao;
import cn.dalvotra.channel.kakao.engine_helper.NetRespondEntityDataUnpackForKakao;
import cn.dalvotra.channel.kakao.engine_helper.ServerRespondDataTestForKakao;
import cn.dalvotra.channel.kakao.engine_helper.SpliceFullUrlByDomainBeanSpecialPathForKakao;
import cn.dalvotra.my_network_engine.engine_helper.IEngineHelper;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

public class EngineHelperForKakao implements IEngineHelper {
    //公共策略映射器
    private final SdkCommandRequestBeanAndStrategyMappingForKakao publicStrategyMapping;
    //网络请求策略映射器
    private final NetWorkRequestBeanAndStrategyMappingForKakao privateStrategyMapping;

    /**
     * Both mappings are built here, once per EngineHelperForKakao, so every later lookup through
     * this helper goes to the same pair of instances.
     */
    public EngineHelperForKakao() {
        publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForKakao();
        privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForKakao();
    }

    @Override
    public INetRequestParamsPackage getNetRequestParamsPackageFunction() {
        return new NetRequestParamsPackageForKakao();
    }

    @Override
    public INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction() {
        return new NetRespondEntityDataUnpackForKakao();
    }

    @Override
    public IServerResponseDataValidityTest getServerRespondDataTestFunction() {
        return new ServerRespondDataTestForKakao();
    }

    @Override
    public ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction() {
        return new SpliceFullUrlByDomainBeanSpecialPathForKakao();
    }

    @Override
    public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction() {
        return new DomainBeanRequestPublicParameterForKakao();
    }

    /**
     * Returns the instance made in the constructor, not a new one, unlike the packaging,
     * unpacking, testing and URL getters.
     */
    @Override
    public IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping() {
        return publicStrategyMapping;
    }

    @Override
    public IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping() {
        return privateStrategyMapping;
    }

    /**
     * Like the other factory getters, this builds a new UrlForKakao on every call.
     */
    @Override
    public IUrlForChannel getUrlForChannel() {
        return new UrlForKakao();
    }
}
