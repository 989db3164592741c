/*
 * Checks how the Facebook center starts and shows. Init loads the tw location's language and sets
 * the menu items' visibility, and a Facebook login sends the user login to the back end. Show adds
 * the float view with an unread marker for a pending message, and hide and the activity's stop
 * remove it. Show fails with a code while no server id is set, the account is not a Facebook one,
 * or there is no platform user. The helpers at the end read views and colours from the float view.
 */
package cn.dalvotra.channel.facebookCenter;

import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.FB_ID;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.floatView;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.openMenu;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.startAndLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRequestBean;
import cn.dalvotra.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowRequestBean;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.channel.facebookCenter.widget.FloatMenuItemEnum;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import game.MainActivity;
import stub.backend.FacebookCenterBackend;
import testsupport.TestApp;
import testsupport.TestApp.Outcome;

@RunWith(RobolectricTestRunner.class)
public class FacebookCenterStartTest {

    @Test
    public void initLoadsLanguageOfLocationAndMenuState_facebookLoginSendsUserLogin() throws Exception {
        startAndLogin();
        // Beldelin.location "tw": language_tw; isShowSpreadPage: the spread page replaces the fans page; tw is no
        // all-star location: no user center
        assertEquals("訊息中心", Configs.getString(StringEnum.MESSAGE_CENTER_TITLE));
        // The spread page is shown in place of the fans page, and the user center stays hidden.
        assertEquals(View.VISIBLE, FloatMenuItemEnum.SpreadPage.getVisibility());
        assertEquals(View.GONE, FloatMenuItemEnum.FansPage.getVisibility());
        assertEquals(View.GONE, FloatMenuItemEnum.UserCenter.getVisibility());
        // The user login reaches the back end asynchronously, so it is polled for.
        assertTrue("user_login", waitFor(() -> FacebookCenterBackend.login(FB_ID) != null));
        // The login record's "klid" holds the platform user id.
        assertEquals(Beldelin.BELDELIN_USER_ENTITY.getUserId(), FacebookCenterBackend.login(FB_ID).get("klid"));
    }

    @Test
    public void showAddsMenuWithUnreadIcons_hideAndStopRemoveIt() throws Exception {
        MainActivity main = startAndLogin();
        // a friend's present to the player: one unread message
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(
                new SetPropsLogNetRequestBean("100000000000002", FB_ID, "1", "gift_1001", "r-unread"), null);
        assertTrue(waitFor(() -> !FacebookCenterBackend.propsLogs().isEmpty()));
        // Show needs a server id; without one it fails, as the last test checks.
        BeldelinProxy.getInstance().setBeldelinServerId("s1");
        main.ShowFaceBookCenter(FB_ID);
        assertTrue(waitFor(() -> floatView() != null));
        final View present = view("beldelin_fb_float_present_button");
        // The present button's background is polled until it takes the colour the test expects for
        // a new message.
        assertTrue("new-message icon", waitFor(() -> color(present) == 0xFFE53935));

        // a tap on the float button opens the menu (its window fits button and items): one item a visible FloatMenuItemEnum
        ViewGroup menu = openMenu();
        int visible = 0;
        // Hidden items stay in the menu as children, so only the visible ones are counted; six are
        // expected.
        for (int i = 0; i < menu.getChildCount(); i++) {
            visible += menu.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(6, visible);
        // Menu items carry their FloatMenuItemEnum as a tag, and the first child of an item is its
        // icon.
        View messageIcon = ((ViewGroup) menu.findViewWithTag(FloatMenuItemEnum.MessageCenter)).getChildAt(0);
        assertEquals(0xFFFF6F00, color(messageIcon));

        main.HideFacebookCenter();
        assertTrue(waitFor(() -> floatView() == null));
        main.ShowFaceBookCenter(FB_ID);
        assertTrue(waitFor(() -> floatView() != null));
        // pause() then stop() moves the activity through onStop, which hides the center.
        FacebookCenterTestSupport.main.pause().stop();
        assertTrue("onStop hides", waitFor(() -> floatView() == null));
    }

    @Test
    public void showFailsWithTheStrategysCodeAndSendsHide() throws Exception {
        MainActivity main = startAndLogin();
        // The message says that no game server has been chosen yet.
        assertEquals("no server id yet", "-2001 尚未选择游戏分服", show(main));

        BeldelinProxy.getInstance().setBeldelinServerId("s1");
        assertEquals("shown", show(main));
        // the platform account of a copy of the account data is no Facebook one
        File accounts = File.createTempFile("accounts", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/resources/stub_accounts.json").toPath()), StandardCharsets.UTF_8);
        Files.write(accounts.toPath(), json.replace(FB_ID + "@facebook", "mina@beldelin").getBytes(StandardCharsets.UTF_8));
        // The system property points the stub login at the copy, and only the next doLogin reads
        // it.
        System.setProperty("stub.accounts", accounts.getPath());
        try {
            final BeldelinEntity[] entity = new BeldelinEntity[1];
            // The login callback fills the array, so the lambda can set it; the test polls until
            // an entity arrives.
            BeldelinProxy.getInstance().doLogin(main, (code, msg, e) -> entity[0] = e);
            assertTrue(waitFor(() -> entity[0] != null));
        } finally {
            // Clearing the property in finally keeps later logins on the original account data,
            // even if the wait fails.
            System.clearProperty("stub.accounts");
        }
        // Code -101 says no Facebook account is signed in, and the failure also hides the float
        // view.
        assertEquals("-101 未登录Facebook帐号", show(main));
        assertTrue("hide sent", waitFor(() -> floatView() == null));

        // With no platform user entity, show fails with -100 and the not-signed-in message.
        Beldelin.BELDELIN_USER_ENTITY = null;
        assertEquals("-100 未登录昆仑帐号", show(main));
    }

    /** Requests the show as KimiActivity does and answers "shown", or "code message" of its failure. */
    private static String show(MainActivity main) throws Exception {
        Outcome<Object> outcome = TestApp.request(new FacebookCenterShowRequestBean(main, FB_ID));
        // A null error means success, so every result is one string the assertions can compare.
        return outcome.error == null ? "shown" : outcome.error.getCode() + " " + outcome.error.getMsg();
    }

    private static View view(String id) {
        // Looks the view up by resource name inside the float view; it throws if the float view is
        // not shown.
        return floatView().findViewById(MResource.getIdByName(floatView().getContext(), "id", id));
    }

    private static int color(View view) {
        // Reads the default colour of the background's GradientDrawable; any other background
        // makes the cast throw.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }
}
