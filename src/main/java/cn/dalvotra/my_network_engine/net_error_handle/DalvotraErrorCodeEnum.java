/*
 * Fixed set of SDK error codes, each with a numeric code and a message; client errors use -1001 to
 * -1003, server errors -1100 to -1103, and -1000 marks no valid code.
 */
package cn.dalvotra.my_network_engine.net_error_handle;

/** 
 * <b>描述</b>：SDK 通用错误码标记<br>
 */
public enum DalvotraErrorCodeEnum {
	kErrorCodeEnum_NONE(-1000, "无效错误码"),
	kErrorCodeEnum_Init_Error(-1001, "SDK初始化失败"),
	kErrorCodeEnum_Client_Error(-1002, "客户端错误"),
	kErrorCodeEnum_Client_RespondBeanClassCastEception(-1003, "响应业务Bean类型转换失败"),
	kErrorCodeEnum_Server_Error(-1100, "服务器错误"),
	kErrorCodeEnum_Server_DataExchangeProtocolMismatch(-1101, "服务器返回的数据与约定的数据交换协议不匹配"),
	kErrorCodeEnum_Server_UnpackedResponseDataFailed(-1102, "解包服务器返回的数据失败"),
	kErrorCodeEnum_Server_ParseNetRespondStringToDomainBeanFailed(-1103, "将服务器返回的数据解析成业务Bean失败");

	/**
	 * @return 真实错误码
	 */
	public int getCode() {
		return code;
	}

	/**
	 * @return 真实错误提示信息
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Declared after the constants, as Java requires the constants to come first; the constructor
	 * fills them for each constant.
	 */
	private final int code;								// 错误码
	private final String message;						// 错误提示

	private DalvotraErrorCodeEnum(int code, String msg) {
		this.code = code;
		this.message = msg;
	}
}
