/*
 * Runs game.MainActivity on the facebookCenter channel and checks what reaches the game. start()
 * resets the SDK, names the channel and starts the activity, then waits for the login success line
 * under the BeldelinActivity log tag. The tests read that log through ShadowLog and the account
 * from Beldelin.BELDELIN_USER_ENTITY, and drive purchase and server id through BeldelinProxy. They
 * also download one file in two steps through the SDK's network engines against BackendServer.
 * Every wait goes through TestApp.waitFor, which runs the main looper between checks.
 */
package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IFileAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.http_engine.HttpEngineFactoryMethodSingleton;
import cn.dalvotra.my_network_engine.http_engine.IDomainBeanRequestAsyncHttpResponseListener;
import cn.dalvotra.my_network_engine.http_engine.INetRequestIsCancelled;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinProxy;
import stub.backend.BackendServer;
import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    /**
     * Messages must match in full; a line that merely contains the text does not count.
     */
    private boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BeldelinActivity")) {
            if (item.msg.equals(text)) {
                return true;
            }
        }
        return false;
    }

    private boolean waitForLog(final String text) throws Exception {
        return TestApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return logged(text);
            }
        });
    }

    @Before
    public void start() throws Exception {
        TestApp.freshSdk();
        TestApp.useChannel("facebookCenter");
        activity = TestApp.startMain().get();
        // No test starts before login has completed, so BELDELIN_USER_ENTITY is set when each test
        // body runs.
        assertTrue(waitForLog("login: 0, login success"));
    }

    @Test
    public void startReachesOnLoginSuccessWithTheSignedInAccount() throws Exception {
        String uname = Beldelin.BELDELIN_USER_ENTITY.getUname();
        assertEquals("100000000000001@facebook", uname);
        // The id is recomputed the way the sign-in derives it: the absolute value of the name's
        // String hash. The same formula on both sides keeps them equal even for a hash of
        // Integer.MIN_VALUE, whose absolute value stays negative.
        String userId = Integer.toString(Math.abs(uname.hashCode()));
        assertTrue(logged("OnLoginSuccess: klsso=sso-" + userId + ", klperson=person-" + userId
                + ", userName=" + uname + ", userId=" + userId + ", isNew=" + Beldelin.BELDELIN_USER_ENTITY.getIsNewUser()));
    }

    @Test
    public void onlyAPaidPurchaseReachesOnPurchaseSuccess() throws Exception {
        BeldelinProxy.getInstance().purchase(activity, "120");
        // One pass of the looper delivers any callback of the unpaid purchase before the log is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BeldelinActivity").stream().noneMatch(l -> l.msg.startsWith("OnPurchaseSuccess")));

        // After setPaidForTest(true), the same purchase call must reach OnPurchaseSuccess carrying
        // the same argument.
        BeldelinProxy.getInstance().setPaidForTest(true);
        BeldelinProxy.getInstance().purchase(activity, "120");
        assertTrue(waitForLog("OnPurchaseSuccess: 120"));
    }

    @Test
    public void serverIdReachesTheChannelPlugIn() {
        BeldelinProxy.getInstance().setBeldelinServerId("s7");
        // One call must update both the SDK's params and the static Beldelin.SERVER_ID.
        assertEquals("s7", DalvotraSDK.getInstance.getSdkParams().getServerID());
        assertEquals("s7", Beldelin.SERVER_ID);
    }

    @Test
    public void downloadResumesFromAPartialFile() throws Exception {
        // These are the bytes expected for patch.bin, 65536 long, against which the download is
        // compared byte for byte.
        byte[] whole = BackendServer.fileContent("patch.bin", 65536);
        final File file = new File(activity.getCacheDir(), "patch.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the first 20000 bytes are on disk, so the remaining 45536 must arrive and land
            // after them.
            out.write(Arrays.copyOf(whole, 20000));
        }
        final DalvotraErrorBean[] failure = new DalvotraErrorBean[1];
        final boolean[] done = new boolean[1];
        SimpleNetworkEngineSingleton.getInstance.requestFileDownlaod("http://api.game-sdk.example/files/patch.bin", null,
                file.getPath(), true, new IFileAsyncHttpResponseListener() {
                    @Override
                    public void onSuccess(File f) {
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(DalvotraErrorBean errorBean) {
                        failure[0] = errorBean;
                    }
                });
        assertTrue(TestApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either callback ends the wait, so a failure shows up in the assertion below and
                // not as a timeout.
                return done[0] || failure[0] != null;
            }
        }));
        assertEquals(null, failure[0]);
        // The file must equal the whole content exactly: not cut short, and without the first
        // 20000 bytes appearing twice.
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));

        // a later request on the same engine, here one without parameters, asks for the whole file again
        final Object[] body = new Object[1];
        HttpEngineFactoryMethodSingleton.getInstance.requestDomainBean("http://api.game-sdk.example/files/patch.bin", "GET", null,
                new IDomainBeanRequestAsyncHttpResponseListener() {
                    @Override
                    public void onSuccess(INetRequestIsCancelled handle, Object response) {
                        body[0] = response;
                    }

                    @Override
                    public void onFailure(INetRequestIsCancelled handle, int statusCode, Throwable exception) {
                        // The exception is stored so that the wait ends; the cast to byte[] below
                        // then fails on it instead of the test hanging.
                        body[0] = exception;
                    }
                });
        assertTrue(TestApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return body[0] != null;
            }
        }));
        // Comparing with the whole content catches a response that holds only the tail from byte
        // 20000.
        assertArrayEquals(whole, (byte[]) body[0]);
    }
}
