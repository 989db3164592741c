/*
 * Carries no fields; the get-user-info command takes no caller input.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info;

public final class KakaoGetUserInfoRequestBean {
}
