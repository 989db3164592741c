/*
 * Runs each kakao command through TestApp's succeed, fail and start helpers against one shared
 * sign-in. The static `started` flag makes the first test do a later-start setup, in which disk
 * already holds an agreement and tokens. Later tests log in again only when a logout or unregister
 * test has dropped the tokens. Some tests call backendAs first to act as another player, for
 * example sending a gift or blocking messages, before checking what the signed-in user sees. The
 * unregister test ends by recovering the account so that later tests still meet a registered user.
 */
package cn.dalvotra.channel.kakao;

import static cn.dalvotra.channel.kakao.KakaoTestSupport.answerClause;
import static cn.dalvotra.channel.kakao.KakaoTestSupport.await;
import static cn.dalvotra.channel.kakao.KakaoTestSupport.backendAs;
import static cn.dalvotra.channel.kakao.KakaoTestSupport.startLogin;
import static testsupport.TestApp.fail;
import static testsupport.TestApp.start;
import static testsupport.TestApp.succeed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import cn.dalvotra.channel.EngineHelperFactoryMethod;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_activity_infos.KakaoGetActivityInfosRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoAppFriend;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_app_friends.KakaoGetAppFriendsRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoGetInvitableFriendsRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_invitable_friends.KakaoInvitableFriend;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.KakaoGetUserInfoRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.get_user_info.KakaoGetUserInfoRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.invite_friend.KakaoInviteFriendRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.logout.KakaoLogoutRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_gift.KakaoSendGiftRespondBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.send_message.KakaoSendMessageRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.update_user_info.KakaoUpdateUserInfoRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.global_data_cache.GlobalDataCacheForNeedSaveToDisk;
import cn.dalvotra.my_network_engine.engine_helper.IEngineHelper;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import com.beldelin.platform.android.BeldelinProxy;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import testsupport.TestApp;

/** The kakao commands as the game requests them, signed in once per class (again after logout or unregister). */
@RunWith(RobolectricTestRunner.class)
public class KakaoCommandsTest {
    /**
     * Static, so the first-start setup runs for the first test of the class only; later tests
     * reuse its sign-in.
     */
    private static boolean started;
    private Activity game;

