/*
 * Checks a server response body for a business-level error, returning an error bean that describes
 * it or null when there is none. A body without retcode, or with the success code, passes. Any
 * other code becomes the error, with retmsg as its message if present. Unparseable JSON or a
 * non-integer retcode is reported as a protocol mismatch.
 */
package cn.dalvotra.channel.kakao.engine_helper;

import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import org.json.JSONObject;

/**
 * 检测服务器端返回的业务数据的合法性
 */
public final class ServerRespondDataTestForKakao implements IServerResponseDataValidityTest {

	private final String TAG = getClass().getSimpleName();
	
	@Override
	public DalvotraErrorBean testServerRespondDataError(Object netUnpackedData) {
		String netUnpackedDataOfString = (String) netUnpackedData;
		
		int errorCodeFromServer = 0;
		try{
			//如果返回了 retcode 参数且不是成功码，则表示业务层面错误
			JSONObject respondJSON = new JSONObject(netUnpackedDataOfString);
			if (respondJSON.has("retcode")) {
				errorCodeFromServer = Integer.parseInt(respondJSON.getString("retcode"));
				
				// This stays empty when retmsg is absent, so for example retcode "1001" with no
				// retmsg gives an error bean with code 1001 and an empty message.
				String errorMessage = "";
				if (errorCodeFromServer != KakaoErrorCodeEnum.kErrorCodeEnum_Server_Success.getCode()) {
					if (respondJSON.has("retmsg")) {
						errorMessage = "SDK后台错误码：" + respondJSON.optString("retmsg");
					}
					return new DalvotraErrorBean(errorCodeFromServer, errorMessage);
				}
			}
		}catch (Exception e) {
			DebugLog.e(TAG, e.getLocalizedMessage());
			return new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(),//返回的数据无法按约定解析, 视为协议不匹配
					DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getMessage());
		}

		
		//只有存在错误时才返回 DalvotraErrorBean对象, 这里返回null值, 表示没有错误
		return null;
	}

}
