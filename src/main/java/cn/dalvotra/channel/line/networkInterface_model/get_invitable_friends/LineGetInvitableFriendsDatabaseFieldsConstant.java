/*
 * Enum constant names are the keys of the invitable-friends call. The request sends no fields. The
 * response has data holding an invitable_friends array of per-friend entries, read through name().
 */
package cn.dalvotra.channel.line.networkInterface_model.get_invitable_friends;

/**
* 获取LINE渠道下未安装APP的好友(可邀请好友)请求和响应Bean字段的常量定义.
*/

public final class LineGetInvitableFriendsDatabaseFieldsConstant {
    private LineGetInvitableFriendsDatabaseFieldsConstant() {}
    
    //获取可邀请好友请求参数
    public enum RequestBean{
    
    }
    
    //获取可邀请好友列表响应字段
    @SuppressWarnings("JavaDoc")
    public enum RespondBean{
        data,
        invitable_friends,
        /*Line的id*/
        line_id,
        /*名称*/
        line_name,
        /*头像地址*/
        line_profile_url,
        /*邀请冷却时间*/
        invite_cooldown,

        /*是否有更多数据*/
        has_more_data
        
    
    }
}
