/*
 * Maps each LINE channel failure to a negative code and a message, with 0 for a valid server reply
 * and -2014 as the fallback.
 */
package cn.dalvotra.channel.line;

/**
 * LINE channel error codes passed to Beldelin listeners. The codes are unique, so valueOfCode can
 * match on them.
 */
public enum LineErrorCodeEnum {

    kErrorCodeEnum_NONE(-2014, "无效错误码"),
    kErrorCodeEnum_LINE_INIT_FAILD(-1, "LINE SDK初始化失败"),
    kErrorCodeEnum_LINE_LOGIN_FAILD(-2, "LINE SDK登录异常"),
    kErrorCodeEnum_LINE_LOGIN_CANCEL(-3, "LINE SDK登录取消"),
    kErrorCodeEnum_LINE_GET_GAME_FRIENDS_FAILD(-4, "获取LINE GAME好友失败"),
    kErrorCodeEnum_LINE_GET_MY_PROFILE_FAILD(-5, "获取LINE用户信息失败"),
    kErrorCodeEnum_LINE_GET_LOGIN_INVALID(-6, "LINE账号登录校验失效"),
    kErrorCodeEnum_LINE_SEND_INVITE_MSG_FAILD(-7, "发送LINE邀请消息失败"),
    kErrorCodeEnum_LINE_OUT_SIZE_INVITABLE_FRIENDS(-8, "可邀请好友下标越界"),

    kErrorCodeEnum_Server_Success(0, "服务器返回了有效数据"),

    ;
    private final int code;
    public int getCode() { return code; }

    private final String message;
    public String getMessage() { return message; }

    LineErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans values() in declaration order. An unknown code such as 42 gives kErrorCodeEnum_NONE,
     * and -5 gives kErrorCodeEnum_LINE_GET_MY_PROFILE_FAILD.
     */
    public static LineErrorCodeEnum valueOfCode(int code) {
        for (LineErrorCodeEnum enumParam : values()) {
            if(enumParam.getCode() == code) {
                return enumParam;
            }
        }
        return kErrorCodeEnum_NONE;
    }

}
