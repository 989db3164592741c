/*
 * Checks the invite-friends command through its dialog after a Facebook sign-in. A confirmed
 * dialog must return the invite counts. A dialog ended without a button must return the
 * invite-cancelled error rather than a bean.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends;

import static org.junit.Assert.assertEquals;

import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.FacebookTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import game.MainActivity;
import testsupport.TestApp.Outcome;

@RunWith(RobolectricTestRunner.class)
public class FacebookInviteFriendsHandleStrategyTest {
    /**
     * Activity returned by the sign-in in start(); each request needs it as the host of the invite
     * dialog.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = FacebookTestSupport.signIn();
    }

    @Test
    public void sentInvitesAreLoggedAndCounted() throws Exception {
        Outcome<FacebookInviteFriendsRespondBean> outcome = FacebookTestSupport.requestThroughDialog(
                new FacebookInviteFriendsRequestBean(main, List.of("100000000000004", "100000000000005")), android.R.id.button1);
        // inviteNum counts the two ids just sent; remainNum is expected to be 3 after them.
        assertEquals(2, outcome.bean.getFacebookInviteRate().getInviteNum());
        assertEquals(3, outcome.bean.getFacebookInviteRate().getRemainNum());
    }

    @Test
    public void aCancelledDialogGivesTheCancelError() throws Exception {
        Outcome<FacebookInviteFriendsRespondBean> outcome = FacebookTestSupport.requestThroughDialog(
                new FacebookInviteFriendsRequestBean(main, List.of("100000000000006")), 0);
        assertEquals(FacebookErrorCodeEnum.Facebook_Invite_Canceled.getCode(), outcome.error.getCode());
    }
}
