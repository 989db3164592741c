package cn.dalvotra.channel.facebookCenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.beldelin.platform.android.BeldelinProxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.channel.facebookCenter.widget.FloatMenuItemEnum;
import cn.dalvotra.dalvotra.DalvotraSDK;
import game.MainActivity;
import testsupport.TestApp;

/** The facebookCenter app as the tests drive it: started, signed in, the center shown, its menu tapped. */
final class FacebookCenterTestSupport {
    static final String FB_ID = "100000000000001";
    /** The game's activity of the last start. */
    static ActivityController<MainActivity> main;

    private FacebookCenterTestSupport() {
    }

    /** Starts game.MainActivity with the facebookCenter channel and waits for its login (the Facebook id set). */
    static MainActivity startAndLogin() throws Exception {
        TestApp.useChannel("facebookCenter");
        TestApp.freshSdk();
        main = TestApp.startMain();
        assertTrue("login", TestApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return FB_ID.equals(params().getFacebookId());
            }
        }));
        return main.get();
    }

    /** startAndLogin, a server chosen, then the center shown from the game (KimiActivity.ShowFaceBookCenter). */
    static MainActivity startAndShow() throws Exception {
        MainActivity main = startAndLogin();
        BeldelinProxy.getInstance().setBeldelinServerId("s1");
        main.ShowFaceBookCenter(FB_ID);
        assertTrue("float view shown", waitFor(() -> floatView() != null));
        return main;
    }

    static FacebookCenterSdkParams params() {
        return (FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams();
    }

    /** The float view in the window, or null. */
    static View floatView() {
        Application app = RuntimeEnvironment.getApplication();
        int menuId = MResource.getIdByName(app, "id", "beldelin_fb_float_menu_layout");
        for (View view : shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE)).getViews()) {
            if (view.findViewById(menuId) != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps a menu item as a user does (after the double-tap window) and runs its animation to the end. */
    static void tap(FloatMenuItemEnum item) throws Exception {
        Thread.sleep(550);
        View itemView = floatView().findViewWithTag(item);
        itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits for the next activity started and builds it (created, started, resumed). */
    static <T extends Activity> T open(final Class<T> type) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] started = new Intent[1];
        assertTrue(type.getSimpleName() + " started", waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        }));
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]);
        return controller.setup().get();
    }

    static View view(Activity activity, String id) {
        return activity.findViewById(MResource.getIdByName(activity, "id", id));
    }

    static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return TestApp.waitFor(condition);
    }

    static boolean waitForToast(final String text) throws Exception {
        return waitFor(() -> ShadowToast.showedToast(text));
    }
}
