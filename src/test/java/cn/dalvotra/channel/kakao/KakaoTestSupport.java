/*
 * Static helpers that run the kakao channel the way the game does and wait on the main looper.
 * answerClause finds the newest clause dialog, checks which page its WebView loaded and clicks
 * agree or cancel. startLogin calls doLogin and then builds the KaKaoLoginActivity it started,
 * because Robolectric does not launch it on its own. A Login records the listener's result for
 * tests that poll on its code. backendAs calls the back-end URL directly as another kkuid.
 */
package cn.dalvotra.channel.kakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;

import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxy;
import com.dalvotra.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestApp;

/** Drives the kakao channel as the game does: init, login and commands, waiting on the main looper. */
final class KakaoTestSupport {
    private KakaoTestSupport() {
    }

    /** Runs the main looper until done holds (requests run on worker threads and post back). */
    static void await(Callable<Boolean> done) throws Exception {
        // Fails the test with "timed out" when TestApp.waitFor gives up before done holds.
        assertTrue("timed out", TestApp.waitFor(done));
    }

    /** The clause dialog now showing (a new one, not before): its page is checked, then agree or cancel is clicked. */
    static void answerClause(Dialog before, String page, boolean agree) throws Exception {
        // before is compared by identity, so only a different dialog counts; null as before lets
        // any showing dialog count.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DalvotraSdkClauseDialog);
        WebView webView = dialog.findViewById(R.id.dalvotra_line_clause_content_webView);
        // The dialog must have loaded the channel's main URL plus the page name, for example main
        // URL + "term.html".
        assertEquals(new UrlForKakao().getMainUrl() + page, shadowOf(webView).getLastLoadedUrl());
        dialog.findViewById(agree ? R.id.dalvotra_line_clause_agree_button : R.id.dalvotra_line_clause_cancel_button).performClick();
    }

    static final class Login implements com.beldelin.platform.android.Beldelin.LoginListener {
        /**
         * Volatile, because the fields are set on the callback's thread and read by polling on the
         * test thread.
         */
        volatile Integer code;
        volatile String message;
        volatile BeldelinEntity entity;

        @Override
        public void onComplete(int retCode, String retMsg, BeldelinEntity beldelinEntity) {
            message = retMsg;
            entity = beldelinEntity;
            // code is written last, so a waiter that sees a non-null code also sees the message
            // and entity written before it.
            code = retCode;
        }
    }

    /** BeldelinProxy.doLogin from game: starts KaKaoLoginActivity (run here as Android would). */
    static Login startLogin(Activity game) {
        Login login = new Login();
        BeldelinProxy.getInstance().doLogin(game, login);
        // doLogin only queues the intent, and its target must be KaKaoLoginActivity.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(KaKaoLoginActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity runs its login flow; the result arrives later through the
        // listener.
        Robolectric.buildActivity(KaKaoLoginActivity.class, intent).setup();
        return login;
    }

    /** A request to the back-end stand-in as another player (kkuid) would send it: its JSON body. */
    static String backendAs(String kkuid, String act, String params) throws Exception {
        // Every call sends the same fixed product, session, person and device fields, and params
        // is appended raw after the final ampersand.
        URL url = new URL(new UrlForKakao().getMainUrl() + "index.php?act=index." + act + "&kkuid=" + kkuid
                + "&product_id=1001&beldelin_id=b" + kkuid + "&klsso=s&klperson=p&device_id=d&" + params);
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
