/*
 * Supplies the Facebook Center implementations the network engine asks for: request parameter
 * packing, response unpacking, response validity testing, URL splicing, public request parameters,
 * the channel URL, and two request-to-strategy mappings. The two mappings are built once in the
 * constructor, and the same objects are returned on every call. Every other getter creates a new
 * instance each time it is called.
 */
package cn.dalvotra.channel.facebookCenter;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.engine_helper.NetRequestParamsPackageForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.engine_helper.NetRespondEntityDataUnpackForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.engine_helper.ServerRespondDataTestForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.engine_helper.SpliceFullUrlByDomainBeanSpecialPathForFacebookCenter;
import cn.dalvotra.my_network_engine.engine_helper.IEngineHelper;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

public class EngineHelperForFacebookCenter implements IEngineHelper {
	/**
	 * Maps the SDK command request beans (show and hide) to their handling strategies.
	 */
	private final IRequestBeanAndStrategyMapping publicStrategyMapping;
	/**
	 * Maps the channel's network request beans to their domain bean helpers.
	 */
	private final IRequestBeanAndStrategyMapping privateStrategyMapping;

	public EngineHelperForFacebookCenter() {
		this.publicStrategyMapping = new SdkCommandRequestBeanAndStrategyMappingForFacebookCenter();
		this.privateStrategyMapping = new NetWorkRequestBeanAndStrategyMappingForFacebookCenter();
	}

	@Override
	public INetRequestParamsPackage getNetRequestParamsPackageFunction() {
		return new NetRequestParamsPackageForFacebookCenter();
	}

	@Override
	public INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction() {
		return new NetRespondEntityDataUnpackForFacebookCenter();
	}

	@Override
	public IServerResponseDataValidityTest getServerRespondDataTestFunction() {
		return new ServerRespondDataTestForFacebookCenter();
	}

	@Override
	public ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction() {
		return new SpliceFullUrlByDomainBeanSpecialPathForFacebookCenter();
	}

	@Override 
	public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction() {
		return new DomainBeanRequestPublicParameterForFacebookCenter();
	}

	@Override
	public IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping() {
		return this.publicStrategyMapping;
	}

	@Override
	public IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping() {
		return this.privateStrategyMapping;
	}

	@Override
	public IUrlForChannel getUrlForChannel() {
		// A new object is returned on each call. Its getMainUrl reads the service location and the
		// debug flag when it is called, not when this helper is built.
		return new UrlForFacebookCenter();
	}
}
