/*
 * Enum constant names are the JSON keys of the app-friends call, read through name(), so renaming
 * a constant changes the key on the wire. RequestBean is empty because this request sends no
 * fields; RespondBean lists the response keys.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_app_friends;

/**
* 获取LINE渠道下已经安装该App的好友请求和响应Bean字段的常量定义.
*/

public final class LineGetAppFriendsDatabaseFieldsConstant {
    private LineGetAppFriendsDatabaseFieldsConstant() {}
    
    //获取好友列表请求参数
    public enum RequestBean{
    
    }
    
    //获取好友列表响应字段
    @SuppressWarnings("JavaDoc")
    public enum RespondBean{
        /**
         * Top-level key of the payload object; app_friends is an array inside it, and the daily
         * counters sit beside that array.
         */
        data,
        app_friends,
        /*用户id*/
        beldelin_id,
        /*Line的id*/
        line_id,
        /*名称*/
        line_name,
        /*头像地址*/
        line_profile_url,
        /*送心冷却时间*/
        send_cooldown,
        /*领心冷却时间*/
        receive_cooldown,
        /*当前用户当日被领取心的次数*/
        day_received_num,
        /*当前用户当日可接收心的总次数*/
        day_total_receive_num,
        /*当前用户当日收心命中率描述*/
        day_receive_rate_description,

        /*是否有更多数据*/
        has_more_data
        
    
    }
}
