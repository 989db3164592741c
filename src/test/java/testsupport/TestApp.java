package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.dalvotra.DalvotraSDK;
import game.MainActivity;
import stub.backend.BackendServer;

/** Test support: the app as Robolectric runs it, with the back-end stand-in up. */
public final class TestApp {
    private TestApp() {
    }

    /** The app's meta-data, as PackageManager hands it to the code. */
    public static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    /** Names the channel in the meta-data Beldelin.sns_channel and starts the back-end stand-in. */
    public static void useChannel(String channel) {
        metaData().putString("Beldelin.sns_channel", channel);
        BackendServer.start();
    }

    /** Creates, starts and resumes game.MainActivity. */
    public static ActivityController<MainActivity> startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Forgets an earlier DalvotraSDK.initSDK, so that the next one runs again. */
    public static void freshSdk() throws Exception {
        set(DalvotraSDK.class, DalvotraSDK.getInstance, "isInitialized", false);
        set(EngineHelperFactoryMethod.class, null, "engineHelper", null);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper until condition holds (at most 15 s); returns whether it did. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
