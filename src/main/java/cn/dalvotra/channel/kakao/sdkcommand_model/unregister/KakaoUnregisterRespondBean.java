/*
 * Empty result type handed to onSdkSuccess once unregistering succeeds.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.unregister;

public final class KakaoUnregisterRespondBean {
}
