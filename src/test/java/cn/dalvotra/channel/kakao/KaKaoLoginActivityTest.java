/*
 * Follows a first kakao start from end to end. init waits on the terms dialog and reports code 0
 * only after agreement. Login then signs in a new user whose third-party JSON carries the kkuid
 * and a new-user flag. The test checks that the access token reached both the SDK params and the
 * disk cache, and that the first-start flag is cleared.
 */
package cn.dalvotra.channel.kakao;

import static cn.dalvotra.channel.kakao.KakaoTestSupport.answerClause;
import static cn.dalvotra.channel.kakao.KakaoTestSupport.await;
import static cn.dalvotra.channel.kakao.KakaoTestSupport.startLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;

import com.beldelin.platform.android.BeldelinProxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class KaKaoLoginActivityTest {

    @Test
    public void firstStartShowsTheTermsThenLoginSignsInANewUser() throws Exception {
        TestApp.useChannel("kakao");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        final Integer[] init = {null};
        BeldelinProxy.getInstance().init(game, (code, retObject) -> init[0] = code);
        // Before the terms are answered the callback has not run, so init is still waiting on the
        // dialog.
        assertNull(init[0]);
        answerClause(null, "term.html", true);
        // Agreeing completes init with code 0.
        assertEquals(Integer.valueOf(0), init[0]);

        KakaoTestSupport.Login login = startLogin(game);
        await(() -> login.code != null);
        // The login message is used as the assertion message, so a failing code shows the text
        // that came back.
        assertEquals(login.message, 0, (int) login.code);
        JSONObject thirdPartyData = new JSONObject(login.entity.getThirdPartyData());
        assertEquals("880001", thirdPartyData.getString("kkuid"));
        assertTrue(thirdPartyData.getBoolean("is_new_user"));
        // the Kakao tokens are kept on disk and the next start skips the terms
        String accessToken = ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getAccessToken();
        // Only the prefix is checked, because the rest of the token varies from run to run.
        assertTrue(accessToken.startsWith("kakao-access-"));
        assertEquals(accessToken, GlobalDataCacheForNeedSaveToDisk.readKakaoAccessToken());
        // Cleared by the agreed first start, so the next init skips the terms.
        assertFalse(GlobalDataCacheForMemorySingleton.getInstance.isFirstStartApp());
    }
}
