/*
 * One test of the kakao first start. It cancels the terms dialog that init shows and checks that
 * the game activity is finishing while the init callback never ran.
 */
package cn.dalvotra.channel.kakao;

import static cn.dalvotra.channel.kakao.KakaoTestSupport.answerClause;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.beldelin.platform.android.BeldelinProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class BeldelinProxyStubImpl4kakaoTest {

    @Test
    public void firstStartCancelOfTheTermsFinishesTheGameWithoutACallback() throws Exception {
        TestApp.useChannel("kakao");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element holder the lambda can write to; it stays null unless the callback fires.
        final Integer[] init = {null};
        BeldelinProxy.getInstance().init(game, (code, retObject) -> init[0] = code);
        // null as the earlier dialog lets any showing clause dialog count, and false clicks
        // cancel.
        answerClause(null, "term.html", false);
        assertTrue(game.isFinishing());
        assertNull(init[0]);
    }
}
