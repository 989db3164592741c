/*
 * Runs the app by hand, with no assertions. The loop repeats roughly every 20 ms until app.seconds
 * have passed, 10 by default. Each round runs the main looper, clicks agree on a showing clause
 * dialog and builds the next activity the app asked to start. So each round handles at most one
 * dialog and one started activity.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import com.dalvotra.R;

/**
 * The start command (README): game.MainActivity in its host, Robolectric, with the back-end stand-in up and the
 * app's log on the console. -Dapp.channel=kakao|facebook|facebookCenter|line names another channel than the
 * manifest's. Activities that the app starts are started in turn, and terms dialogs are agreed to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        // Without -Dapp.channel, the channel stays the one already written in the meta-data.
        String channel = System.getProperty("app.channel", TestApp.metaData().getString("Beldelin.sns_channel"));
        TestApp.useChannel(channel);
        System.out.println("== starting game.MainActivity, channel " + channel);
        TestApp.startMain();
        long end = System.currentTimeMillis() + Long.getLong("app.seconds", 10) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The button is clicked only while the dialog shows and once it is enabled. A
            // dismissed dialog that is still the latest is therefore not clicked again.
            if (dialog instanceof DalvotraSdkClauseDialog && dialog.isShowing()
                    && dialog.findViewById(R.id.dalvotra_line_clause_agree_button).isEnabled()) {
                System.out.println("== agreeing to " + dialog.getClass().getSimpleName());
                dialog.findViewById(R.id.dalvotra_line_clause_agree_button).performClick();
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component name no class to build, so they are skipped.
            if (started != null && started.getComponent() != null) {
                System.out.println("== starting " + started.getComponent().getClassName());
                // Only Activity subclasses can be built; any other class name fails in asSubclass
                // with ClassCastException.
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup();
            }
            Thread.sleep(20);
        }
        System.out.println("== stopped after " + Long.getLong("app.seconds", 10) + " s");
    }
}
