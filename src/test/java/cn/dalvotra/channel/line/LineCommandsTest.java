/*
 * Runs the LINE commands after a fresh init and login before each test. Results come from
 * TestApp.succeed, and LineTestSupport.fail returns only the error code. Some tests first act as a
 * friend through backendAs, or swap in a changed accounts fixture through a system property,
 * before they check paging, cooldowns and counts.
 */
package cn.dalvotra.channel.line;

import static cn.dalvotra.channel.line.LineTestSupport.JAE;
import static cn.dalvotra.channel.line.LineTestSupport.ME;
import static cn.dalvotra.channel.line.LineTestSupport.backendAs;
import static cn.dalvotra.channel.line.LineTestSupport.fail;
import static testsupport.TestApp.succeed;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineAppFriend;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_app_friends.LineGetAppFriendsRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.get_invitable_friends.LineGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.login_validity_check.LineLoginValidityCheckRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRespondBean;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The line commands as the game requests them, after init and login (Mina; friends Jae and Soo play, Hana, Min and Ara don't). */
@RunWith(RobolectricTestRunner.class)
public class LineCommandsTest {

    @Before
    public void signIn() throws Exception {
        Activity game = LineTestSupport.game();
        // Every test starts from init code 0 and a login with code 0 that agreed to the terms.
        assertEquals(0, LineTestSupport.init(game));
        assertEquals(0, (int) LineTestSupport.login(game, true).code);
    }

    @Test
    public void loginValidityCheckAsksLineAndFailsOnceTheSignInIsGone() throws Exception {
        succeed(new LineLoginValidityCheckRequestBean());
        // The check passes twice while the sign-in stands, then fails once LINE's auth is deleted.
        succeed(new LineLoginValidityCheckRequestBean());
        LineAPISingleInstance.getInstance.getLineAPI().deleteAuthInfo();
        assertEquals(LineErrorCodeEnum.kErrorCodeEnum_LINE_GET_LOGIN_INVALID.getCode(), fail(new LineLoginValidityCheckRequestBean()));
    }

    @Test
    public void aSentGiftCoolsDownInThePagedLineGameFriends() throws Exception {
        LineSendGiftRespondBean sent = succeed(new LineSendGiftRequestBean(JAE));
        // Sending starts a cooldown of 24 × 3600 = 86,400 seconds; a repeat send gives 4001.
        assertEquals(24L * 3600, sent.getSendCooldown());
        assertEquals(4001, fail(new LineSendGiftRequestBean(JAE)));
        // Arguments are a start counted from 1 and a count: (1, 2) covers both game friends, and
        // (2, 1) gives only the second.
        LineGetAppFriendsRespondBean all = succeed(new LineGetAppFriendsRequestBean(1, 2));
        List<LineAppFriend> friends = all.getAppFriends();
        assertEquals(2, friends.size());
        assertEquals("Jae", friends.get(0).getLineName());
        assertTrue(friends.get(0).getSendCooldown() > 0);
        // A receive cooldown of -1 is returned for a friend who has sent nothing.
        assertEquals(-1, friends.get(0).getReceiveCooldown());
        assertEquals("Soo", friends.get(1).getLineName());
        assertEquals(0, friends.get(1).getSendCooldown());
        // Two game friends fit in a page of two, so there is no more data.
        assertFalse(all.hasMoreData());
        LineGetAppFriendsRespondBean second = succeed(new LineGetAppFriendsRequestBean(2, 1));
        assertEquals("Soo", second.getAppFriends().get(0).getLineName());
        // Hana plays too: LINE counts start from 1, so only a page ending before the third game friend has more
        File accounts = File.createTempFile("stub_accounts", ".json");
        // The swapped fixture flips one account's game_user to true, making three game friends.
        Files.write(accounts.toPath(), new String(Files.readAllBytes(Paths.get("stubs/resources/stub_accounts.json")), UTF_8)
                .replace("line4.png\", \"game_user\": false", "line4.png\", \"game_user\": true").getBytes(UTF_8));
        System.setProperty("stub.accounts", accounts.getPath());
        try {
            LineGetAppFriendsRespondBean more = succeed(new LineGetAppFriendsRequestBean(1, 2));
            // With three game friends, (1, 2) ends at the second, so more data remains; (3, 2) and
            // (1, 3) both reach the third and report none.
            assertTrue(more.hasMoreData());
            LineGetAppFriendsRespondBean last = succeed(new LineGetAppFriendsRequestBean(3, 2));
            assertEquals("Hana", last.getAppFriends().get(0).getLineName());
            assertFalse(last.hasMoreData());
            LineGetAppFriendsRespondBean whole = succeed(new LineGetAppFriendsRequestBean(1, 3));
            assertFalse(whole.hasMoreData());
        } finally {
            System.clearProperty("stub.accounts");
        }
    }

    @Test
    public void invitableFriendsAreLineFriendsWhoDoNotPlayPagedUpToTheirEnd() throws Exception {
        // Here the first argument starts at 0: (0, 2) gives the first two invitable friends, and
        // (2, 2) gives only the third because only three exist.
        LineGetInvitableFriendsRespondBean first = succeed(new LineGetInvitableFriendsRequestBean(0, 2));
        assertEquals(2, first.getInvitableFriends().size());
        assertEquals("Hana", first.getInvitableFriends().get(0).getLineName());
        assertEquals("Min", first.getInvitableFriends().get(1).getLineName());
        assertTrue(first.hasMoreData());
        LineGetInvitableFriendsRespondBean last = succeed(new LineGetInvitableFriendsRequestBean(2, 2));
        assertEquals("Ara", last.getInvitableFriends().get(0).getLineName());
        assertFalse(last.hasMoreData());
        // A start of 3 lies past the three invitable friends and fails with the out-of-size code.
        assertEquals(LineErrorCodeEnum.kErrorCodeEnum_LINE_OUT_SIZE_INVITABLE_FRIENDS.getCode(),
                fail(new LineGetInvitableFriendsRequestBean(3, 2)));
    }

    @Test
    public void inviteFriendChecksSendsTheLineMessageAndCountsTheInvite() throws Exception {
        String hana = "u0000000000000000000000000000004";
        LineInviteFriendRespondBean invited = succeed(new LineInviteFriendRequestBean(hana));
        // An invite sets a cooldown of 7 × 24 × 3600 = 604,800 seconds and counts 1 invite; a
        // repeat gives 3002.
        assertEquals(7L * 24 * 3600, invited.getInviteCooldown());
        assertEquals(1, invited.getInvitedNum());
        assertEquals(3002, fail(new LineInviteFriendRequestBean(hana)));
        // An id with no account fails at the LINE message step.
        assertEquals(LineErrorCodeEnum.kErrorCodeEnum_LINE_SEND_INVITE_MSG_FAILD.getCode(),
                fail(new LineInviteFriendRequestBean("u0000000000000000000000000000099")));
    }

    @Test
    public void receiveGiftTakesAGiftAFriendSent() throws Exception {
        // As the friend: first init that user's info, then send a gift to the signed-in user so
        // one is waiting.
        backendAs(JAE, "index.initUserInfo", "line_name=Jae");
        backendAs(JAE, "index.sendGift", "friend_line_id=" + ME);
        LineReceiveGiftRespondBean received = succeed(LineReceiveGiftRequestBean.createReceiveFriendGiftRequestBean(JAE));
        // Receiving sets a 600-second receive cooldown and counts 1 for the day; a second receive
        // gives 4002.
        assertEquals(600, received.getReceiveCooldown());
        assertEquals(1, received.getDayReceivedNum());
        assertEquals(4002, fail(LineReceiveGiftRequestBean.createReceiveFriendGiftRequestBean(JAE)));
    }

    @Test
    public void graphApiAsksTheBackEndForAPath() throws Exception {
        // The path "me" with null params returns the signed-in user's data as a JSON string.
        DalvotraGraphAPIRespondBean me = succeed(new DalvotraGraphAPIRequestBean("me", null));
        assertEquals("Mina", new JSONObject(me.getData()).getString("line_name"));
    }
}
