/*
 * Stand-in for the FacebookCenter channel's back-end server (see BackendServer): answers the acts that the channel's
 * code calls, from what the requests send and what earlier requests stored. Acts come as "/?act=index.<path>" with
 * the public parameters (fbid is the caller); success is a top-level retcode 0. Requests logged by set_propslog
 * become messages of their receivers (get_no_read, get_msg_list) and mark the friend circle's presents as sent;
 * get_game_props receives a message's gift once, and answering an ask-for leaves the asker a present. Friends are
 * those of the "facebook" stand-in account: the account user and the friends marked installed play the game.
 * spread.example answers the spread page's URL and page.
 */
package stub.backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.StubAccounts;

public final class FacebookCenterBackend implements BackendServer.Backend {
    /** Rows a page of get_app_friends and get_msg_list: one, so that the stand-in's few friends still span pages. */
    static final int PAGE_SIZE = 1;
    /** set_propslog action ids (FbRequestBean.SETPROPSLOG_ACTION). */
    static final String SEND = "1", ASKFOR = "2", INVITE = "3";
    /** The invite counts at which get_all_friends' awards are reached. */
    static final int[] AWARD_STEPS = {1, 5, 10};

    /** fbid -> the public parameters of its last user_login. */
    private static final Map<String, Map<String, String>> logins = new LinkedHashMap<String, Map<String, String>>();
    /** Every set_propslog, in order (sender, receiver, action, object and request ids). */
    private static final List<Map<String, String>> propsLogs = new ArrayList<Map<String, String>>();
    /** Every message, in order; a message is one receiver of a present or ask-for log. */
    private static final List<Message> messages = new ArrayList<Message>();
    /** Every feed_log: fbid and post id. */
    private static final List<String[]> feedLogs = new ArrayList<String[]>();

    static final class Message {
        final int id;
        final String sender, receiver, actionId, objectId, requestId;
        boolean read;
        boolean received;

        Message(int id, String sender, String receiver, String actionId, String objectId, String requestId) {
            this.id = id;
            this.sender = sender;
            this.receiver = receiver;
            this.actionId = actionId;
            this.objectId = objectId;
            this.requestId = requestId;
        }
    }

    /** What the last user_login of fbid sent (its public parameters), or null: for tests. */
    public static synchronized Map<String, String> login(String fbid) {
        return logins.get(fbid);
    }

    /** Copies of every set_propslog kept so far: for tests. */
    public static synchronized List<Map<String, String>> propsLogs() {
        List<Map<String, String>> copy = new ArrayList<Map<String, String>>();
        for (Map<String, String> log : propsLogs) {
            copy.add(new LinkedHashMap<String, String>(log));
        }
        return copy;
    }

