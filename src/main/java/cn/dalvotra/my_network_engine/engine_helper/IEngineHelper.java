package cn.dalvotra.my_network_engine.engine_helper;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRequestParamsPackage;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.INetRespondRawEntityDataUnpack;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.ISpliceFullUrlByDomainBeanSpecialPath;

/**
 *
 * 对于引擎Engine的基本策略父承载接口
 *
 */
public interface IEngineHelper {

	/**
	 * 获取在engineHelper配置的{@link IUrlForChannel}实现类
	 *
	 * @return
	 */
	public IUrlForChannel getUrlForChannel();

	/**
	 * 获取在engineHelper配置的{@link IRequestBeanAndStrategyMapping}实现类
	 *
	 * @return
	 */
	public IRequestBeanAndStrategyMapping getNetWorkRequestBeanAndStrategyMapping();

	/**
	 * 获取在engineHelper配置的为SDK Command 提供的{@link IRequestBeanAndStrategyMapping}
	 * 实现类
	 *
	 * @return
	 */
	public IRequestBeanAndStrategyMapping getSdkCommandRequestBeanAndStrategyMapping();

	/**
	 * 获取在engineHelper配置的{@link ISpliceFullUrlByDomainBeanSpecialPath} 实现类
	 *
	 * @return
	 */
	public ISpliceFullUrlByDomainBeanSpecialPath getSpliceFullUrlByDomainBeanSpecialPathFunction();

	/**
	 *
	 * 获取在engineHelper配置的{@link IDomainBeanRequestPublicParams} 实现类
	 *
	 * @return
	 */
	public IDomainBeanRequestPublicParams getDomainBeanRequestPublicParamsFunction();

	/**
	 * 获取在engineHelper配置的{@link INetRespondRawEntityDataUnpack} 实现类
	 *
	 * @return
	 */
	public INetRespondRawEntityDataUnpack getNetRespondEntityDataUnpackFunction();

	/**
	 *
	 * 获取在engineHelper配置的{@link IServerResponseDataValidityTest} 实现类
	 *
	 * @return
	 */
	public IServerResponseDataValidityTest getServerRespondDataTestFunction();

	/**
	 * 获取在engineHelper配置的{@link INetRequestParamsPackage} 实现类
	 *
	 * @return
	 */
	public INetRequestParamsPackage getNetRequestParamsPackageFunction();

}
