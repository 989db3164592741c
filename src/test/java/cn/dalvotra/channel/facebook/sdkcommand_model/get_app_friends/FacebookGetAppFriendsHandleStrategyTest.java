/*
 * Tests paging through facebook friends who play: the first page gives two ids, a total of three
 * and a moreUrl for page 2, and sending that URL back gives the last page with an empty moreUrl.
 * It also checks that the first request stores the send-gift dialog texts in the SDK params.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.get_app_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dalvotra.channel.facebook.FacebookTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestApp;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FacebookGetAppFriendsHandleStrategyTest {
    /**
     * Collects the ids in page order so a whole page is compared with one equals.
     */
    private static List<String> ids(FacebookGetAppFriendsRespondBean page) {
        List<String> ids = new ArrayList<String>();
        for (FacebookAppFriend friend : page.getAppFriends()) {
            ids.add(friend.getFacebookId());
        }
        return ids;
    }

    @Test
    public void givesAPageOfTheFriendsWhoPlayThenTheNextThroughMoreUrl() throws Exception {
        FacebookTestSupport.signIn();
        FacebookGetAppFriendsRespondBean first = TestApp.succeed(new FacebookGetAppFriendsRequestBean());
        assertEquals(List.of("100000000000002", "100000000000003"), ids(first));
        // The total counts all friends who play, not only this page: two here plus one on the
        // next.
        assertEquals(3, first.getTotalAppFriends());
        assertTrue(first.getMoreUrl().endsWith("act=index.getAppFriends&page=2"));
        // the send-gift dialog's texts are kept
        assertEquals("gift-1001", FacebookTestSupport.params().getObjectId());
        assertEquals("A gift for you", FacebookTestSupport.params().getRequestDialogTitle());

        FacebookGetAppFriendsRequestBean next = new FacebookGetAppFriendsRequestBean();
        // The next page is asked for only by copying moreUrl into a fresh request.
        next.setMoreUrl(first.getMoreUrl());
        FacebookGetAppFriendsRespondBean second = TestApp.succeed(next);
        assertEquals(List.of("100000000000007"), ids(second));
        // An empty string, not null, marks the last page.
        assertEquals("", second.getMoreUrl());
    }
}