    @Override
    public void handle(BackendServer.Call call) throws Exception {
        if (call.host.equals("spread.example")) {
            spread(call);
            return;
        }
        if (!call.path.equals("/")) {
            call.reply(404, "text/plain", ("no page " + call.path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String act = call.param("act");
        String path = act.startsWith("index.") ? act.substring("index.".length()) : act;
        if (path.equals("jump_fanspage")) {
            call.replyPage("Fan page", "Fan page of product " + call.param("productid") + " for " + nameOf(call.param("fbid")));
            return;
        }
        String fbid = call.param("fbid");
        if (fbid.isEmpty()) {
            call.replyJson(error(-1, "fbid missing: no Facebook user signed in"));
            return;
        }
        synchronized (FacebookCenterBackend.class) {
            switch (path) {
                case "user_login":
                    logins.put(fbid, new LinkedHashMap<String, String>(call.params));
                    call.replyJson(ok("welcome " + nameOf(fbid)));
                    break;
                case "get_no_read":
                    call.replyJson(ok(String.valueOf(unread(fbid))));
                    break;
                case "get_feed_info":
                    call.replyJson(feedInfo(call, fbid));
                    break;
                case "get_all_friends":
                    call.replyJson(allFriends(call, fbid));
                    break;
                case "get_app_friends":
                    call.replyJson(appFriends(call, fbid));
                    break;
                case "get_msg_list":
                    call.replyJson(msgList(call, fbid));
                    break;
                case "get_game_props":
                    call.replyJson(gameProps(call, fbid));
                    break;
                case "set_propslog":
                    call.replyJson(propsLog(call));
                    break;
                case "feed_log":
                    if (call.param("requestid").isEmpty()) {
                        call.replyJson(error(1, "requestid (post id) missing"));
                    } else {
                        feedLogs.add(new String[]{fbid, call.param("requestid")});
                        call.replyJson(ok("feed logged"));
                    }
                    break;
                default:
                    call.replyJson(error(404, "unknown act " + act));
            }
        }
    }

    /** geturlbypid.php gives the spread page's URL of the product; the page itself is a small HTML page. */
    private static void spread(BackendServer.Call call) throws Exception {
        if (call.path.equals("/geturlbypid.php")) {
            String productId = call.param("productid");
            if (productId.isEmpty()) {
                call.replyJson(error(1, "productid missing"));
            } else {
                call.replyJson(ok("http://spread.example/spread/" + productId + ".html"));
            }
        } else {
            call.replyPage("Spread page", "Events of " + call.path + " for " + nameOf(call.param("fbid")));
        }
    }

    private static JSONObject feedInfo(BackendServer.Call call, String fbid) throws Exception {
        String productId = call.param("productid");
        JSONObject data = new JSONObject();
        data.put("beldelin_fb_feed_name", "Game " + productId);
        data.put("beldelin_fb_feed_picture", img(call, "feed_" + productId));
        data.put("beldelin_fb_feed_caption", nameOf(fbid) + " plays Game " + productId);
        data.put("beldelin_fb_feed_description", nameOf(fbid) + " has shared " + countFeeds(fbid) + " times");
        data.put("beldelin_fb_feed_link", "http://" + call.host + "/play/" + productId + "?from=" + fbid);
        return ok("").put("data", data);
    }

    private static JSONObject allFriends(BackendServer.Call call, String fbid) throws Exception {
        int invited = invitedFriends(fbid).size();
        return ok("")
                .put("awards", awards(call, invited))
                .put("request_friend_hint", "You have invited " + invited + " friends")
                .put("logo_url", img(call, "logo"))
                .put("objectid", objectId(call))
                .put("request_dialog_title", "Invite friends")
                .put("request_dialog_message", nameOf(fbid) + " invites you to Game " + call.param("productid"));
    }

    /** The app friends of fbid from page ?page= (1 first), present state from the presents fbid logged. */
    private static JSONObject appFriends(BackendServer.Call call, String fbid) throws Exception {
        List<String[]> friends = appFriendsOf(fbid);
        int page = page(call);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(friends.size(), page * PAGE_SIZE); i++) {
            String[] friend = friends.get(i);
            boolean presented = hasLog(fbid, friend[0], SEND);
            boolean askedFor = hasLog(fbid, friend[0], ASKFOR);
            data.put(new JSONObject()
                    .put("beldelin_fb_id", friend[0])
                    .put("beldelin_fb_name", friend[1])
                    .put("beldelin_fb_picture", img(call, friend[0]))
                    .put("present_tip", presented ? "Gift sent to " + friend[1] : "Send " + friend[1] + " a gift")
                    .put("askfor_tip", askedFor ? "Asked " + friend[1] : "Ask " + friend[1] + " for a gift")
                    .put("present_isavailable", !presented)
                    .put("askfor_isavailable", !askedFor));
        }
        return ok("")
                .put("data", data)
                .put("awards", awards(call, invitedFriends(fbid).size()))
                .put("logo_url", img(call, "logo"))
                .put("more_url", moreUrl(call, "get_app_friends", page, friends.size()))
                .put("friend_circle_title_hint", friends.size() + " friends play Game " + call.param("productid"))
                .put("objectid", objectId(call))
                .put("request_dialog_title", "Send a gift")
                .put("request_dialog_message", nameOf(fbid) + " sends you a gift")
                .put("askfor_dialog_title", "Ask for a gift")
                .put("askfor_dialog_message", nameOf(fbid) + " asks you for a gift");
    }

    /** fbid's messages, newest first, from page ?page=; listing marks them read. */
    private static JSONObject msgList(BackendServer.Call call, String fbid) throws Exception {
        List<Message> mine = new ArrayList<Message>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).receiver.equals(fbid)) {
                mine.add(messages.get(i));
            }
        }
        int page = page(call);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            Message m = mine.get(i);
            m.read = true;
            boolean send = m.actionId.equals(SEND);
            data.put(new JSONObject()
                    .put("beldelin_fb_id", String.valueOf(m.id))
                    .put("beldelin_fb_message", nameOf(m.sender) + (send ? " sent you a gift" : " asks you for a gift"))
                    .put("beldelin_fb_picture", img(call, m.sender))
                    .put("beldelin_fb_award_picture", img(call, "gift_" + m.objectId))
                    .put("beldelin_fb_name", nameOf(m.sender))
                    .put("beldelin_fb_actionid", Integer.parseInt(m.actionId))
                    .put("beldelin_fb_objectid", m.objectId)
                    .put("beldelin_fb_requestid", m.requestId)
                    .put("beldelin_fb_content", send ? "Receive" : "Send")
                    .put("beldelin_fb_receiverid", m.receiver)
                    .put("beldelin_fb_type", send ? "send" : "askfor")
                    .put("beldelin_fb_isshow", m.received ? 0 : 1));
        }
        return ok("")
                .put("data", data)
                .put("more_url", moreUrl(call, "get_msg_list", page, mine.size()))
                .put("logo_url", img(call, "logo"))
                .put("message_center_hint", "You have " + mine.size() + " messages");
    }

    /** Receives the gift of fbid's message with the given request id and action, once. */
    private static JSONObject gameProps(BackendServer.Call call, String fbid) throws Exception {
        for (Message m : messages) {
            if (m.receiver.equals(fbid) && m.requestId.equals(call.param("requestid"))
                    && m.actionId.equals(call.param("actionid"))) {
                if (m.received) {
                    return error(2, "This gift was already received");
                }
                m.received = true;
                if (m.actionId.equals(ASKFOR)) {
                    // the answer to an ask-for: a present from the player, as set_propslog leaves one
                    messages.add(new Message(messages.size() + 1, fbid, m.sender, SEND, m.objectId, m.requestId));
                }
                return ok(m.actionId.equals(SEND) ? "You received the gift of " + nameOf(m.sender)
                        : "You sent a gift to " + nameOf(m.sender));
            }
        }
        return error(1, "No such message: request " + call.param("requestid"));
    }

    /** Keeps the log; each receiver of a present or ask-for gets a message (an invite has none). */
    private static JSONObject propsLog(BackendServer.Call call) throws Exception {
        String sender = call.param("senderid");
        String action = call.param("actionid");
        String requestId = call.param("requestid");
        if (sender.isEmpty() || requestId.isEmpty() || !(action.equals(SEND) || action.equals(ASKFOR) || action.equals(INVITE))) {
            return error(1, "senderid, requestid or actionid missing or wrong");
        }
        int logged = 0;
        for (String receiver : call.param("receiverid").split(",")) {
            if (receiver.isEmpty()) {
                continue;
            }
            Map<String, String> log = new LinkedHashMap<String, String>();
            log.put("senderid", sender);
            log.put("receiverid", receiver);
            log.put("actionid", action);
            log.put("objectid", call.param("objectid"));
            log.put("requestid", requestId);
            propsLogs.add(log);
            if (!action.equals(INVITE)) {
                messages.add(new Message(messages.size() + 1, sender, receiver, action, call.param("objectid"), requestId));
            }
            logged++;
        }
        if (logged == 0) {
            return error(1, "receiverid missing");
        }
        return ok(logged + " logged");
    }

    private static int unread(String fbid) {
        int count = 0;
        for (Message m : messages) {
            if (m.receiver.equals(fbid) && !m.read) {
                count++;
            }
        }
        return count;
    }

    private static int countFeeds(String fbid) {
        int count = 0;
        for (String[] feed : feedLogs) {
            if (feed[0].equals(fbid)) {
                count++;
            }
        }
        return count;
    }

    private static boolean hasLog(String sender, String receiver, String action) {
        for (Map<String, String> log : propsLogs) {
            if (log.get("senderid").equals(sender) && log.get("receiverid").equals(receiver)
                    && log.get("actionid").equals(action)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> invitedFriends(String fbid) {
        Set<String> invited = new HashSet<String>();
        for (Map<String, String> log : propsLogs) {
            if (log.get("senderid").equals(fbid) && log.get("actionid").equals(INVITE)) {
                invited.add(log.get("receiverid"));
            }
        }
        return invited;
    }

    /** One award a step of AWARD_STEPS; its message tells whether the invites made reach it. */
    private static JSONArray awards(BackendServer.Call call, int invited) throws Exception {
        JSONArray awards = new JSONArray();
        for (int step : AWARD_STEPS) {
            awards.put(new JSONObject()
                    .put("prompt_img", img(call, "award_" + step))
                    .put("bottom_img", img(call, "award_" + step + "_small"))
                    .put("prompt_msg", "Invite " + step + " friends: " + (invited >= step ? "reached" : invited + "/" + step)));
        }
        return awards;
    }

    /**
     * The friends of fbid who play (id, name): the "facebook" account user's installed friends, or, for one of
     * its friends, the account user.
     */
    private static List<String[]> appFriendsOf(String fbid) {
        JSONObject account = StubAccounts.get("facebook");
        JSONArray friends = account.optJSONArray("friends");
        List<String[]> result = new ArrayList<String[]>();
        for (int i = 0; friends != null && i < friends.length(); i++) {
            JSONObject friend = friends.optJSONObject(i);
            if (fbid.equals(account.optString("id")) && friend.optBoolean("installed")) {
                result.add(new String[]{friend.optString("id"), friend.optString("name")});
            } else if (fbid.equals(friend.optString("id"))) {
                result.add(new String[]{account.optString("id"), account.optString("name")});
            }
        }
        return result;
    }

    /** The name of a Facebook id in the stand-in account data, or the id itself. */
    private static String nameOf(String fbid) {
        JSONObject account = StubAccounts.get("facebook");
        if (fbid.equals(account.optString("id"))) {
            return account.optString("name");
        }
        JSONArray friends = account.optJSONArray("friends");
        for (int i = 0; friends != null && i < friends.length(); i++) {
            if (fbid.equals(friends.optJSONObject(i).optString("id"))) {
                return friends.optJSONObject(i).optString("name");
            }
        }
        return fbid;
    }

    private static int page(BackendServer.Call call) {
        return call.params.containsKey("page") ? Math.max(1, Integer.parseInt(call.param("page"))) : 1;
    }

    /** The next page's URL (the client adds "&version=..." and its parameters), or "" on the last page. */
    private static String moreUrl(BackendServer.Call call, String path, int page, int total) {
        return page * PAGE_SIZE < total ? "https://" + call.host + "/?act=index." + path + "&page=" + (page + 1) : "";
    }

    private static String objectId(BackendServer.Call call) {
        return "gift_" + call.param("productid");
    }

    private static String img(BackendServer.Call call, String name) {
        return "http://" + call.host + "/img/" + name + ".png";
    }

    private static JSONObject ok(String retmsg) throws Exception {
        return new JSONObject().put("retcode", 0).put("retmsg", retmsg);
    }

    private static JSONObject error(int retcode, String retmsg) throws Exception {
        return new JSONObject().put("retcode", retcode).put("retmsg", retmsg);
    }
}
