package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README): game.MainActivity in its host, Robolectric, with the back-end stand-in up and the
 * app's log on the console. -Dapp.channel=kakao|facebook|facebookCenter|line names another channel than the
 * manifest's. Activities that the app starts are started in turn.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        String channel = System.getProperty("app.channel", TestApp.metaData().getString("Beldelin.sns_channel"));
        TestApp.useChannel(channel);
        System.out.println("== starting game.MainActivity, channel " + channel);
        TestApp.startMain();
        long end = System.currentTimeMillis() + Long.getLong("app.seconds", 10) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                System.out.println("== starting " + started.getComponent().getClassName());
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup();
            }
            Thread.sleep(20);
        }
        System.out.println("== stopped after " + Long.getLong("app.seconds", 10) + " s");
    }
}
