/*
 * Tests DalvotraSDK.initSDK and requestCommand. The private init helper resets the SDK, then
 * writes or removes the channel key in the meta-data and calls initSDK with a TestApp.Outcome.
 * initSDK returns true only when it succeeded synchronously, with the bean already delivered.
 * Otherwise the helper runs the main looper until the asynchronous error arrives. The tests check
 * which params and engine-helper classes each channel installs, the error for a bad, missing or
 * repeated init, and the error when a command comes before init.
 */
package cn.dalvotra.dalvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.channel.facebook.EngineHelperForFacebook;
import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.channel.facebookCenter.EngineHelperForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.kakao.EngineHelperForKakao;
import cn.dalvotra.channel.kakao.KakaoSdkParams;
import cn.dalvotra.channel.line.EngineHelperForLine;
import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import testsupport.TestApp;
import testsupport.TestApp.Outcome;

@RunWith(RobolectricTestRunner.class)
public class DalvotraSDKTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    private Outcome<Object> init(String channel) throws Exception {
        TestApp.freshSdk();
        if (channel == null) {
            // Passing null removes the key entirely, so the SDK sees a manifest with no channel at
            // all.
            TestApp.metaData().remove("Beldelin.sns_channel");
        } else {
            TestApp.metaData().putString("Beldelin.sns_channel", channel);
        }
        final Outcome<Object> result = new Outcome<Object>();
        boolean done = DalvotraSDK.getInstance.initSDK(activity, (IRespondBeanAsyncResponseListener) result);
        // This ties the return value to the callback: true only if onSuccess has already run,
        // false only if it has not.
        assertEquals(done, result.bean != null);
        if (!done) {
            // After a false return the error is posted later, so the main looper is run until it
            // shows up.
            TestApp.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return result.error != null;
                }
            });
        }
        return result;
    }

    @Test
    public void initSdkSetsUpEachChannelFromTheManifest() throws Exception {
        // Each row holds a channel name, the SdkParams subclass initSDK must install for it and
        // the engine helper the factory must then return.
        Object[][] channels = {
                {"kakao", KakaoSdkParams.class, EngineHelperForKakao.class},
                {"facebook", FacebookSdkParams.class, EngineHelperForFacebook.class},
                {"facebookCenter", FacebookCenterSdkParams.class, EngineHelperForFacebookCenter.class},
                {"line", LineSdkParams.class, EngineHelperForLine.class}};
        for (Object[] channel : channels) {
            // init resets the SDK before every row, so each channel is set up from an
            // uninitialised state and not on top of the previous one.
            Outcome<Object> result = init((String) channel[0]);
            assertNull(result.error);
            assertEquals(channel[1], DalvotraSDK.getInstance.getSdkParams().getClass());
            assertEquals(channel[2], EngineHelperFactoryMethod.getEngineHelper().getClass());
            // Location and product id are expected to be the same whatever channel is named.
            assertEquals("tw", DalvotraSDK.getInstance.getSdkParams().getLocation());
            assertEquals("1001", DalvotraSDK.getInstance.getSdkParams().getProductId());
        }
    }

    @Test
    public void initSdkFailsForAnUnknownOrMissingChannelAndForASecondCall() throws Exception {
        // This is the message initSDK reports from its default branch, when the channel matches
        // none it knows.
        String defaultBranchMessage = "AndroidManifest.xml文件中配置的Kunlun.sns_channel参数无效(未配置或者配置了当前不支持的SNS渠道)";
        // An unknown name and a missing key must both produce exactly this code and message.
        for (String channel : new String[]{"myspace", null}) {
            DalvotraErrorBean failure = init(channel).error;
            assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Init_Error.getCode(), failure.getCode());
            assertEquals(defaultBranchMessage, failure.getMsg());
        }

        // This succeeds and is not followed by a reset, so the next initSDK counts as a repeated
        // call.
        assertNull(init("kakao").error);
        final Outcome<Object> second = new Outcome<Object>();
        // A repeated call returns false at once and reports its error asynchronously, hence the
        // wait below.
        assertFalse(DalvotraSDK.getInstance.initSDK(activity, (IRespondBeanAsyncResponseListener) second));
        assertTrue(TestApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return second.error != null;
            }
        }));
        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Init_Error.getCode(), second.error.getCode());
        assertEquals("不能重复调用 initSDK 方法.", second.error.getMsg());
    }

    @Test
    public void requestCommandBeforeInitFailsWithClientError() throws Exception {
        // freshSdk clears the initialised flag, so requestCommand runs as if initSDK had never
        // been called.
        TestApp.freshSdk();
        Outcome<Object> result = new Outcome<Object>();
        DalvotraSDK.getInstance.requestCommand(new Object(), result);
        // The error is read without waiting, so in this case requestCommand must call onFailure
        // before it returns.
        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Error.getCode(), result.error.getCode());
    }
}
