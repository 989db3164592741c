/*
 * Checks the get-user-info command after a Facebook sign-in. The answer must carry the id and name
 * from the stub account data's "facebook" entry, and the user id of the signed-in platform entity.
 * The sign-in runs first because the request answers from the state it leaves.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_user_info;

import static org.junit.Assert.assertEquals;

import cn.dalvotra.channel.facebook.FacebookTestSupport;

import com.beldelin.platform.android.Beldelin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

import stub.StubAccounts;

@RunWith(RobolectricTestRunner.class)
public class FacebookGetUserInfoHandleStrategyTest {
    @Test
    public void givesTheUserThatUserInitStored() throws Exception {
        FacebookTestSupport.signIn();
        FacebookGetUserInfoRespondBean user = TestApp.succeed(new FacebookGetUserInfoRequestBean());
        String id = StubAccounts.get("facebook").getString("id");
        assertEquals(id, user.getFacebookId());
        assertEquals(StubAccounts.get("facebook").getString("name"), user.getFacebookName());
        assertEquals(Beldelin.BELDELIN_USER_ENTITY.getUserId(), user.getBeldelinId());
        // The picture address is a fixed prefix, then the Facebook id, then ".png": an id of 42
        // gives a path ending in "/img/42.png".
        assertEquals("http://api.game-service.example/img/" + id + ".png", user.getProfileImageUrl());
    }
}
