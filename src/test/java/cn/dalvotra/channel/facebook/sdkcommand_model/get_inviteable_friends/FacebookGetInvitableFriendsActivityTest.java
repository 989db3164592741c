/*
 * Tests the invitable-friends command end to end. With a sign-in lacking user_friends, the first
 * request starts FacebookGetInvitableFriendsActivity to ask for it and then returns the first
 * page; the after cursor fetches the next page; and with no active facebook Session the request
 * fails with the login-failed code. Both cursors use an empty string where there is no further
 * page.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_inviteable_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.FacebookTestSupport;

import com.facebook.Session;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import game.MainActivity;
import testsupport.TestApp;
import testsupport.TestApp.Outcome;

@RunWith(RobolectricTestRunner.class)
public class FacebookGetInvitableFriendsActivityTest {
    private static List<String> ids(FacebookGetInvitableFriendsRespondBean page) {
        List<String> ids = new ArrayList<String>();
        for (FacebookInvitableFriend friend : page.getFacebookInvitableFriends()) {
            ids.add(friend.getFacebookId());
        }
        return ids;
    }

    @Test
    public void asksForUserFriendsFirstThenPagesThroughTheFriendsWhoDoNotPlay() throws Exception {
        // the stand-in user signs in without user_friends
        JSONObject accounts = new JSONObject(new String(getClass().getResourceAsStream("/stub_accounts.json").readAllBytes(), StandardCharsets.UTF_8));
        // Only public_profile is granted, so the command has to ask for user_friends.
        accounts.getJSONObject("facebook").put("permissions", new JSONArray().put("public_profile"));
        File file = File.createTempFile("stub_accounts", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), accounts.toString().getBytes(StandardCharsets.UTF_8));
        // Set before signIn, as signIn starts the game only on its first call and the accounts are
        // fixed from then on.
        System.setProperty("stub.accounts", file.getPath());
        final MainActivity main = FacebookTestSupport.signIn();

        // Page size 2; the request is started but not awaited, since it has to wait for the
        // permission activity.
        Outcome<FacebookGetInvitableFriendsRespondBean> first = TestApp.start(new FacebookGetInvitableFriendsRequestBean(main, 2));
        final Intent[] started = new Intent[1];
        // The intent is stored while waiting, because getNextStartedActivity removes it from the
        // queue.
        assertTrue(TestApp.waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(FacebookGetInvitableFriendsActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric does not run a started activity by itself, so the test builds it from the
        // captured intent and takes it through setup.
        ActivityController<FacebookGetInvitableFriendsActivity> activity =
                Robolectric.buildActivity(FacebookGetInvitableFriendsActivity.class, started[0]).setup();
        assertTrue(TestApp.waitFor(first::done));
        // The permission activity finishes itself once the request has its result.
        assertTrue(activity.get().isFinishing());
        assertTrue(Session.getActiveSession().isPermissionGranted("user_friends"));
        assertEquals(List.of("100000000000004", "100000000000005"), ids(first.bean));
        // The first page has an empty before cursor; after is the last id shown, 100000000000005.
        assertEquals("", first.bean.getBefore());
        assertEquals("100000000000005", first.bean.getAfter());

        FacebookGetInvitableFriendsRequestBean next = new FacebookGetInvitableFriendsRequestBean(main, 2);
        next.setAfter(first.bean.getAfter());
        FacebookGetInvitableFriendsRespondBean second = TestApp.succeed(next);
        assertEquals(List.of("100000000000006"), ids(second));
        // On the last page before is its only id and after is empty, so no further page exists.
        assertEquals("100000000000006", second.getBefore());
        assertEquals("", second.getAfter());

        // with no session the request fails as not logged in
        Field activeSession = Session.class.getDeclaredField("activeSession");
        activeSession.setAccessible(true);
        Object session = activeSession.get(null);
        // Clearing Session's static activeSession by reflection makes the user count as logged
        // out.
        activeSession.set(null, null);
        try {
            assertEquals(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(),
                    TestApp.fail(new FacebookGetInvitableFriendsRequestBean(main, 2)).getCode());
        } finally {
            // Restored in finally so a failed assertion does not leave later tests without a
            // session.
            activeSession.set(null, session);
        }
    }
}
