/*
 * Checks a decoded server reply for a business-level error code and returns an error bean for it,
 * or null when the reply carries no error.
 */
package cn.dalvotra.channel.line.engine_helper;

import cn.dalvotra.channel.line.LineErrorCodeEnum;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import org.json.JSONObject;

/**
 * 测试服务器端返回数据是否有效（业务逻辑数据是否正确，注意是业务数据逻辑，网络链接正常）
 * 如果服务器端返回的数据有问题，返回对应的错误对象，否则返回 null
 */
public final class ServerRespondDataTestForLine implements IServerResponseDataValidityTest {

    private final String TAG = this.getClass().getSimpleName();

    @Override
    public DalvotraErrorBean testServerRespondDataError(Object netUnpackedData) {
        DalvotraErrorBean errorBean = null;

        String netUnpackedDataOfString = (String) netUnpackedData;
        try {
            JSONObject respondJSON = new JSONObject(netUnpackedDataOfString);
            // A reply without retcode counts as success and yields null.
            if (respondJSON.has("retcode")) {
                // retcode is read as a string and then parsed, so a non-numeric value throws
                // NumberFormatException and ends in the protocol-mismatch error below.
                int errorCode = Integer.parseInt(respondJSON.getString("retcode"));
                String errorMessage = "";
                if (errorCode != LineErrorCodeEnum.kErrorCodeEnum_Server_Success.getCode()) {
                    if (respondJSON.has("retmsg")) {
                        // For example, retcode "1002" with retmsg "busy", if 1002 is not the
                        // success code, gives code 1002 and the message prefix plus busy; without
                        // retmsg the message stays empty.
                        errorMessage = "SDK后台错误码：" + respondJSON.optString("retmsg");
                    }
                    return new DalvotraErrorBean(errorCode, errorMessage);
                }
            }
        } catch (Exception e) {
            DebugLog.e(TAG, e.getLocalizedMessage());
            errorBean = new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(),
                    DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getMessage());
        }
        return errorBean;
    }
}
