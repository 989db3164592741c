/*
 * Full-screen translucent clause dialog that loads term.html under the UrlForKakao main URL into
 * the inherited web view and sets its own cancel and agree button texts.
 */
package cn.dalvotra.channel.kakao.widget;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.kakao.UrlForKakao;

public class KakaoAppClauseDialog extends DalvotraSdkClauseDialog {

    @SuppressLint("InlinedApi")
    public KakaoAppClauseDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        webView.loadUrl(new UrlForKakao().getMainUrl() + "term.html");
        cancelButton.setText("취소");
        agreeButton.setText("약관 동의");
    }
}
