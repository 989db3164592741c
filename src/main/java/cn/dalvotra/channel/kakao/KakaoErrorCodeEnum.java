/*
 * Error codes for the Kakao channel, each paired with a message, plus a reverse lookup from a raw
 * code to its constant.
 */
package cn.dalvotra.channel.kakao;

/** 
 * <b>描述</b>：kakao app 的错误码标记<br>
 */
public enum KakaoErrorCodeEnum {
	kErrorCodeEnum_NONE(-2014, "无效错误码"),
	kErrorCodeEnum_Server_Success(0, "服务器返回了有效数据"),
	kErrorCodeEnum_KakaoLoginFailed(2, "Kaokao登录失败"),
	kErrorCodeEnum_KakaoLogoutFailed(-4002, "Kaokao登出失败"),
	kErrorCodeEnum_KakaoUnRegisterFailed(-4003, "Kaokao注销失败"),
	kErrorCodeEnum_KakaoGetUserInfoFailed(-4004, "Kaokao获取用户信息失败"),
	kErrorCodeEnum_KALEND_LOGIN_FAILED(-4005, "昆仑平台登录失败"),
	kErrorCodeEnum_RecoveryUserInfo_Cancel(-4007, "账号恢复操作取消"),
	kErrorCodeEnum_InviteFriendsFailed(-4006, "邀请好友失败");
	
	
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
	
	
	private final int code;								// 错误码
	private final String message;						// 错误提示
	
	/**
	 * 
	 * <pre>构造函数</pre>
	 */
	private KakaoErrorCodeEnum(int code, String msg) {
		this.code = code;
		this.message = msg;
	}
	
	
	/**
	 * <pre>匹配真实错误码，获取对应真实错误提示信息</pre>
	 * @param trueCode  真实错误码
	 * @return 若没有找到匹配项，则返回默认错误码信息
	 */
	public static KakaoErrorCodeEnum valueOfCode(int trueCode) {
		// Linear scan over all constants; the codes are distinct, so declaration order does not
		// matter: valueOfCode(-4006) returns kErrorCodeEnum_InviteFriendsFailed even though it is
		// declared after -4007, while an unlisted code such as 1 falls through to
		// kErrorCodeEnum_NONE (-2014).
		for (KakaoErrorCodeEnum keces : KakaoErrorCodeEnum.values()) {
			if (keces.getCode() == trueCode) {
				return keces;
			}
		}
		return KakaoErrorCodeEnum.kErrorCodeEnum_NONE;
	}

}
