/*
 * Names the init-user-info keys: the request sends line_name and line_profile_url, and the
 * response holds popup_message inside a data object.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

public final class LineInitUserInfoDatabaseFieldsConstant {

    private LineInitUserInfoDatabaseFieldsConstant() {}

    public static enum RequestBean {
        /**
         * line名称
         */
        line_name,

        /**
         * line头像地址
         */
        line_profile_url;

    }

    public static enum RespondBean {
        /**
         * 关键字段data
         */
        data,

        /**
         * 弹窗消息
         */
        popup_message,
    }

}
