/*
 * Immutable request value carrying one flag that the update strategy passes unchanged to the
 * network engine; toString renders it as, for example, KakaoUpdateUserInfoRequestBean
 * [sdkMessageBlocked=true].
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info;

public final class KakaoUpdateUserInfoRequestBean {
    private final boolean sdkMessageBlocked;
    public KakaoUpdateUserInfoRequestBean(boolean sdkMessageBlocked){
        this.sdkMessageBlocked = sdkMessageBlocked;
    }

    public boolean isSdkMessageBlocked() {
        return sdkMessageBlocked;
    }

    @Override
    public String toString() {
        return "KakaoUpdateUserInfoRequestBean [sdkMessageBlocked=" + sdkMessageBlocked
                + "]";
    }
}
