/*
 * Checks that tapping a Facebook-only menu item with no Facebook session first runs the Facebook
 * sign-in screen. After sign-in the parameters hold the new Facebook id, and the same tap then
 * goes on to open the friend circle screen.
 */
package cn.dalvotra.channel.facebookCenter;

import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.open;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.params;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.startAndShow;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.tap;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestApp.waitFor;

import com.facebook.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFBActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFriendCircleActivity;
import cn.dalvotra.channel.facebookCenter.widget.FloatMenuItemEnum;

/** A Facebook-only item tapped without a Facebook session (a fresh JVM: none is open). */
@RunWith(RobolectricTestRunner.class)
public class FacebookCenterFacebookLoginTest {

    @Test
    public void itemWithoutSessionSignsInThenGoesOnWithTheTap() throws Exception {
        startAndShow();
        // A Facebook session left open by an earlier test would skip the sign-in being checked.
        assertNull(Session.getActiveSession());
        // Clearing the stored Facebook id makes the item depend on the sign-in to set it again.
        params().setFacebookId(null);
        tap(FloatMenuItemEnum.FriendCircle);
        // the replayed tap must come after the double-tap window, as a sign-in takes longer
        Thread.sleep(550);
        final BeldelinFbFBActivity login = open(BeldelinFbFBActivity.class);
        // The sign-in screen must both finish and leave the expected id in the parameters before
        // the replayed tap can succeed.
        assertTrue(waitFor(() -> login.isFinishing() && "100000000000001".equals(params().getFacebookId())));
        // The friend circle screen opening shows that the tap was carried out after the sign-in.
        open(BeldelinFbFriendCircleActivity.class);
    }
}
