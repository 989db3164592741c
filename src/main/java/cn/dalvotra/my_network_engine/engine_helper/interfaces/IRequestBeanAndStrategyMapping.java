package cn.dalvotra.my_network_engine.engine_helper.interfaces;

/**
 * 要求RequestBean和对应其网络请求处理部分策略的StrategyBean 的映射方案
 */
public interface IRequestBeanAndStrategyMapping {

	/**
	 * 获得RequestBeanName所对应的策略
	 *
	 * @param requestBeanName
	 * @return
	 */

    public <T> T getStrategyByRequestBeanName(String requestBeanName) throws Exception;

}
