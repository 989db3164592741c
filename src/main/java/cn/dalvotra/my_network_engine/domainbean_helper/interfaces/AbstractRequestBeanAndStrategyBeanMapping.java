/*
 * Turns a request bean name into a new strategy object. Subclasses fill kvMapping with entries
 * from bean name to class name. Each lookup loads the mapped class by reflection and calls its
 * no-argument constructor. An empty name, a missing mapping or a failed reflection each throws
 * instead of returning null.
 */
package cn.dalvotra.my_network_engine.domainbean_helper.interfaces;

import android.text.TextUtils;

import cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;

import java.util.HashMap;
import java.util.Map;

/**
 * 关联requestBean和对应的策略实现类的抽象类
 *
 */
public abstract class AbstractRequestBeanAndStrategyBeanMapping implements IRequestBeanAndStrategyMapping {

	private final String TAG = this.getClass().getSimpleName();

	/**
	 * 键是RequestBean名称
	 * 值是策略类名称
	 */
	protected Map<String, String> kvMapping;// 键是RequestBean名称, 值是策略类名称

	public AbstractRequestBeanAndStrategyBeanMapping() {
		kvMapping = new HashMap<>();
	}

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping#getStrategyByRequestBeanName(java.lang.String)
	 */
	@SuppressWarnings({ "unchecked" })
    @Override
	public <T> T getStrategyByRequestBeanName(String requestBeanName) throws Exception {
		if (TextUtils.isEmpty(requestBeanName))
			throw new NullPointerException(TAG + "--> 入参 requestBeanName 为空!");

		// A key that maps to an empty class name is handled the same way as a key with no mapping.
		String strategyBeanClassName = kvMapping.get(requestBeanName);
		if (TextUtils.isEmpty(strategyBeanClassName))
			throw new IllegalStateException(TAG + "--> 找不到和目标requestBean(" + requestBeanName + ") 对应的StrategyBean.");

		Class cl;
		try {
			cl = Class.forName(strategyBeanClassName);
			// Generics are erased, so a wrong T shows up as a ClassCastException at the caller's
			// assignment, not here.
			return (T) cl.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(TAG + "--> 反射requestBean(" + requestBeanName + ") 对应的StrategyBean(" + strategyBeanClassName + ")失败.");
		}
	}
}
