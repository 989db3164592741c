/*
 * Holds the field names for the activity-info request and response, used through name() as exact
 * JSON keys.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_activity_infos;

/**
 * 字段的安全防范
 * 
 * <br>
 * 
 */
public final class FacebookGetActivityInfosDatabaseFieldsConstant {

    /**
     * A private constructor prevents instantiation, since the class only holds the enums.
     */
    private FacebookGetActivityInfosDatabaseFieldsConstant() {

    }

    /**
     * 请求字段枚举类
     * 
     * <br>
     * 
     */
    public enum RequestBean {

        friend_ids, // 逗号分隔的 Facebook 朋友id 串
                action_type // 操作类型
    }

    /**
     * 返回字段枚举类
     * 
     * <br>
     * 
     */
    public enum RespondBean {

        data,

        /**
         * These keys sit inside the data object. rank, rank_description, gift_description,
         * gift_img_url and state belong to each gift_rank_infos element, and invite_num,
         * remain_num and invite_rate_description belong to the invite_rate object.
         */
        gift_rank_infos, rank, rank_description, gift_description, gift_img_url, state, invite_rate, invite_num, remain_num, invite_rate_description, invite_rule_description, activity_rule_description

    }
}
