/*
 * Holds the JSON key names for the app-friends response; the parser reads keys through each
 * constant's name(), so spellings must match the server.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_app_friends;

public final class KakaoGetAppFriendsDatabaseFieldsConstant {

    private KakaoGetAppFriendsDatabaseFieldsConstant() {
    }

    public static enum RequestBean {

    }

    public static enum RespondBean {
        app_friends,
        kkuid,
        nickname,
        profile_image_url,
        message_blocked,
        send_cooldown,
        gift_num,
        day_received_num,
        day_total_receive_num,
        day_receive_rate_description;
    }

}
