/*
 * Empty result type passed to onSdkSuccess after a successful update.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info;

public final class KakaoUpdateUserInfoRespondBean {
}
