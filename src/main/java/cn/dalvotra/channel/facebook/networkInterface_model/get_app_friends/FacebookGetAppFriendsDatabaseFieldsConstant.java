/*
 * Names the JSON keys for the app-friends request and response; parsers pass each constant's
 * name() as the key, so renaming a constant changes the key read from the wire.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_app_friends;

public final class FacebookGetAppFriendsDatabaseFieldsConstant
{
    private FacebookGetAppFriendsDatabaseFieldsConstant(){}

    public enum RequestBean
    {
        more_url
    }

    public enum RespondBean
    {
        data,

        app_friends,
        facebook_id, facebook_name, profile_image_url,
        send_cooldown, receive_cooldown, is_boastful,

        receive_rate,
        receive_num, remain_receive_num, receive_rate_description,

        total_app_friends, more_url,

        request_dialog_title, request_dialog_message,
        object_id
    }
}
