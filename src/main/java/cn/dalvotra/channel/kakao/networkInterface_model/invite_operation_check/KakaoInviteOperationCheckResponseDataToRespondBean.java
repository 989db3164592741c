/*
 * Parser for the invite-check response that never reads netRespondData and returns a fresh empty
 * KakaoInviteOperationCheckRespondBean, so any payload, even null, yields the same result.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check;

import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;

public final class KakaoInviteOperationCheckResponseDataToRespondBean
		implements IParseNetResponseDataToNetRespondBean<KakaoInviteOperationCheckRespondBean> {

	@Override
	public KakaoInviteOperationCheckRespondBean parseNetResponseDataToNetRespondBean(Object netRespondData)
			throws Exception
	{
		return new KakaoInviteOperationCheckRespondBean();
	}

}
