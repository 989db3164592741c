/*
 * Checks that the Graph API command, after a Facebook sign-in, answers a request for the path
 * "/me/friends" with no parameters. The back end's JSON comes back as text in the bean's data.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.graph_api;

import static org.junit.Assert.assertEquals;

import cn.dalvotra.channel.facebook.FacebookTestSupport;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRespondBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

@RunWith(RobolectricTestRunner.class)
public class FacebookGraphAPIHandleStrategyTest {
    @Test
    public void asksTheBackEndsMainActForTheGraphPath() throws Exception {
        FacebookTestSupport.signIn();
        DalvotraGraphAPIRespondBean friends = TestApp.succeed(new DalvotraGraphAPIRequestBean("/me/friends", null));
        // getData is a string, so it is parsed here before any field can be read; a reply that is
        // not JSON makes the test throw.
        JSONObject data = new JSONObject(friends.getData());
        assertEquals(3, data.getJSONObject("summary").getInt("total_count"));
        assertEquals("100000000000002", data.getJSONArray("data").getJSONObject(0).getString("id"));
    }
}
