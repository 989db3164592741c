/*
 * Checks the send-gift command. A confirmed dialog returns the cooldown for the friend. Sending
 * the same request again is refused with the back end's code.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

import static org.junit.Assert.assertEquals;

import cn.dalvotra.channel.facebook.FacebookTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import game.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookSendGiftHandleStrategyTest {
    @Test
    public void aSentGiftIsLoggedThenTheFriendCoolsDown() throws Exception {
        MainActivity main = FacebookTestSupport.signIn();
        FacebookSendGiftRequestBean gift = new FacebookSendGiftRequestBean(main, List.of("100000000000002"));
        // The cooldown is in seconds: 24 × 3600 = 86400, one day.
        assertEquals(24L * 3600, FacebookTestSupport.<FacebookSendGiftRespondBean>requestThroughDialog(gift, android.R.id.button1).bean.getSendCooldown());
        // the back-end's retcode reaches the listener as the error code
        assertEquals(2002, FacebookTestSupport.requestThroughDialog(gift, android.R.id.button1).error.getCode());
    }
}
