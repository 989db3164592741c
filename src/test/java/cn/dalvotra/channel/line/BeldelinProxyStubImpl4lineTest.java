/*
 * Covers LINE channel init and login. One test points init at a copy of the account fixture whose
 * channel id was changed, so that init fails. The others clear LINE's stored auth so that login
 * shows the terms. They then check the result codes for agreeing, for cancelling the terms and for
 * cancelling the LINE login itself, and how the welcome popup differs between the first and second
 * login.
 */
package cn.dalvotra.channel.line;

import static cn.dalvotra.channel.line.LineTestSupport.ME;
import static cn.dalvotra.channel.line.LineTestSupport.game;
import static cn.dalvotra.channel.line.LineTestSupport.init;
import static cn.dalvotra.channel.line.LineTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.linecorp.lgcorelite.LGCoreLiteAPI;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeldelinProxyStubImpl4lineTest {

    @Test
    public void initFailsWhenTheLineSdkRefusesTheChannel() throws Exception {
        Activity game = game();
        // A first init with the normal fixture must succeed before the changed one is tried.
        assertEquals(0, init(game));
        JSONObject accounts;
        try (InputStream in = getClass().getResourceAsStream("/stub_accounts.json")) {
            accounts = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Only the line channel id is changed, so any failure comes from that value.
        accounts.getJSONObject("line").put("channelId", "1449999999");
        File file = File.createTempFile("stub_accounts", ".json");
        Files.write(file.toPath(), accounts.toString().getBytes(StandardCharsets.UTF_8));
        // The system property makes init read the temporary file; it is cleared in finally so that
        // other tests see the normal fixture.
        System.setProperty("stub.accounts", file.getPath());
        try {
            assertEquals(LineErrorCodeEnum.kErrorCodeEnum_LINE_INIT_FAILD.getCode(), init(game));
        } finally {
            System.clearProperty("stub.accounts");
            file.delete();
        }
    }

    @Test
    public void firstLoginAgreesToTheTermsAndPopsUpTheNoticeOnlyOnFirstStart() throws Exception {
        Activity game = game();
        assertEquals(0, init(game));
        // Clearing LINE's stored auth forces the terms and a fresh LINE sign-in on the next login.
        LineAPISingleInstance.getInstance.getLineAPI().deleteAuthInfo();
        LineTestSupport.Login first = login(game, true);
        assertEquals(0, (int) first.code);
        assertEquals(ME + "@line", first.entity.getUname());
        JSONObject data = new JSONObject(first.entity.getThirdPartyData());
        assertEquals(ME, data.getString("line_id"));
        assertEquals("Mina", data.getString("line_name"));
        assertEquals("http://api.sdk-channel.example/img/line1.png", data.getString("line_profile_url"));
        assertTrue(data.getString("popup_message").startsWith("Welcome"));
        // The popup is flagged only for the first-start login.
        assertTrue(data.getBoolean("is_popup"));
        // signed in with LINE already: no terms, and no longer a first start
        LineTestSupport.Login second = login(game, true);
        JSONObject again = new JSONObject(second.entity.getThirdPartyData());
        assertEquals("Welcome back, Mina!", again.getString("popup_message"));
        assertFalse(again.getBoolean("is_popup"));
    }

    @Test
    public void cancellingTheTermsGivesMinusOneAndCancellingLineGivesMinusThree() throws Exception {
        Activity game = game();
        assertEquals(0, init(game));
        LineAPISingleInstance.getInstance.getLineAPI().deleteAuthInfo();
        LineTestSupport.Login terms = login(game, false);
        // Refusing the terms gives -1 and no entity.
        assertEquals(-1, (int) terms.code);
        assertNull(terms.entity);
        // The cancel flag is reset in finally so that later logins in the run are not cancelled.
        LGCoreLiteAPI.setLoginCancelledForTest(true);
        try {
            LineTestSupport.Login line = login(game, true);
            assertEquals(LineErrorCodeEnum.kErrorCodeEnum_LINE_LOGIN_CANCEL.getCode(), (int) line.code);
            assertNull(line.entity);
        } finally {
            LGCoreLiteAPI.setLoginCancelledForTest(false);
        }
    }
}
