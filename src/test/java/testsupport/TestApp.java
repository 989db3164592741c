/*
 * Shared setup for the Robolectric tests. Channel names are written into the meta-data bundle that
 * the app's code reads, and useChannel also starts BackendServer. freshSdk uses reflection to
 * reset DalvotraSDK's initialised flag and the factory's cached engine helper, so initSDK runs
 * again. Outcome collects a request's result. start, request, succeed and fail each build on
 * DalvotraSDK.requestCommand, adding waiting and then assertions. waitFor is the polling loop they
 * all rely on.
 */
package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import game.MainActivity;
import stub.backend.BackendServer;

/** Test support: the app as Robolectric runs it, with the back-end stand-in up. */
public final class TestApp {
    private TestApp() {
    }

    /** The app's meta-data, as PackageManager hands it to the code. */
    public static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        // The tests put and remove keys on this bundle and expect the SDK to read those values
        // back.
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

    /**
     * A null target writes a static field, and setAccessible opens private fields to the write. A
     * renamed field fails with NoSuchFieldException, so these names must follow the classes they
     * reset.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** A listener that keeps what a request gives. */
    public static final class Outcome<V> implements IRespondBeanAsyncResponseListener<V> {
        /**
         * Both fields are volatile because callbacks may arrive on a worker thread while waitFor
         * polls on the test thread.
         */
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

        /**
         * A success that delivers a null bean still counts as not done, so waiting on it times
         * out.
         */
        public boolean done() {
            return bean != null || error != null;
        }
    }

    /** DalvotraSDK.requestCommand as the game calls it, without waiting. */
    public static <V> Outcome<V> start(Object requestBean) {
        Outcome<V> outcome = new Outcome<V>();
        DalvotraSDK.getInstance.requestCommand(requestBean, outcome);
        return outcome;
    }

    /** DalvotraSDK.requestCommand as the game calls it, waiting for its outcome. */
    public static <V> Outcome<V> request(Object requestBean) throws Exception {
        Outcome<V> outcome = start(requestBean);
        // outcome::done serves as the Callable; a command that never answers fails here with "no
        // outcome" after 15 seconds.
        assertTrue("no outcome", waitFor(outcome::done));
        return outcome;
    }

    /** A command that must succeed: its respond bean. */
    public static <V> V succeed(Object requestBean) throws Exception {
        Outcome<V> outcome = request(requestBean);
        // The failure message carries the error, so a failed command shows why.
        assertNotNull("failed: " + outcome.error, outcome.bean);
        return outcome.bean;
    }

    /** A command that must fail: its error. */
    public static DalvotraErrorBean fail(Object requestBean) throws Exception {
        Outcome<Object> outcome = request(requestBean);
        assertNotNull("succeeded: " + outcome.bean, outcome.error);
        return outcome.error;
    }

    /** Runs the main looper until condition holds (at most 15 s); returns whether it did. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time. Each round advances the main looper's clock by 20 ms
        // and then sleeps 20 ms, giving worker threads real time to post their results.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked after the looper has run, so a result posted to the main
            // thread is seen in the same round.
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        // Returns false on timeout; each caller decides whether to assert on it.
        return false;
    }
}
