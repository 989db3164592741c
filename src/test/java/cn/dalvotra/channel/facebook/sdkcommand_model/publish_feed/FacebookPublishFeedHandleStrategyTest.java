/*
 * Checks the publish-feed command. A picture under the size limit is uploaded and published
 * through the feed dialog, and the post is logged on the back end. A cancelled dialog publishes
 * and logs nothing. A picture of exactly 300 × 1024 bytes fails before any upload. Every test
 * signs in first, and each feed is built by one helper so that only the picture size varies.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.publish_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.FacebookTestSupport;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import stub.backend.FacebookBackend;
import testsupport.TestApp;
import testsupport.TestApp.Outcome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookPublishFeedHandleStrategyTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = FacebookTestSupport.signIn();
    }

    /**
     * Builds a feed with fixed texts and a link, hosted by the signed-in activity. Only the
     * picture size changes between tests.
     */
    private FacebookPublishFeedRequestBean feed(int pictureSize) {
        FacebookPublishFeedRequestBean feed = new FacebookPublishFeedRequestBean(main, "name", "caption", "description", "http://api.game-service.example/");
        // The picture is all zero bytes, so only its length matters to the size check.
        feed.setFeedPictureWithByteArray(new byte[pictureSize]);
        return feed;
    }

    @Test
    public void uploadsThePictureThenPublishesThroughTheFeedDialogAndLogsThePost() throws Exception {
        // 307199 is one byte under 300 × 1024 = 307200, the largest size the check still lets
        // through.
        FacebookPublishFeedRequestBean feed = feed(307199);
        Outcome<FacebookPublishFeedRespondBean> outcome = FacebookTestSupport.requestThroughDialog(feed, android.R.id.button1);
        assertEquals(feed.getFeedPicture(), outcome.bean.getFeedPicture());
        // The feed log may reach the back end after the answer arrives, so its size is polled with
        // waitFor instead of read once.
        assertTrue("feed log", TestApp.waitFor(() -> FacebookBackend.feedPosts().size() == 1));
    }

    @Test
    public void aFeedCancelledByTheDialogsCancelButtonIsNeitherPublishedNorLogged() throws Exception {
        // The count is taken before the request, so the later check holds no matter what earlier
        // tests in the same run logged.
        int posts = FacebookBackend.feedPosts().size();
        // android.R.id.button2 is the dialog's negative button.
        Outcome<FacebookPublishFeedRespondBean> outcome = FacebookTestSupport.requestThroughDialog(feed(10), android.R.id.button2);
        assertEquals(FacebookErrorCodeEnum.Facebook_Publish_Feed_Canceled.getCode(), outcome.error.getCode());
        assertEquals(posts, FacebookBackend.feedPosts().size());
    }

    @Test
    public void aPictureOfThreeHundredKbIsRefusedBeforeAnyUpload() throws Exception {
        // 307200 = 300 × 1024 bytes is refused. TestApp.fail expects the request to end in an
        // error and returns that error.
        DalvotraErrorBean error = TestApp.fail(feed(307200));
        assertEquals(FacebookErrorCodeEnum.Facebook_Publish_Feed_Failed.getCode(), error.getCode());
        // The message says the shared picture exceeds 300Kb.
        assertEquals("分享图片大小超过300Kb", error.getMsg());
    }
}
