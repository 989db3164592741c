/*
 * Names the JSON keys read from the user-info response; each constant's name() is used as the key.
 */
package cn.dalvotra.channel.facebook.networkInterface_model.get_user_info;

public final class FacebookGetUserInfoDatabaseFieldsConstant
{
    private FacebookGetUserInfoDatabaseFieldsConstant(){}

    public enum RequestBean
    {

    }

    public enum RespondBean
    {
        data,

        facebook_id, facebook_name, beldelin_id, profile_image_url
    }
}
