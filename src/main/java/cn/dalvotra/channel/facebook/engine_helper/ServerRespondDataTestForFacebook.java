/*
 * Checks a server reply, passed in as a JSON string, for a business error and turns it into a
 * DalvotraErrorBean. It returns null when the reply has no retcode or the retcode equals the
 * Facebook success code. Any exception during parsing maps to the protocol-mismatch error.
 */
package cn.dalvotra.channel.facebook.engine_helper;

import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import org.json.JSONObject;

/**
 * 服务器返回的业务数据错误检测器
 * 
 */
public final class ServerRespondDataTestForFacebook implements
		IServerResponseDataValidityTest {

	private final String TAG = getClass().getSimpleName();

	@Override
	public DalvotraErrorBean testServerRespondDataError(Object netUnpackedData) {
		String netUnpackedDataOfString = (String) netUnpackedData;
		DalvotraErrorBean dalvotraErrorBean = null;
		try {
			JSONObject respondJSON = new JSONObject(netUnpackedDataOfString);

			// A reply without retcode, such as {"data":{}}, skips this block and leaves the result
			// null, so it is treated as error-free.
			if (respondJSON.has("retcode")) {
				// 本接口使用的是自定义错误码方式
				int errorCode = Integer.parseInt(respondJSON
						.getString("retcode"));
				String errorMessage = "";
				// Only a non-success code builds a bean, and retmsg is optional: without it, the
				// bean's message stays "".
				if (errorCode != FacebookErrorCodeEnum.Success.getCode()) {

					if (respondJSON.has("retmsg")) {
						errorMessage = "SDK后台错误信息："
								+ respondJSON.optString("retmsg");
					}
					dalvotraErrorBean = new DalvotraErrorBean(errorCode,
							errorMessage);
				}
			}
		} catch (Exception e) {
			DebugLog.e(TAG, e.getLocalizedMessage());
			dalvotraErrorBean = new DalvotraErrorBean(
					DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch
							.getCode(),
					DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch
							.getMessage());
		}
		return dalvotraErrorBean;
	}

}
