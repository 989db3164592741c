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

@RunWith(RobolectricTestRunner.class)
public class DalvotraSDKTest {

    private static class Result implements IRespondBeanAsyncResponseListener<Object> {
        Object success;
        DalvotraErrorBean failure;

        @Override
        public void onSuccess(Object respondBean) {
            success = respondBean;
        }

        @Override
        public void onFailure(DalvotraErrorBean errorBean) {
            failure = errorBean;
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    private Result init(String channel) throws Exception {
        TestApp.freshSdk();
        if (channel == null) {
            TestApp.metaData().remove("Beldelin.sns_channel");
        } else {
            TestApp.metaData().putString("Beldelin.sns_channel", channel);
        }
        final Result result = new Result();
        boolean done = DalvotraSDK.getInstance.initSDK(activity, (IRespondBeanAsyncResponseListener) result);
        assertEquals(done, result.success != null);
        if (!done) {
            TestApp.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return result.failure != null;
                }
            });
        }
        return result;
    }

    @Test
    public void initSdkSetsUpEachChannelFromTheManifest() throws Exception {
        Object[][] channels = {
                {"kakao", KakaoSdkParams.class, EngineHelperForKakao.class},
                {"facebook", FacebookSdkParams.class, EngineHelperForFacebook.class},
                {"facebookCenter", FacebookCenterSdkParams.class, EngineHelperForFacebookCenter.class},
                {"line", LineSdkParams.class, EngineHelperForLine.class}};
        for (Object[] channel : channels) {
            Result result = init((String) channel[0]);
            assertNull(result.failure);
            assertEquals(channel[1], DalvotraSDK.getInstance.getSdkParams().getClass());
            assertEquals(channel[2], EngineHelperFactoryMethod.getEngineHelper().getClass());
            assertEquals("tw", DalvotraSDK.getInstance.getSdkParams().getLocation());
            assertEquals("1001", DalvotraSDK.getInstance.getSdkParams().getProductId());
        }
    }

    @Test
    public void initSdkFailsForAnUnknownOrMissingChannelAndForASecondCall() throws Exception {
        String defaultBranchMessage = "AndroidManifest.xml文件中配置的Kunlun.sns_channel参数无效(未配置或者配置了当前不支持的SNS渠道)";
        for (String channel : new String[]{"myspace", null}) {
            DalvotraErrorBean failure = init(channel).failure;
            assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Init_Error.getCode(), failure.getCode());
            assertEquals(defaultBranchMessage, failure.getMsg());
        }

        assertNull(init("kakao").failure);
        final Result second = new Result();
        assertFalse(DalvotraSDK.getInstance.initSDK(activity, (IRespondBeanAsyncResponseListener) second));
        assertTrue(TestApp.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return second.failure != null;
            }
        }));
        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Init_Error.getCode(), second.failure.getCode());
        assertEquals("不能重复调用 initSDK 方法.", second.failure.getMsg());
    }

    @Test
    public void requestCommandBeforeInitFailsWithClientError() throws Exception {
        TestApp.freshSdk();
        Result result = new Result();
        DalvotraSDK.getInstance.requestCommand(new Object(), result);
        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Error.getCode(), result.failure.getCode());
    }
}
