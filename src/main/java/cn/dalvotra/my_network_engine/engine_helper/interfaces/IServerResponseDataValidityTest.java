package cn.dalvotra.my_network_engine.engine_helper.interfaces;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

/**
 * 判别回复数据是否存在错误的策略接口
 *
 */
public interface IServerResponseDataValidityTest {

	/**
	 * 如果产生错误返回错误描述，如果无错返回null
	 *
	 * @param respondEntity
	 * @return
	 */
	public DalvotraErrorBean testServerRespondDataError(Object respondEntity);

}
