/*
 * Robolectric tests that the facebook channel, once started through FacebookTestSupport, has
 * signed in the facebook account from StubAccounts and filled the SDK params after the server id
 * was set. All expected values come from that account's facebook entry.
 */
package cn.dalvotra.channel.facebook;

import static org.junit.Assert.assertEquals;

import com.beldelin.platform.android.Beldelin;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubAccounts;

@RunWith(RobolectricTestRunner.class)
public class BeldelinProxyStubImpl4facebookTest {
    private final JSONObject account = StubAccounts.get("facebook");

    @Before
    public void start() throws Exception {
        // Sign-in runs once, as FacebookTestSupport keeps the started activity; the second test
        // reuses it.
        FacebookTestSupport.signIn();
    }

    @Test
    public void initAndLoginSignInTheFacebookAccount() throws Exception {
        // The platform user name is the facebook id with the suffix @facebook.
        assertEquals(account.getString("id") + "@facebook", Beldelin.BELDELIN_USER_ENTITY.getUname());
    }

    @Test
    public void serverIdSetsTheFacebookUserThenUserInitStoresTheInviteDialog() throws Exception {
        FacebookSdkParams params = FacebookTestSupport.params();
        assertEquals(account.getString("id"), params.getFacebookId());
        assertEquals(account.getString("name"), params.getFacebookName());
        assertEquals("s1", params.getServerID());
        // The invite texts include the server id and the account's name.
        assertEquals("Invite friends to server s1", params.getInviteDialogTitle());
        assertEquals(account.getString("name") + " invites you to play", params.getInviteDialogMessage());
    }
}
