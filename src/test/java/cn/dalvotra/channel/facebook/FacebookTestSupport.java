/*
 * Test helpers that run the game on the facebook channel. signIn starts the main activity once and
 * waits for the platform user and the invite texts; params reads the SDK's facebook params;
 * requestThroughDialog starts a command, waits for its WebDialog, answers it and waits for the
 * outcome. The started activity stays in a static field, so later tests in the same class loader
 * reuse the signed-in game and its server id.
 */
package cn.dalvotra.channel.facebook;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.dalvotra.dalvotra.DalvotraSDK;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinProxy;
import com.facebook.widget.WebDialog;

import org.robolectric.shadows.ShadowDialog;

import game.MainActivity;
import testsupport.TestApp;
import testsupport.TestApp.Outcome;

/** Drives the facebook channel as the game does: start (init, login), server id, commands and their dialogs. */
public final class FacebookTestSupport {
    /**
     * null until the first signIn; never reset afterwards.
     */
    private static MainActivity main;

    private FacebookTestSupport() {
    }

    /** Once per test class: the game started on the facebook channel, signed in, server "s1" chosen. */
    public static MainActivity signIn() throws Exception {
        if (main == null) {
            TestApp.useChannel("facebook");
            main = TestApp.startMain().get();
            // Login completes asynchronously, so this waits until the platform holds a user
            // entity.
            assertTrue(TestApp.waitFor(() -> Beldelin.BELDELIN_USER_ENTITY != null));
            BeldelinProxy.getInstance().setBeldelinServerId("s1");
            // Waits until the invite dialog title is set, the point where the params for server s1
            // are ready.
            assertTrue(TestApp.waitFor(() -> params().getInviteDialogTitle() != null));
        }
        return main;
    }

    public static FacebookSdkParams params() {
        return (FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams();
    }

    /**
     * A command that opens a WebDialog: the new dialog's button (android.R.id.button1 send, button2 cancel) is pressed,
     * or with 0 the dialog is closed (back).
     */
    public static <V> Outcome<V> requestThroughDialog(Object requestBean, int button) throws Exception {
        // Kept so that only a dialog opened by this request counts, not one left from an earlier
        // call.
        final Dialog before = ShadowDialog.getLatestDialog();
        Outcome<V> outcome = TestApp.start(requestBean);
        assertTrue("no dialog", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof WebDialog && ShadowDialog.getLatestDialog().isShowing()));
        if (button == 0) {
            ShadowDialog.getLatestDialog().onBackPressed();
        } else {
            // button must be a view id inside the dialog; otherwise findViewById returns null and
            // the test throws.
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
        }
        // Waits for the command's result after the dialog is answered, so the outcome returned is
        // complete.
        assertTrue("no outcome", TestApp.waitFor(outcome::done));
        return outcome;
    }
}
