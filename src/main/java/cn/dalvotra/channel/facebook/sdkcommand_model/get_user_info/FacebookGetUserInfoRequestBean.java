/*
 * Has no fields, so every instance describes the same empty request.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info;

public final class FacebookGetUserInfoRequestBean {
}