    @Before
    public void signIn() throws Exception {
        TestApp.useChannel("kakao");
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // The disk values written below make init take its later-start path: no dialog, and init
        // returns 0 at once.
        if (!started) {
            // a later start: an earlier run agreed to the terms and kept its Kakao tokens
            GlobalDataCacheForMemorySingleton.getInstance.setApplication(RuntimeEnvironment.getApplication());
            GlobalDataCacheForNeedSaveToDisk.writeIsFirstStartApp("Not first start this app!");
            GlobalDataCacheForNeedSaveToDisk.writeAccessTokenAndRefreshToken("kakao-access-earlier", "kakao-refresh-earlier");
            final Integer[] init = {null};
            BeldelinProxy.getInstance().init(game, (code, retObject) -> init[0] = code);
            assertEquals(Integer.valueOf(0), init[0]);
            // No clause dialog was ever shown, because the first-start flag on disk is already
            // set.
            assertNull(ShadowDialog.getLatestDialog());
            login();
            // Login keeps the tokens read from disk instead of replacing them.
            assertEquals("kakao-access-earlier", ((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getAccessToken());
            started = true;
        } else if (!KakaoManager.getKakao(game).hasTokens()) {
            login();
        }
    }

    private void login() throws Exception {
        KakaoTestSupport.Login login = startLogin(game);
        await(() -> login.code != null);
        // Login must finish with code 0, and the message is shown if it does not.
        assertEquals(login.message, 0, (int) login.code);
    }

    @Test
    public void sendMessageGoesToAFriendWhoTakesMessages() throws Exception {
        succeed(new KakaoSendMessageRequestBean.RequestBeanBuilder("880002", "3001").setMessage("hi").build());
        // An unknown friend id fails, and only the leading text of the message is compared.
        assertTrue(fail(new KakaoSendMessageRequestBean.RequestBeanBuilder("990001", "3001").build()).getMsg().startsWith("kakao消息发送失败"));
        // Acting as 880003, the test checks that user's state and turns its can_be_sent off, so a
        // message to it then fails with code 3101.
        backendAs("880003", "checkUserState", "");
        backendAs("880003", "updateUserInfo", "can_be_sent=0");
        assertEquals(3101, fail(new KakaoSendMessageRequestBean.RequestBeanBuilder("880003", "3001").build()).getCode());
    }

    @Test
    public void inviteFriendSendsTheInviteThenCoolsDown() throws Exception {
        succeed(new KakaoInviteFriendRequestBean("880004"));
        KakaoGetInvitableFriendsRespondBean friends = succeed(new KakaoGetInvitableFriendsRequestBean());
        // The cooldown must exceed 29 days, that is 29 × 24 × 3600 = 2,505,600 seconds.
        assertTrue(friends.getInvitableFriends().get(0).getInviteCooldown() > 29L * 24 * 3600);
        // A second invite to the same friend during the cooldown gives code 3002.
        assertEquals(3002, fail(new KakaoInviteFriendRequestBean("880004")).getCode());
    }

    @Test
    public void logoutEndsTheKakaoSessionOnceTheTermsAreAgreedAgain() throws Exception {
        // Taken before the call, so answerClause waits for the dialog that logout opens, not an
        // older one.
        Dialog before = ShadowDialog.getLatestDialog();
        TestApp.Outcome<Object> outcome = start(new KakaoLogoutRequestBean(game));
        // Logout completes only after the terms are agreed again, so outcome is done only after
        // this click.
        answerClause(before, "term.html", true);
        await(outcome::done);
        assertNotNull(outcome.bean);
        // Tokens and the access token are both cleared, so the next test's signIn logs in again.
        assertFalse(KakaoManager.getKakao(game).hasTokens());
        assertNull(((KakaoSdkParams) DalvotraSDK.getInstance.getSdkParams()).getAccessToken());
    }

    @Test
    public void getUserInfoJoinsTheKakaoUserAndTheBackEndFlag() throws Exception {
        KakaoGetUserInfoRespondBean user = succeed(new KakaoGetUserInfoRequestBean());
        assertEquals(880001L, user.getKkuid());
        assertEquals("Mina", user.getNickName());
        // The nickname and image URL come from the fixture account data for 880001.
        assertEquals("http://api.game-sdk.example/img/880001.png", user.getProfileImageUrl());
        // The back-end flag starts unblocked, which the update test relies on when it toggles it.
        assertFalse(user.isSdkMessageBlocked());
    }

    @Test
    public void updateUserInfoBlocksAndUnblocksMessages() throws Exception {
        // Each update is read back through get_user_info, so the flag is checked as stored on the
        // server side.
        succeed(new KakaoUpdateUserInfoRequestBean(true));
        assertTrue(((KakaoGetUserInfoRespondBean) succeed(new KakaoGetUserInfoRequestBean())).isSdkMessageBlocked());
        succeed(new KakaoUpdateUserInfoRequestBean(false));
        assertFalse(((KakaoGetUserInfoRespondBean) succeed(new KakaoGetUserInfoRequestBean())).isSdkMessageBlocked());
    }

    @Test
    public void getInvitableFriendsListsTheKakaoFriendsWhoDoNotPlay() throws Exception {
        List<KakaoInvitableFriend> friends = ((KakaoGetInvitableFriendsRespondBean) succeed(new KakaoGetInvitableFriendsRequestBean())).getInvitableFriends();
        // Two friends who do not play, in the order shown; the second is on an unsupported device.
        assertEquals(2, friends.size());
        assertEquals("880004", friends.get(0).getKkuid());
        assertEquals("Hana", friends.get(0).getNickname());
        assertTrue(friends.get(0).isSupportedDevice());
        assertEquals("880005", friends.get(1).getKkuid());
        assertFalse(friends.get(1).isSupportedDevice());
    }

    @Test
    public void getAppFriendsJoinsKakaoAppFriendsWithGiftsWaiting() throws Exception {
        backendAs("880003", "checkUserState", "");
        // 880003 sends one gift to the signed-in user 880001, which is why its entry below shows a
        // gift count of 1.
        backendAs("880003", "sendGift", "friend_kkuid=880001");
        KakaoGetAppFriendsRespondBean bean = succeed(new KakaoGetAppFriendsRequestBean());
        List<KakaoAppFriend> friends = bean.getAppFriends();
        assertEquals(2, friends.size());
        assertEquals("880002", friends.get(0).getKkuid());
        assertEquals("Soo", friends.get(1).getNickname());
        assertTrue(friends.get(1).isMessageBlocked());
        assertEquals(1, friends.get(1).getGiftNum());
        // The daily receive total comes from the response bean itself, not from a friend entry.
        assertEquals(20, bean.getDayTotalReceiveNum());
    }

    @Test
    public void sendGiftCoolsDownAndTheRefusalReachesTheListenerAsItsRetcode() throws Exception {
        // Sending starts a cooldown of 24 × 3600 = 86,400 seconds.
        assertEquals(24L * 3600, ((KakaoSendGiftRespondBean) succeed(new KakaoSendGiftRequestBean("880002"))).getSendCooldown());
        // A second gift during the cooldown reaches the listener with retcode 4001.
        assertEquals(4001, fail(new KakaoSendGiftRequestBean("880002")).getCode());
    }

    @Test
    public void receiveGiftTakesAFriendsGiftAndAnInviteLevelOnce() throws Exception {
        backendAs("880002", "checkUserState", "");
        // 880002 gives a gift to the signed-in user so that there is one to receive.
        backendAs("880002", "sendGift", "friend_kkuid=880001");
        KakaoReceiveGiftRespondBean friendGift = succeed(KakaoReceiveGiftRequestBean.createReceiveFriendGiftRequestBean("880002"));
        // After the single gift is taken the friend's gift count is 0; the daily total is 20.
        assertEquals(0, friendGift.getGiftNum());
        assertEquals(20, friendGift.getDayTotalReceiveNum());
        // The invite is needed before the invite-gift level (1, 1) can be received.
        succeed(new KakaoInviteFriendRequestBean("880005"));
        KakaoReceiveGiftRespondBean inviteGift = succeed(KakaoReceiveGiftRequestBean.createReceiveInviteGiftRequestBean(1, 1));
        // An invite-gift response has no gift count, and reading it throws IllegalAccessException.
        assertThrows(IllegalAccessException.class, inviteGift::getGiftNum);
        // The same level taken twice fails with code 4103.
        assertEquals(4103, fail(KakaoReceiveGiftRequestBean.createReceiveInviteGiftRequestBean(1, 1)).getCode());
    }

    @Test
    public void getActivityInfosGivesTheInviteGiftLevels() throws Exception {
        KakaoGetActivityInfosRespondBean infos = succeed(new KakaoGetActivityInfosRequestBean());
        assertEquals(4, infos.getGiftInfos().size());
        assertEquals("http://api.game-sdk.example/img/gift1.png", infos.getGiftInfos().get(0).getGiftImgUrl());
        assertEquals(1, infos.getBatchId());
        // The description is the invited count followed by "/30", so 3 invites read "3/30".
        assertEquals(infos.getInvitedNum() + "/30", infos.getInviteRateDescription());
        assertTrue(infos.getActivityRemainTime() > 0);
    }

    @Test
    public void unregisterThenLoginAsksToRecoverTheAccount() throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        TestApp.Outcome<Object> outcome = start(new KakaoUnregisterRequestBean(game));
        // Unregister, like logout, waits on the terms dialog and leaves no tokens.
        answerClause(before, "term.html", true);
        await(outcome::done);
        assertNotNull(outcome.bean);
        assertFalse(KakaoManager.getKakao(game).hasTokens());

        before = ShadowDialog.getLatestDialog();
        KakaoTestSupport.Login login = startLogin(game);
        // After an unregister, login opens the recovery page, and agreeing restores the same
        // kkuid.
        answerClause(before, "unregister.html", true);
        await(() -> login.code != null);
        assertEquals(login.message, 0, (int) login.code);
        assertEquals("880001", new JSONObject(login.entity.getThirdPartyData()).getString("kkuid"));
        // The recovered session can run commands again.
        succeed(new KakaoGetUserInfoRequestBean());

        // unregistered again, the recovery cancelled: the login fails and the SDK's own unRegister goes out
        before = ShadowDialog.getLatestDialog();
        outcome = start(new KakaoUnregisterRequestBean(game));
        answerClause(before, "term.html", true);
        await(outcome::done);
        // Logging is turned on before the cancelled login; the wait below reads the log lines
        // ShadowLog captured.
        DebugLog.logIsOpen = true;
        before = ShadowDialog.getLatestDialog();
        KakaoTestSupport.Login cancelled = startLogin(game);
        answerClause(before, "unregister.html", false);
        await(() -> cancelled.code != null);
        // Cancelling recovery ends the login with -1 and the recovery-cancel message.
        assertEquals(-1, (int) cancelled.code);
        assertEquals(KakaoErrorCodeEnum.kErrorCodeEnum_RecoveryUserInfo_Cancel.getMessage(), cancelled.message);
        // Waits for the SDK's log line whose text reports that the user is not registered.
        await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("SDK注销接口异常") && l.msg.contains("is not registered")));
        backendAs("880001", "recoveryUserInfo", ""); // the other tests sign in again as a registered user
    }

    @Test
    public void aBodyThatIsNotJsonIsAProtocolMismatch() throws Exception {
        byte[] page;
        // The term page is HTML, not JSON, which is why it serves as a body of the wrong kind.
        try (InputStream in = new URL(new UrlForKakao().getMainUrl() + "term.html").openStream()) {
            page = in.readAllBytes();
        }
        IEngineHelper engineHelper = EngineHelperFactoryMethod.getEngineHelper();
        Object body = engineHelper.getNetRespondEntityDataUnpackFunction().unpackNetRespondRawEntityData(page);
        // The engine helper's unpack and error-test pair must report the protocol-mismatch code
        // for such a body.
        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(),
                engineHelper.getServerRespondDataTestFunction().testServerRespondDataError(body).getCode());
    }
}
