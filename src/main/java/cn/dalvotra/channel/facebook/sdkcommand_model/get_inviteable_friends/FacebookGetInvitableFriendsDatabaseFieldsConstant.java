/*
 * Holds the field names for the invitable-friends request and response as enum constants, so
 * callers can use name() as the key. The class only groups the two enums.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

/**
 * 该类负责获取可邀请Facebook好友使用的数据库的字段.
 *
 */
public final class FacebookGetInvitableFriendsDatabaseFieldsConstant {

    /**
     * The constructor is private, so the holder class cannot be instantiated.
     */
    private FacebookGetInvitableFriendsDatabaseFieldsConstant() {        
    }
    /**
     * 表示获取可邀请Facebook好友的请求体的参数字段.
     */
    public static enum RequestBean {
    	/**
    	 * 分页信息.
    	 */
    	pagind,
    }
    /**
     * 表示获取可邀请Facebook好友的响应体字段.
     */
    public static enum RespondBean {
    	/**
    	 * 可邀请好友.
    	 */
    	inviteable_friends,
    	/**
    	 * 可邀请好友的ID.
    	 */
    	facebook_id,
    	/**
    	 * 可邀请好友的昵称.
    	 */
    	facebook_name,
    	/** 
    	 * 可邀请好友的头像URL.
    	 */
    	profile_image_url,
        /**
         * 返回一个带有游标的"before"字段,对于前一页,传递给"before"参数.
         */
        before,
      	/**
         * 返回一个带有游标的"after"字段,对于后一页,传递给"after"参数.
         */
        after,
    }
}
