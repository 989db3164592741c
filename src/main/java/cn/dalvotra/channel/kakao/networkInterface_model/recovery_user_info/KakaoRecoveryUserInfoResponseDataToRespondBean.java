/*
 * Turns any recovery response into a new empty respond bean. The incoming data is never read or
 * cast, so even null or malformed text succeeds.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.recovery_user_info;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoRecoveryUserInfoResponseDataToRespondBean implements
		IParseNetResponseDataToNetRespondBean<KakaoRecoveryUserInfoRespondBean> {

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean#parseNetResponseDataToNetRespondBean(java.lang.Object)
	 */
	@Override
	public KakaoRecoveryUserInfoRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
		return new KakaoRecoveryUserInfoRespondBean();
	}
	
}
