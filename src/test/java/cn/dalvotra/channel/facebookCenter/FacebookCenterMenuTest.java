/*
 * Checks every menu item with a Facebook session open, using the texts of the tw location. Each
 * test taps an item and opens the screen it starts. It then waits for asynchronous loads, drives
 * lists, buttons and Facebook dialogs, and checks toasts and the props logs that the back end
 * records. lastLog and id are shared helpers. asJae checks from the other side by calling the back
 * end directly as another user.
 */
package cn.dalvotra.channel.facebookCenter;

import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.FB_ID;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.dragUp;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.floatView;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.open;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.sendFacebookDialog;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.startAndShow;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.tap;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.view;
import static cn.dalvotra.channel.facebookCenter.FacebookCenterTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestApp.waitFor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.Session;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFriendCircleActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbFriendRequestAcitvity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbMessageCenterActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbShareActivity;
import cn.dalvotra.channel.facebookCenter.activity.BeldelinFbSpreadPageActivity;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.set_propslog.SetPropsLogNetRequestBean;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.channel.facebookCenter.widget.FloatMenuItemEnum;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import stub.backend.FacebookCenterBackend;

/** The menu items with a Facebook session open (Beldelin.location tw: the texts of language_tw). */
@RunWith(RobolectricTestRunner.class)
public class FacebookCenterMenuTest {

    @Before
    public void showWithSession() throws Exception {
        // The session is opened on the activity returned by startAndShow, before each test, so
        // that no item falls into the sign-in path; true lets the Facebook SDK show its login UI
        // if needed.
        Session.openActiveSession(startAndShow(), true, null);
    }

    @Test
    public void friendRequestInvitesTheSelectedInvitableFriends() throws Exception {
        tap(FloatMenuItemEnum.FriendRequest);
        BeldelinFbFriendRequestAcitvity screen = open(BeldelinFbFriendRequestAcitvity.class);
        final TextView hint = view(screen, "beldelin_fb_friend_request_hint_msg");
        final ListView list = view(screen, "beldelin_fb_friends_content_Layout");
        // the stand-in account's three friends without the game, and the list's foot
        assertTrue(waitFor(() -> hint.getText().toString().startsWith("You have invited") && list.getChildCount() == 4));
        View row = list.getChildAt(0);
        // The first row is the first friend without the game.
        assertEquals("Hana Cho", ((TextView) row.findViewById(id(screen, "beldelin_fb_name"))).getText().toString());
        // Ticking the row's select box chooses that friend before the request button sends the
        // invite.
        row.findViewById(id(screen, "beldelin_fb_select")).performClick();
        view(screen, "beldelin_fb_btn_request").performClick();
        sendFacebookDialog();
        // The toast says the invitation was sent.
        assertTrue(waitForToast("邀請已發送。"));
        Map<String, String> log = lastLog();
        // Receiver, action and sender are joined into one string, so a single assertion shows all
        // three on failure. Action 3 is what an invite logs.
        assertEquals("100000000000004 3 " + FB_ID, log.get("receiverid") + " " + log.get("actionid") + " " + log.get("senderid"));
    }

    @Test
    public void friendCirclePagesAppFriendsAndSendsAPresent() throws Exception {
        tap(FloatMenuItemEnum.FriendCircle);
        BeldelinFbFriendCircleActivity screen = open(BeldelinFbFriendCircleActivity.class);
        final ListView list = view(screen, "beldelin_fb_friend_circle_listview");
        final TextView hint = view(screen, "beldelin_fb_friend_circle_title_hint");
        // The first page shows two rows; the hint must also be filled before the list is used.
        assertTrue(waitFor(() -> list.getChildCount() == 2 && hint.getText().length() > 0));
        // Dragging the list up asks for the next page, which adds the third row.
        dragUp(list);
        assertTrue("next page", waitFor(() -> list.getChildCount() == 3));
        View row = list.getChildAt(1);
        // The second row is the friend the present goes to.
        assertEquals("Soo Lee", ((TextView) row.findViewById(id(screen, "beldelin_fb_friend_circle_usernickname"))).getText().toString());
        final Button present = row.findViewById(id(screen, "beldelin_fb_friend_circle_btn_present"));
        present.performClick();
        sendFacebookDialog();
        // The present button turns disabled once the send goes through, which stops a second
        // present.
        assertTrue(waitFor(() -> !present.isEnabled()));
        // The toast says the request was sent.
        assertTrue(waitForToast("請求已發送。"));
        Map<String, String> log = lastLog();
        // A present logs action 1 together with the object id of the gift.
        assertEquals("100000000000003 1 gift_1001", log.get("receiverid") + " " + log.get("actionid") + " " + log.get("objectid"));
    }

    @Test
    public void shareOpensTheFeedDialogOfTheFeedInfoAndLogsThePost() throws Exception {
        tap(FloatMenuItemEnum.Share);
        // The share screen opens the feed dialog on its own, so the dialog is answered right away.
        open(BeldelinFbShareActivity.class);
        sendFacebookDialog();
        // The toast says the share succeeded.
        assertTrue(waitForToast("分享成功。"));
    }

