/*
 * Checks the receive-gift command against the back end's counts. A rank gift fails until enough
 * invites are sent, succeeds once, and then fails with another code. The activity-info command
 * must then report that rank as received. A friend's gift counts toward the day's receive totals,
 * and a second try for the same friend is refused. Each test signs in first, and the invite reuses
 * the invite command's dialog.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.receive_gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cn.dalvotra.channel.facebook.FacebookTestSupport;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.get_activity_infos.FacebookGetActivityInfosRespondBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.invite_friends.FacebookInviteFriendsRequestBean;
import cn.dalvotra.global_data_cache.GlobalConstant.GiftRankStateEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

import java.util.List;

import game.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookReceiveGiftHandleStrategyTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The activity is kept because the invite request below needs it as the dialog host.
        main = FacebookTestSupport.signIn();
    }

    @Test
    public void aRankGiftIsReceivedOnceItsInvitesAreReached() throws Exception {
        // the back-end's retcode reaches the listener as the error code
        assertEquals(3002, TestApp.fail(FacebookReceiveGiftRequestBean.createReceiveRankGiftRequestBean(1)).getCode());
        // A single confirmed invite is enough for rank 1 to become receivable in the next request.
        assertNotNull(FacebookTestSupport.requestThroughDialog(
                new FacebookInviteFriendsRequestBean(main, List.of("100000000000004")), android.R.id.button1).bean);

        TestApp.succeed(FacebookReceiveGiftRequestBean.createReceiveRankGiftRequestBean(1));
        FacebookGetActivityInfosRespondBean infos = TestApp.succeed(new FacebookGetActivityInfosRequestBean());
        // The first rank entry reflects the receive just made.
        assertEquals(GiftRankStateEnum.RECEIVE, infos.getFacebookGiftRankInfos().get(0).getState());
        // After a successful receive, the same rank gives 3003, so a rank gift can be taken only
        // once.
        assertEquals(3003, TestApp.fail(FacebookReceiveGiftRequestBean.createReceiveRankGiftRequestBean(1)).getCode());
    }

    @Test
    public void aFriendsGiftCountsForTheDayAndThenCoolsDown() throws Exception {
        FacebookReceiveGiftRespondBean received = TestApp.succeed(
                FacebookReceiveGiftRequestBean.createReceiveFriendGiftRequestBean("100000000000003"));
        // receiveNum 1 after this first receive, with 4 left for the day.
        assertEquals(1, received.getReceiveRate().getReceiveNum());
        assertEquals(4, received.getReceiveRate().getRemainReceiveNum());
        // The same friend's gift asked for again at once returns 2003.
        assertEquals(2003, TestApp.fail(FacebookReceiveGiftRequestBean.createReceiveFriendGiftRequestBean("100000000000003")).getCode());
    }
}
