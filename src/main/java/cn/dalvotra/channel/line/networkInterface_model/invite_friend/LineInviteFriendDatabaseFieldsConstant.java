/*
 * Names the invite-friend keys: the request sends friend_line_id, and the response's data object
 * carries the cooldown, the invited count, the maximum count and the rate description.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_friend;

public final class LineInviteFriendDatabaseFieldsConstant {

    private LineInviteFriendDatabaseFieldsConstant() {}

    public static enum RequestBean {

        /**
         * 被邀请的Line好友的LineId
         */
        friend_line_id;
    }

    public static enum RespondBean {

        /**
         * 关键字段data
         */
        data,

        /**
         * 邀请冷却时间
         */
        invite_cooldown,

        /**
         * 共邀请了多少好友
         */
        invited_num,

        /**
         * 最多可邀请多少好友
         */
        total_invite_num,

        /**
         * 活动抽奖概率说明
         */
        invite_rate_description;
    }

}
