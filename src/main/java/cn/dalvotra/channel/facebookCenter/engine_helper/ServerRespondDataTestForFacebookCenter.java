/*
 * Checks a server reply, given as a JSON string, and returns null when it is valid or an error
 * bean when it is not. A reply is valid only when its retcode equals the Success code. Text that
 * is not a JSON object becomes the protocol-mismatch error.
 */
package cn.dalvotra.channel.facebookCenter.engine_helper;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterErrorCodeEnum;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测试服务器返回数据合法性
 */
public final class ServerRespondDataTestForFacebookCenter implements IServerResponseDataValidityTest {

    private final String TAG = getClass().getSimpleName();

    @Override
    public DalvotraErrorBean testServerRespondDataError(Object netUnpackedData) {

        DalvotraErrorBean errorBean = null;
        String netUnpackedDataOfString = (String) netUnpackedData;

        try {
            JSONObject resultData = new JSONObject(netUnpackedDataOfString);
            boolean isValidate = false;
            isValidate = isResponseDateValidate(resultData);
            if (!isValidate) {
                // For an invalid reply the server's own retmsg and retcode are passed on. The
                // generic HTTP error text and the Server_Error code are used when either key is
                // missing.
                String errorMessage = resultData.optString("retmsg", Configs.getString(StringEnum.HTTP_ERROR));
                errorBean = new DalvotraErrorBean(resultData.optInt("retcode", DalvotraErrorCodeEnum.kErrorCodeEnum_Server_Error.getCode()), errorMessage);
            }
        } catch (JSONException e) {
            DebugLog.e(TAG, e.getLocalizedMessage());
            errorBean = new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(), DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getMessage());
        }
        return errorBean;
    }


    private boolean isResponseDateValidate(JSONObject resultData) throws JSONException {
        // A missing retcode defaults to the NONE code, so it counts as valid only if NONE and
        // Success share a code.
        return (resultData != null && resultData.optInt("retcode", DalvotraErrorCodeEnum.kErrorCodeEnum_NONE.getCode()) == FacebookCenterErrorCodeEnum.Success.getCode());
    }
}
