/*
 * Builds the send-gift parameter map, which holds exactly one entry: the friend id keyed as
 * friend_kkuid. The bean type is checked before the id, and both checks throw
 * IllegalArgumentException before any map is created.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.send_gift;

import android.text.TextUtils;

import cn.dalvotra.channel.kakao.networkInterface_model.send_gift.KakaoSendGiftDatabaseFieldsConstant.RequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.HashMap;
import java.util.Map;

public final class KakaoSendGiftNetRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {

	private final String TAG = getClass().getSimpleName();

	/* (non-Javadoc)
	 * @see cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary#parseNetRequestBeanToDataDictionary(java.lang.Object)
	 */
	@Override
	public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {
		if ( ! (netRequestDomainBean instanceof KakaoSendGiftRequestBean)) {
			throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");
		}
		//取到具体的 requestBean
		KakaoSendGiftRequestBean sendGiftRequestBean = (KakaoSendGiftRequestBean) netRequestDomainBean;
		
		String friendKkuid = sendGiftRequestBean.getFriendKkuid();
		// Null and the empty string both fail here, so the map never carries a blank friend id.
		if (TextUtils.isEmpty(friendKkuid)) {
			throw new IllegalArgumentException("TAG="+TAG+", 关键字段 friendKkuid 为空.");
		}
		
		Map<String, String> params = new HashMap<String, String>();
		
		// The key comes from the enum constant's name(), so renaming the constant would change the
		// wire parameter.
		params.put(RequestBean.friend_kkuid.name(), friendKkuid);

		return params;
	}
	
}
