/*
 * Empty result type for the invite check; it carries no fields.
 */
package cn.dalvotra.channel.kakao.networkInterface_model.invite_operation_check;

public final class KakaoInviteOperationCheckRespondBean {
}
