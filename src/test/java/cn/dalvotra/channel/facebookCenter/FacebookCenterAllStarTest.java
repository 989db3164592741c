/*
 * Checks the float menu for an all-star games location with the spread page turned off. The fans
 * page item must open a web view whose page comes from the back end's jump-fans-page act. The user
 * center item must open the platform screen, which shows the platform account in a dialog.
 * Configuration must happen before startAndShow, since the menu items' visibility is set from it.
 * The menu must be open before any tap.
 */
package cn.dalvotra.channel.facebookCenter;

import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.FB_ID;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.configure;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.open;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.openMenu;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.startAndShow;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.tap;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFansPageActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbUserCenterActivity;
import cn.dalvotra.channel.facebookCenter.widget.FloatMenuItemEnum;

/** An all-star games location without the spread page: the fans page and the user center are in the menu. */
@RunWith(RobolectricTestRunner.class)
public class FacebookCenterAllStarTest {

    @Test
    public void fansPageShowsTheJumpFansPageAndUserCenterOpensThePlatforms() throws Exception {
        // Selects the "allstargames-en" location with the spread page off, which puts the fans
        // page and user center into the menu.
        configure("allstargames-en", false);
        startAndShow();
        openMenu(); // seven items fit the open menu's window

        tap(FloatMenuItemEnum.FansPage);
        BeldelinFbFansPageActivity fansPage = open(BeldelinFbFansPageActivity.class);
        // The fans page screen reuses the spread page's web view id, so the lookup uses that name.
        String url = shadowOf((WebView) view(fansPage, "beldelin_fb_spreadPage_webView")).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://api.host-f.example/?act=index.jump_fanspage&"));
        // The loaded address is fetched again here, so the check reads the page the back end
        // actually serves for it.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("Fan page of product 1001 for Mina Park"));
        }

        tap(FloatMenuItemEnum.UserCenter);
        open(BeldelinFbUserCenterActivity.class);
        // The dialog appears asynchronously, so it is polled for before its text is read.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The dialog shows the platform account, which is the Facebook id followed by "@facebook".
        assertEquals(FB_ID + "@facebook", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
