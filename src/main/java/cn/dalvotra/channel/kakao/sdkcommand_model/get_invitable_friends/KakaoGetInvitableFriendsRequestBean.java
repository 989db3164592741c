/*
 * Field-less request bean passed to the network engine for invitable friends.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends;

public final class KakaoGetInvitableFriendsRequestBean {
}
