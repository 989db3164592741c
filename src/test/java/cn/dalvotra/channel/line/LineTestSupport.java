/*
 * Test helpers for the line channel that call the same entry points the game calls and check what
 * those calls leave behind. game() writes the channel into the meta-data and builds a resumed
 * activity. init() clears any earlier SDK initialisation before running BeldelinProxy.init, so
 * each call starts from scratch. login() waits for one of two outcomes: a direct result, or a new
 * clause dialog that it checks and answers. backendAs() bypasses the SDK and sends HTTP straight
 * to the back-end under another line id, while fail() hands the command to TestApp.
 */
package cn.dalvotra.channel.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import cn.dalvotra.channel.line.widget.LineAppClauseDialog;
import cn.dalvotra.dalvotra.DalvotraSDK;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxy;
import com.dalvotra.R;

import java.io.InputStream;
import java.net.URL;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestApp;

/** Drives the line channel as the game does: init, login (with the clause dialog when it shows) and commands. */
final class LineTestSupport {
    static final String ME = "u0000000000000000000000000000001";
    static final String JAE = "u0000000000000000000000000000002";

    private LineTestSupport() {
    }

    /** A game activity on the line channel (back-end stand-in started). */
    static Activity game() {
        TestApp.useChannel("line");
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A new DalvotraSDK.initSDK, through BeldelinProxy.init: its code. */
    static int init(Activity game) throws Exception {
        TestApp.freshSdk();
        // The one-element array lets the lambda store the code. The code is read as soon as init
        // returns, so the callback must have run by then, or unboxing the still-null value throws
        // NullPointerException.
        final Integer[] code = {null};
        BeldelinProxy.getInstance().init(game, (retCode, retObject) -> code[0] = retCode);
        return code[0];
    }

    static final class Login implements Beldelin.LoginListener {
        /**
         * Both fields are volatile because a login may call back on a worker thread while the test
         * thread polls them.
         */
        volatile Integer code;
        volatile BeldelinEntity entity;

        @Override
        public void onComplete(int retCode, String retMsg, BeldelinEntity beldelinEntity) {
            entity = beldelinEntity;
            // code is written after entity, so a thread that sees code set through the volatile
            // read also sees the entity.
            code = retCode;
        }
    }

    /** BeldelinProxy.doLogin; when the clause dialog shows, its page is checked and agree (or cancel) is clicked. */
    static Login login(Activity game, boolean agree) throws Exception {
        // The dialog that was latest before the call is kept, so a dialog already on screen is not
        // mistaken for the clause dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        Login login = new Login();
        BeldelinProxy.getInstance().doLogin(game, login);
        // The wait ends on either outcome: a result with no clause to agree to, or a newly shown
        // dialog.
        assertTrue(TestApp.waitFor(() -> login.code != null || (ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing())));
        // A null code here means the wait ended because the dialog appeared.
        if (login.code == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof LineAppClauseDialog);
            WebView page = dialog.findViewById(R.id.dalvotra_line_clause_content_webView);
            // The clause page must be loaded with product id 1001, the same id the SDK reads for
            // this product.
            assertEquals("https://api.sdk-channel.example/clause.html?product_id=1001", shadowOf(page).getLastLoadedUrl());
            dialog.findViewById(agree ? R.id.dalvotra_line_clause_agree_button : R.id.dalvotra_line_clause_cancel_button).performClick();
            // Clicking either button must still bring the login to a result; after cancel, that
            // result is whatever code the channel reports.
            assertTrue(TestApp.waitFor(() -> login.code != null));
        }
        return login;
    }

    /** A command that must fail: its error code. */
    static int fail(Object requestBean) throws Exception {
        return TestApp.fail(requestBean).getCode();
    }

    /** A request to the back-end stand-in as another player (lineId) would send it: its JSON body. */
    static String backendAs(String lineId, String act, String params) throws Exception {
        // The query is built by concatenation without URL encoding, so lineId and params must
        // already be URL-safe. params is appended after the fixed keys.
        URL url = new URL("https://api.sdk-channel.example/index.php?act=" + act + "&line_id=" + lineId
                + "&product_id=1001&beldelin_id=b&klsso=s&klperson=p&device_id=d&sdk_version=1.0&device_type=1&c=1&" + params);
        try (InputStream in = url.openStream()) {
            // The whole body is read into memory and decoded as UTF-8.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
