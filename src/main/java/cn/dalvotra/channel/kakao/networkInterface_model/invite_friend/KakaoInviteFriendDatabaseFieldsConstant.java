/*
 * Enum names used as parameter keys for the invite-friend request; the response enum has no
 * constants.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_friend;

public final class KakaoInviteFriendDatabaseFieldsConstant {

    private KakaoInviteFriendDatabaseFieldsConstant()
    {}

    public static enum RequestBean
    {
        friend_kkuid
    }
    public static enum RespondBean
    {

    }
}
