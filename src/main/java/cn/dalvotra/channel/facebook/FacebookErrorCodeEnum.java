/*
 * Lists the Facebook channel's result codes with their messages and turns a numeric code back into
 * its constant.
 */
package cn.dalvotra.channel.facebook;

public enum FacebookErrorCodeEnum {
    /**
     * valueOfCode returns this for any unmatched code, rather than null.
     */
    NONE(-2014, "无效错误码"),
    Success(0, "服务器返回有效数据"),
    /**
     * Codes -4001 to -4010 are all distinct, which valueOfCode needs because it returns the first
     * match.
     */
    Facebook_Login_Failed(-4001, "Facebook登录异常"),
    Facebook_Login_Canceled(-4002, "Facebook登录被取消"),

    Facebook_Inviteable_Friends_Response_Null(-4003, "Facebook获取邀请好友请求返回空"),
    Facebook_User_Friends_Permission_Failed(-4004, "Facebook获取好友列表授权失败"),

    Facebook_Invite_Failed(-4005, "Facebook邀请操作失败"),
    Facebook_Invite_Canceled(-4006, "Facebook邀请操作被取消"),

    Facebook_Send_Gift_Failed(-4007, "Facebook赠送奖品失败"),
    Facebook_Send_Gift_Canceled(-4008, "Facebook赠送奖品被取消"),

    Facebook_Publish_Feed_Failed(-4009, "Facebook分享失败"),
    Facebook_Publish_Feed_Canceled(-4010, "Facebook分享被取消"),

    ;

    private final int code;
    private final String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    private FacebookErrorCodeEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Does a linear scan over all constants. An unmatched code such as 5 returns NONE, and so does
     * -2014, so a NONE result cannot tell an unknown code from NONE's own code.
     */
    public static FacebookErrorCodeEnum valueOfCode(int code) {
        for (FacebookErrorCodeEnum got : FacebookErrorCodeEnum.values()) {
            if (got.getCode() == code) {
                return got;
            }
        }
        return NONE;
    }
}
