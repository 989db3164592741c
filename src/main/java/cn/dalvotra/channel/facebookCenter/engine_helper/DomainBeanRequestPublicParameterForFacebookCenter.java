/*
 * Builds the common parameters sent with requests and appended to the spread page URL. It gathers
 * the product, server, device, role and Facebook ids from the SDK params, the Beldelin user entity
 * fields, the SDK version, the service location, the OS release, the device model and the Facebook
 * access token. Every value goes through getParam, so no entry is ever null and absent values
 * become empty strings.
 */
package cn.dalvotra.channel.facebookCenter.engine_helper;

import android.os.Build;
import android.text.TextUtils;

import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;

import com.facebook.Session;
import com.beldelin.platform.android.Beldelin;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求Domain公共参数
 */
public class DomainBeanRequestPublicParameterForFacebookCenter implements IDomainBeanRequestPublicParams {

    @Override
    public Map<String, String> getPublicParameter() throws Exception {
        String productId = getParam(DalvotraSDK.getInstance.getSdkParams().getProductId());
        String serverId = getParam(DalvotraSDK.getInstance.getSdkParams().getServerID());
        // An empty server id becomes "001"; any other value is sent unchanged.
        if (TextUtils.isEmpty(serverId))
            serverId = "001";
        String facebookId = getParam(((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).getFacebookId());
        String deviceId = getParam(DalvotraSDK.getInstance.getSdkParams().getDeviceId());
        String klid = getParam(Beldelin.BELDELIN_USER_ENTITY.getUserId());
        String klsso = getParam(Beldelin.BELDELIN_USER_ENTITY.getKLSSO());
        String klperson = getParam(Beldelin.BELDELIN_USER_ENTITY.getKLPERSON());

        Map<String, String> publicParameters = new HashMap<>();
        publicParameters.put("klid", klid);
        publicParameters.put("fbid", facebookId);
        publicParameters.put("devid", deviceId);
        publicParameters.put("productid", productId);
        publicParameters.put("serverid", serverId);
        publicParameters.put("klsso", klsso);
        publicParameters.put("klperson", klperson);
        publicParameters.put("roleid", getParam(DalvotraSDK.getInstance.getSdkParams().getRoleID()));
        publicParameters.put("klSdkVersion", getParam("5.1.59"));
        publicParameters.put("loaction", getParam(Beldelin.SERVICE_LOCATION));
        publicParameters.put("sysVesion", getParam(Build.VERSION.RELEASE));
        publicParameters.put("deviceType", getParam(Build.MODEL));
        String usertoken = "";
        Session session = Session.getActiveSession();
        // A token is sent only from an opened session with a non-empty token; otherwise usertoken
        // is "", like the other absent fields.
        if (session != null && session.isOpened() && !TextUtils.isEmpty(session.getAccessToken())) {
            usertoken = session.getAccessToken();
        }
        publicParameters.put("usertoken", usertoken);
        return publicParameters;
    }

    /**
     * Maps both null and "" to "", so, for example, a null role id yields roleid "".
     */
    private String getParam(String param) {
        return TextUtils.isEmpty(param) ? "" : param;
    }
}
