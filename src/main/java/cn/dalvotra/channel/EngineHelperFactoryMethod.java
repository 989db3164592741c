/*
 * Chooses the IEngineHelper for a channel once and keeps it in a static field for later callers.
 * The constructor fills the inherited kvMapping from channel name to helper class name, and
 * initWithSNSChannel resolves the given channel's name through the inherited
 * getStrategyByRequestBeanName.
 */
package cn.dalvotra.channel;

import cn.dalvotra.channel.facebook.EngineHelperForFacebook;
import cn.dalvotra.channel.facebookCenter.EngineHelperForFacebookCenter;
import cn.dalvotra.channel.kakao.EngineHelperForKakao;
import cn.dalvotra.channel.line.EngineHelperForLine;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.AbstractRequestBeanAndStrategyBeanMapping;
import cn.dalvotra.my_network_engine.engine_helper.IEngineHelper;

/**
 * <p>Title: EngineHelperFactoryMethod.java</P>
 * <p>Description: 选择不同的平台
 * </P>
 * 
 */
public final class EngineHelperFactoryMethod extends AbstractRequestBeanAndStrategyBeanMapping {

	private static IEngineHelper engineHelper = null;
	private static final String TAG = AbstractRequestBeanAndStrategyBeanMapping.class.getSimpleName();
	
	/**   
	 * 初始化选择相应的平台
	 * @param snsChannelEnum
	 * @throws Exception
	 */
	public static synchronized void initWithSNSChannel(DalvotraSNSChannelEnum snsChannelEnum) throws Exception{
		// Once a helper is stored, any further call throws IllegalStateException; the check runs
		// under the class lock, so concurrent callers cannot both pass it. A null channel fails at
		// getName() below.
		if(null != engineHelper){
			throw new IllegalStateException(TAG
					+ "--> 不能重复调用 initWithSNSChannel 方法进行初始化工作.");
		}
		EngineHelperFactoryMethod engineHelperFactoryMethod = new EngineHelperFactoryMethod();
		engineHelper = engineHelperFactoryMethod
				.getStrategyByRequestBeanName(snsChannelEnum.getName());
	}
	
	public EngineHelperFactoryMethod() {
		super();

		kvMapping.put(DalvotraSNSChannelEnum.kakao.getName(), EngineHelperForKakao.class.getName());
		kvMapping.put(DalvotraSNSChannelEnum.facebook.getName(), EngineHelperForFacebook.class.getName());
		kvMapping.put(DalvotraSNSChannelEnum.facebookCenter.getName(), EngineHelperForFacebookCenter.class.getName());
		kvMapping.put(DalvotraSNSChannelEnum.line.getName(), EngineHelperForLine.class.getName());

	}

	/**
	 * @return the engineHelper
	 */
	public static IEngineHelper getEngineHelper() {
		// Null until initWithSNSChannel has stored a helper.
		return engineHelper;
	}

}
