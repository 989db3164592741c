/*
 * Builds the fixed set of public parameters sent with each Facebook-channel request. It reads the
 * product and device IDs from the SDK parameters, reads the Beldelin user's ID, SSO and person
 * values, and takes the token from the active Facebook session. Values are checked one at a time,
 * and the first empty one aborts the whole build with an Exception. The SDK parameters must be a
 * FacebookSdkParams, or the cast fails.
 */
package cn.dalvotra.channel.facebook.engine_helper;

import android.text.TextUtils;

import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;

import com.facebook.Session;
import com.beldelin.platform.android.Beldelin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Facebook 网络接口公共参数获取器
 * 
 * 
 */
public class DomainBeanRequestPublicParameterForFacebook implements
		IDomainBeanRequestPublicParams {

	@Override
	public Map<String, String> getPublicParameter() throws Exception {
		// A LinkedHashMap keeps the put order below, so parameters always come out as facebook_id,
		// beldelin_id, product_id, device_type, device_id, sdk_version, beldelin_sso,
		// beldelin_person, facebook_token.
		Map<String, String> params = new LinkedHashMap<String, String>();

		String sdk_version = "1.0";
		String device_type = "Android";

		String product_id = DalvotraSDK.getInstance.getSdkParams()
				.getProductId();
		// TextUtils.isEmpty treats both null and "" as missing, so either one throws here before
		// any later value is read.
		if (TextUtils.isEmpty(product_id)) {
			throw new Exception("研发方传递的product_id参数为空");
		}

		// The shared SDK params object is cast to the Facebook subtype, because only that subtype
		// exposes the Facebook ID.
		String facebook_id = ((FacebookSdkParams) DalvotraSDK.getInstance
				.getSdkParams()).getFacebookId();
		if (TextUtils.isEmpty(facebook_id)) {
			throw new Exception("研发方传递的facebook_id参数为空");
		}

		String device_id = DalvotraSDK.getInstance.getSdkParams().getDeviceId();
		if (TextUtils.isEmpty(device_id)) {
			throw new Exception("研发方传递的device_id参数为空");
		}
		String beldelin_id = Beldelin.BELDELIN_USER_ENTITY.getUserId();
		if (TextUtils.isEmpty(beldelin_id)) {
			throw new Exception("研发方传递的kunlun_id参数为空");
		}
		String beldelin_sso = Beldelin.BELDELIN_USER_ENTITY.getKLSSO();
		if (TextUtils.isEmpty(beldelin_sso)) {
			throw new Exception("研发方传递的kunlun_sso参数为空");
		}
		String beldelin_person = Beldelin.BELDELIN_USER_ENTITY.getKLPERSON();
		if (TextUtils.isEmpty(beldelin_person)) {
			throw new Exception("研发方传递的kunlun_person参数为空");
		}

		// A session that exists but is not open counts the same as no session, so a closed or
		// half-opened login throws rather than sending an empty token.
		final Session session = Session.getActiveSession();
		String facebook_token = "";
		if (session != null && session.isOpened()) {
			facebook_token = session.getAccessToken();
		} else {
			throw new Exception("Facebook 未正常登录.");
		}

		params.put("facebook_id", facebook_id);
		params.put("beldelin_id", beldelin_id);

		params.put("product_id", product_id);
		params.put("device_type", device_type);
		params.put("device_id", device_id);
		params.put("sdk_version", sdk_version);

		params.put("beldelin_sso", beldelin_sso);
		params.put("beldelin_person", beldelin_person);
		params.put("facebook_token", facebook_token);

		return params;
	}

}
