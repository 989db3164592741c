/*
 * Holo-themed variant of the shared clause dialog that loads unregister.html from the Kakao main
 * URL and sets its own title, cancel text and confirm text.
 */
package cn.dalvotra.channel.kakao.widget;

import android.content.Context;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.kakao.UrlForKakao;

public class KakaoRecoveryUserInfoClauseDialog extends DalvotraSdkClauseDialog {

    public KakaoRecoveryUserInfoClauseDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
        webView.loadUrl(new UrlForKakao().getMainUrl() + "unregister.html");
        title.setText("게임 탈퇴");
        cancelButton.setText("취소");
        agreeButton.setText("확인");
    }
}
