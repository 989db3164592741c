/*
 * Holds SDK-wide constants: the version and default app name strings, the string flags used in
 * server requests, and three enums for gift action type, operate status and gift rank state. Each
 * enum maps its constants to a fixed int code and has a reverse lookup from the code. The class
 * cannot be instantiated.
 */
package cn.dalvotra.global_data_cache;

/**
 * <p>所有的常量都定义在这里</p>
 * 
 * @title GlobalConstant.java
 * @package cn.dalvotra.global_data_cache
 */
public final class GlobalConstant {

    /**
     * SDK版本号
     */
    public static final String SDK_VERSION = "3.0";
    
    /**
     * 默认的应用名称
     */
    public static final String APP_NAME = "DalvotraSNSSDK";

    private GlobalConstant() {
        // 禁止实例化
    }

    /**
     * 用于服务器请求判断的标识。
     */
    public static final String TRUE = "0";
    /**
     * 同上
     */
    public static final String FALSE = "1";

    /**
     * 礼物的赠送类型
     */
    public static enum ActionTypeEnum {

        /**
         * 主动赠送礼物
         */
        SEND(1),
        /**
         * 索要礼物
         */
        ASK(2),
        /**
         * 邀请礼物
         */
        INVIT(3),
        FEED(4);

        /**
         * Fixed code for each constant, 1 to 4 here; valueOfCode maps it back to the constant.
         */
        private final int code;

        /**
         * 
         * @return 获取类型代码
         */
        public int getCode() {
            return code;
        }

        ActionTypeEnum(int code) {
            this.code = code;
        }

        /**
         * Scans values() in order and returns the constant with a matching code, e.g. 3 gives
         * INVIT. Any code outside 1 to 4 gives null, so callers must check for null.
         */
        public static ActionTypeEnum valueOfCode(int code) {
            ActionTypeEnum[] ates = values();
            for (ActionTypeEnum ate : ates) {
                if (code == ate.code) {
                    return ate;
                }
            }
            return null;
        }

    }

    /**
     * 操作状态
     */
    public static enum OperateStatusEnum {

        /**
         * 已请求
         */
        HAS_REQUESTED(1),
        /**
         * 已响应
         */
        HAS_RESPONDED(2),
        /**
         * 已收取
         */
        HAS_RECEIVED(3);

        private final int code;

        public int getCode() {
            return code;
        }

        OperateStatusEnum(int code) {
            this.code = code;
        }

        /**
         * Same linear scan: 2 gives HAS_RESPONDED, and any code outside 1 to 3 gives null.
         */
        public static OperateStatusEnum valueOfCode(int code) {
            OperateStatusEnum[] oses = values();
            for (OperateStatusEnum ose : oses) {
                if (code == ose.code) {
                    return ose;
                }
            }
            return null;
        }

    }

    /**
     * 领取状态
     */
    public static enum GiftRankStateEnum {

        /**
         * 未达到
         */
        UNREACH(0),
        /**
         * 未收取
         */
        UNRECEIVE(1),
        /**
         * 已领取
         */
        RECEIVE(2);

        private final int code;

        GiftRankStateEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public static GiftRankStateEnum valueOfCode(int code) {
            GiftRankStateEnum[] grses = values();
            for (GiftRankStateEnum grse : grses) {
                if (code == grse.code) {
                    return grse;
                }
            }
            // Unlike the other two lookups, an unknown code such as 7 or -1 falls back to
            // UNRECEIVE instead of null, so it cannot be told apart from a real code 1.
            return UNRECEIVE;
        }

    }

}
