/*
 * Enum constants whose name() strings serve as the JSON keys for the user-info request and
 * response.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.get_user_info;

public final class KakaoGetUserInfoDatabaseFieldsConstant {

    private KakaoGetUserInfoDatabaseFieldsConstant()
    {}

    public static enum RequestBean
    {
        kkuid
    }
    public static enum RespondBean
    {
        data,kkuid,nickname, profile_image_url, sdk_message_blocked
    }


}