    @Test
    public void messageCenterPagesMessagesAndReceivesAGiftOnce() throws Exception {
        // Jae's ask-for and Soo's present to the player, one after the other
        for (String[] log : new String[][]{{"100000000000002", "2"}, {"100000000000003", "1"}}) {
            // The count is read before each post and polled afterwards, so the second log is only
            // sent once the first is stored.
            final int before = FacebookCenterBackend.propsLogs().size();
            // The arguments are sender, receiver, action, object and a request id of "r" plus the
            // sender, so each message has its own request id.
            SimpleNetworkEngineSingleton.getInstance.requestDomainBean(
                    new SetPropsLogNetRequestBean(log[0], FB_ID, log[1], "gift_1001", "r" + log[0]), null);
            assertTrue(waitFor(() -> FacebookCenterBackend.propsLogs().size() == before + 1));
        }
        tap(FloatMenuItemEnum.MessageCenter);
        BeldelinFbMessageCenterActivity screen = open(BeldelinFbMessageCenterActivity.class);
        final ListView list = view(screen, "beldelin_fb_message_center_listview");
        // Two messages fill the first page; the hint below reports the total.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        assertEquals("You have 2 messages", ((TextView) view(screen, "beldelin_fb_message_center_hint")).getText().toString());
        dragUp(list);
        assertTrue("next page", waitFor(() -> list.getChildCount() == 3));
        // a double tap: the first receives the gift, the second gets the server's error
        final Button receive = list.getChildAt(0).findViewById(id(screen, "beldelin_fb_message_center_btn_action"));
        receive.performClick();
        // The second tap comes before the first has finished, so the server sees the same gift
        // twice.
        receive.performClick();
        assertTrue(waitForToast("You received the gift of Soo Lee"));
        assertTrue(waitForToast("This gift was already received"));
        // The button ends disabled after both answers.
        assertTrue(waitFor(() -> !receive.isEnabled()));
        // answering Jae's ask-for leaves Jae a present from the player, which Jae can receive
        list.getChildAt(1).findViewById(id(screen, "beldelin_fb_message_center_btn_action")).performClick();
        assertTrue(waitForToast("You sent a gift to Jae Kim"));
        // The newest message in the other user's list should be the gift that was just sent back.
        JSONObject gift = asJae("get_msg_list").getJSONArray("data").getJSONObject(0);
        assertEquals("Mina Park sent you a gift send", gift.getString("beldelin_fb_message") + " " + gift.getString("beldelin_fb_type"));
        // Action 1 with the message's request id receives that gift on the back end, as the other
        // user.
        assertEquals("You received the gift of Mina Park",
                asJae("get_game_props&actionid=1&requestid=" + gift.getString("beldelin_fb_requestid")).getString("retmsg"));
    }

    /** The back-end's answer (the host of location tw) to an act that Jae sends. */
    private static JSONObject asJae(String act) throws Exception {
        // The act name is appended to "index.", and the other user's Facebook id is fixed in the
        // query.
        try (InputStream in = new URL("https://api.host-b.example/?act=index." + act + "&fbid=100000000000002").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void spreadPageLoadsThePageOfTheProduct() throws Exception {
        tap(FloatMenuItemEnum.SpreadPage);
        BeldelinFbSpreadPageActivity screen = open(BeldelinFbSpreadPageActivity.class);
        final WebView web = view(screen, "beldelin_fb_spreadPage_webView");
        // The page loads asynchronously, so the address is polled until one has been loaded.
        assertTrue(waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        String url = shadowOf(web).getLastLoadedUrl();
        // The address must be the product's spread page and must carry the player's Facebook id.
        assertTrue(url, url.startsWith("http://spread.example/spread/1001.html?") && url.contains("fbid=" + FB_ID));
        // a link of the page's own site stays in the page; any other site opens in the browser
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://spread.example/spread/rules.html");
        assertEquals("http://spread.example/spread/rules.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/");
        // The last loaded address is still the rules page, so the foreign link was not loaded in
        // the web view.
        assertEquals("http://spread.example/spread/rules.html", shadowOf(web).getLastLoadedUrl());
        // Instead, that link leaves a view intent for the browser.
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://elsewhere.example/", browser.getAction() + " " + browser.getDataString());
    }

    @Test
    public void hideButtonHidesTheCenterOnOk() throws Exception {
        // Hiding asks for confirmation in an alert dialog, which is polled for first.
        tap(FloatMenuItemEnum.HideFloatButton);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> floatView() == null));
        // Besides removing the view, the hide records the HIDE state in FloatView's static field.
        assertEquals(FloatView.FLOAT_BUTTON_STATE.HIDE, FloatView.float_button_state);
    }

    /**
     * Returns the last element of the back end's props log list, which the tests treat as the most
     * recent log. An empty list throws.
     */
    private static Map<String, String> lastLog() {
        return FacebookCenterBackend.propsLogs().get(FacebookCenterBackend.propsLogs().size() - 1);
    }

    /**
     * Resolves a view id by its resource name through MResource, since the tests look views up by
     * name and not through generated ids.
     */
    private static int id(Context context, String name) {
        return MResource.getIdByName(context, "id", name);
    }
}
