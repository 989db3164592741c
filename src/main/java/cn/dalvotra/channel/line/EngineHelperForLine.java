/*
 * Supplies the Line channel's implementation of each helper the network engine asks for: request
 * packing, response unpacking, validity testing, URL splicing, public request parameters, two
 * request-to-strategy mappings and the channel URL source. Six getters build a new helper object
 * on every call. The two mapping getters instead return objects created once per
 * EngineHelperForLine and kept in final fields, so every caller of the same helper sees the same
 * mappings.
 */
package cn.dalvotra.channel.line;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.channel.line.engine_helper.DomainBeanRequestPublicParameterForLine;
import cn.dalvotra.channel.line.engine_helper.NetRequestParamsPackageForLine;
import cn.dalvotra.channel.line.engine_helper.NetRespondEntityDataUnpackForLine;
import cn.dalvotra.channel.line.engine_helper.ServerRespondDataTestForLine;
import cn.dalvotra.channel.line.engine_helper.SpliceFullUrlByDomainBeanSpecialPathForLine;
import cn.dalvotra.my_network_engine.engine_helper.IEngineHelper;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 * 提供网络层的功能性函数的具体实现
 */

public class EngineHelperForLine implements IEngineHelper {

    /**
     * Backs getSdkCommandRequestBeanAndStrategyMapping. It is created together with this helper
     * and returned on every call, so all lookups share one mapping.
     */
    private final SdkCommandRequestBeanAndStrategyMappingForLine publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForLine();
    /**
     * Backs getNetWorkRequestBeanAndStrategyMapping under the same once-per-helper rule.
     */
    private final NetWorkRequestBeanAndStrategyMappingForLine privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForLine();

    @Override
    public INetRequestParamsPackage getNetRequestParamsPackageFunction() {
        // Builds a new packer per call. The unpack, test, splice, public-parameter and channel URL
        // getters below do the same.
        return new NetRequestParamsPackageForLine();
    }

    @Override
    public INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction() {
        return new NetRespondEntityDataUnpackForLine();
    }

    @Override
    public IServerResponseDataValidityTest getServerRespondDataTestFunction() {
        return new ServerRespondDataTestForLine();
    }

    @Override
    public ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction() {
        return new SpliceFullUrlByDomainBeanSpecialPathForLine();
    }

    @Override
    public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction() {
        return new DomainBeanRequestPublicParameterForLine();
    }

    @Override
    public IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping() {
        return publicStrategyMapping;
    }

    @Override
    public IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping() {
        return privateStrategyMapping;
    }

    @Override
    public IUrlForChannel getUrlForChannel() {
        return new UrlForLine();
    }
}
