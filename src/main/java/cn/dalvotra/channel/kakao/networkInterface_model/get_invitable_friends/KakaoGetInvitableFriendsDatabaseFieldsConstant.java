/*
 * Holds the JSON key names for the invitable-friends response; the parser builds lookups from the
 * constants' name() values.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_invitable_friends;

public final class KakaoGetInvitableFriendsDatabaseFieldsConstant {

    private KakaoGetInvitableFriendsDatabaseFieldsConstant() {
    }

    public static enum RequestBean {

    }

    public static enum RespondBean {
        invitable_friends,
        kkuid,
        nickname,
        profile_image_url,
        message_blocked,
        supported_device,
        invite_cooldown;
    }

}
