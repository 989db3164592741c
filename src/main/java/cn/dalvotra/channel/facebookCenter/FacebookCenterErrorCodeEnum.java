/*
 * Lists the channel's error codes, each with a Chinese message, and turns a numeric code back into
 * its constant.
 */
package cn.dalvotra.channel.facebookCenter;

/**
 * Facebook Center 错误码枚举
 */
public enum FacebookCenterErrorCodeEnum {
    NONE(-2014, "无效错误码"),
    SHOW_FLOAT_BUTTON_ERROR(-2001, "悬浮窗显示异常"),
    NO_LOGIN(-100, "未登录昆仑帐号"),
    NO_FB_LOGIN(-101, "未登录Facebook帐号"),
    Success(0, "服务器返回有效数据");
    private final int code;
    private final String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    FacebookCenterErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans the constants in declaration order, and an unknown code yields NONE. For example, -101
     * gives NO_FB_LOGIN and 5 gives NONE (-2014).
     */
    public static FacebookCenterErrorCodeEnum valueOfCode(int code) {
        FacebookCenterErrorCodeEnum result = NONE;
        for (FacebookCenterErrorCodeEnum item : values()) {
            if (item.getCode() == code) {
                result = item;
                break;
            }
        }
        return result;
    }
}
