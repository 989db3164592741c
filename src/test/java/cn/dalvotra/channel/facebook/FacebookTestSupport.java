package cn.dalvotra.channel.facebook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinProxy;
import com.facebook.widget.WebDialog;

import org.robolectric.shadows.ShadowDialog;

import game.MainActivity;
import testsupport.TestApp;

/** Drives the facebook channel as the game does: start (init, login), server id, commands and their dialogs. */
public final class FacebookTestSupport {
    private static MainActivity main;

    private FacebookTestSupport() {
    }

    /** Once per test class: the game started on the facebook channel, signed in, server "s1" chosen. */
    public static MainActivity signIn() throws Exception {
        if (main == null) {
            TestApp.useChannel("facebook");
            main = TestApp.startMain().get();
            assertTrue(TestApp.waitFor(() -> Beldelin.BELDELIN_USER_ENTITY != null));
            BeldelinProxy.getInstance().setBeldelinServerId("s1");
            assertTrue(TestApp.waitFor(() -> params().getInviteDialogTitle() != null));
        }
        return main;
    }

    public static FacebookSdkParams params() {
        return (FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams();
    }

    public static final class Outcome<V> implements IRespondBeanAsyncResponseListener<V> {
        public volatile V bean;
        public volatile DalvotraErrorBean error;

        @Override
        public void onSuccess(V respondBean) {
            bean = respondBean;
        }

        @Override
        public void onFailure(DalvotraErrorBean errorBean) {
            error = errorBean;
        }

        boolean done() {
            return bean != null || error != null;
        }
    }

    /** DalvotraSDK.requestCommand, waiting for its outcome. */
    public static <V> Outcome<V> request(Object requestBean) throws Exception {
        Outcome<V> outcome = new Outcome<V>();
        DalvotraSDK.getInstance.requestCommand(requestBean, outcome);
        assertTrue("no outcome", TestApp.waitFor(outcome::done));
        return outcome;
    }

    /** A command that must succeed: its respond bean. */
    public static <V> V succeed(Object requestBean) throws Exception {
        Outcome<V> outcome = request(requestBean);
        assertNotNull("failed: " + outcome.error, outcome.bean);
        return outcome.bean;
    }

    /** A command that opens a WebDialog: the new dialog's button (android.R.id.button1 send, button2 cancel) is pressed. */
    public static <V> Outcome<V> requestThroughDialog(Object requestBean, int button) throws Exception {
        final Dialog before = ShadowDialog.getLatestDialog();
        Outcome<V> outcome = new Outcome<V>();
        DalvotraSDK.getInstance.requestCommand(requestBean, outcome);
        assertTrue("no dialog", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof WebDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        assertTrue("no outcome", TestApp.waitFor(outcome::done));
        return outcome;
    }
}
