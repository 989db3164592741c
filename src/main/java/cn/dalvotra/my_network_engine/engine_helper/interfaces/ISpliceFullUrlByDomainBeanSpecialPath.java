package cn.dalvotra.my_network_engine.engine_helper.interfaces;

/**
 * 通过domainBean返回的特殊Path来产生本次请求数据的完整请求Url的策略接口
 *
 */
public interface ISpliceFullUrlByDomainBeanSpecialPath {

	/**
	 * 通过请求的domainBean对应的特殊Path数据来生成本次请求对应的请求的Url
	 *
	 * @param specialPath
	 * @return
	 */
	public String getFullUrlByDomainBeanSpecialPath(String specialPath);

}
