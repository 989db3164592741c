/*
 * Stand-in for the Facebook channel's back-end server (see BackendServer): answers the acts that the channel's
 * code calls (index.php?act=index.<act>, on the release and the debug host, each with its own users), from what
 * the requests send and what earlier requests stored: the users set up by userinit, invite and feed logs, gift
 * send and receive cooldowns, invite counts, invite gifts received and daily receive counts. The user's Facebook
 * friends who play (installed) come from the "facebook" section of stub_accounts.json, for the Facebook token
 * the request sends, as a real back-end would ask the Graph API. A refused request gets retcode (not 0) and
 * retmsg. uploadImg takes a multipart POST (part "upfile") and gives a URL on /img/ of the same host.
 */
package stub.backend;

import stub.backend.BackendServer.Refused;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.StubAccounts;

public final class FacebookBackend implements BackendServer.Backend {
    static final int RET_UNKNOWN_ACT = 1002;
    static final int RET_BAD_TOKEN = 1003;
    static final int RET_NOT_INITIALISED = 1004;
    static final int RET_UNKNOWN_ACTION_TYPE = 1005;
    static final int RET_NOT_APP_FRIEND = 2001;
    static final int RET_SEND_COOLING_DOWN = 2002;
    static final int RET_RECEIVE_COOLING_DOWN = 2003;
    static final int RET_DAY_RECEIVE_LIMIT = 2004;
    static final int RET_UNKNOWN_RANK = 3001;
    static final int RET_RANK_NOT_REACHED = 3002;
    static final int RET_RANK_RECEIVED = 3003;
    static final int RET_UNKNOWN_GRAPH_PATH = 4001;

    /** Cooldowns in seconds. */
    static final long SEND_COOLDOWN = 24L * 3600;
    static final long RECEIVE_COOLDOWN = 24L * 3600;
    static final int DAY_TOTAL_RECEIVE_NUM = 5;
    /** The invites that each invite gift needs (rank i+1 needs INVITES_OF_RANK[i]). */
    static final int[] INVITES_OF_RANK = {1, 3, 5};
    /** App friends on one page of getAppFriends. */
    static final int APP_FRIENDS_PAGE_SIZE = 2;

    /** action_type of setActivtyLogs and getGameProps (the client's GlobalConstant.ActionTypeEnum). */
    private static final String ACTION_SEND = "1";
    private static final String ACTION_INVITE = "3";
    private static final String ACTION_FEED = "4";

    private static final String[] PUBLIC_PARAMS = {"facebook_id", "beldelin_id", "product_id", "device_id", "beldelin_sso",
            "beldelin_person", "facebook_token", "device_type", "sdk_version"};

    /** One user of one product on one host. */
    private static final class User {
        String facebookName;
        String serverId;
        final Set<String> invited = new LinkedHashSet<String>();
        final List<String> feedPosts = new ArrayList<String>();
        final Map<String, Long> sendCooldownEnd = new HashMap<String, Long>();
        final Map<String, Long> receiveCooldownEnd = new HashMap<String, Long>();
        final Set<Integer> ranksReceived = new LinkedHashSet<Integer>();
        LocalDate receiveDay;
        int dayReceivedNum;
        int uploads;

        int dayReceivedNum() {
            return LocalDate.now().equals(receiveDay) ? dayReceivedNum : 0;
        }
    }

    /** Users by host, product and Facebook id. */
    private static final Map<String, User> users = new HashMap<String, User>();

    /** The post ids of every feed log (setActivtyLogs action_type 4) kept so far: for tests. */
    public static synchronized List<String> feedPosts() {
        List<String> posts = new ArrayList<String>();
        for (User user : users.values()) {
            posts.addAll(user.feedPosts);
        }
        return posts;
    }

    @Override
    public void handle(BackendServer.Call call) throws Exception {
        String type = call.exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] upfile = type != null && type.startsWith("multipart/form-data") ? readMultipart(call, type) : null;
        String act = call.param("act");
        BackendServer.answer(call, FacebookBackend.class, () -> answer(call, act.startsWith("index.") ? act.substring(6) : act, upfile));
    }

    private JSONObject answer(BackendServer.Call call, String act, byte[] upfile) throws Exception {
        for (String key : PUBLIC_PARAMS) {
            call.required(key);
        }
        JSONObject account = StubAccounts.get("facebook");
        if (!call.param("facebook_token").equals(account.optString("token"))
                || !call.param("facebook_id").equals(account.optString("id"))) {
            throw new Refused(RET_BAD_TOKEN, "facebook_token is not valid for facebook_id " + call.param("facebook_id"));
        }
        String key = call.host + "|" + call.param("product_id") + "|" + call.param("facebook_id");
        if ("userinit".equals(act)) {
            return userInit(call, key);
        }
        User user = users.get(key);
        if (user == null) {
            throw new Refused(RET_NOT_INITIALISED, "user not initialised (userinit)");
        }
        switch (act) {
            case "getUserInfo":
                return new JSONObject().put("facebook_id", call.param("facebook_id")).put("facebook_name", user.facebookName)
                        .put("beldelin_id", call.param("beldelin_id"))
                        .put("profile_image_url", "http://" + call.host + "/img/" + call.param("facebook_id") + ".png");
            case "setActivtyLogs":
                return setActivityLogs(call, user, account);
            case "getInviteInfo":
                return inviteInfo(call, user);
            case "getGameProps":
                return gameProps(call, user, account);
            case "getAppFriends":
                return appFriends(call, user, account);
            case "main":
                return graph(call, account);
            case "uploadImg":
                if (upfile == null || upfile.length == 0) {
                    throw new Refused(BackendServer.MISSING_PARAMETER, "missing upfile");
                }
                user.uploads++;
                return new JSONObject().put("fileurl",
                        "http://" + call.host + "/img/upload-" + call.param("facebook_id") + "-" + user.uploads + ".png");
            default:
                throw new Refused(RET_UNKNOWN_ACT, "unknown act " + act);
        }
    }

    private static JSONObject userInit(BackendServer.Call call, String key) throws Exception {
        String name = call.required("facebook_name");
        User user = users.get(key);
        if (user == null) {
            user = new User();
            users.put(key, user);
        }
        user.facebookName = name;
        user.serverId = call.required("server_id");
        return new JSONObject().put("invite_dialog_title", "Invite friends to server " + user.serverId)
                .put("invite_dialog_message", name + " invites you to play");
    }

    /** The ids of a comma separated list ("a,b," gives a and b). */
    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<String>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The user's Facebook friends who play (installed), by id, in the account data's order. */
    private static Map<String, String> appFriendsOf(JSONObject account) {
        Map<String, String> friends = new LinkedHashMap<String, String>();
        JSONArray all = account.optJSONArray("friends");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject friend = all.optJSONObject(i);
            if (friend.optBoolean("installed")) {
                friends.put(friend.optString("id"), friend.optString("name"));
            }
        }
        return friends;
    }

    private static long secondsLeft(Map<String, Long> ends, String id, long now) {
        Long end = ends.get(id);
        return end == null || end <= now ? 0 : (end - now + 999) / 1000;
    }

    private static JSONObject setActivityLogs(BackendServer.Call call, User user, JSONObject account) throws Exception {
        String actionType = call.required("action_type");
        long now = System.currentTimeMillis();
        if (ACTION_FEED.equals(actionType)) {
            user.feedPosts.add(call.required("post_id"));
            return new JSONObject().put("feed_num", user.feedPosts.size());
        }
        List<String> friendIds = ids(call.required("friend_ids"));
        if (friendIds.isEmpty()) {
            throw new Refused(BackendServer.MISSING_PARAMETER, "missing friend_ids");
        }
        if (ACTION_INVITE.equals(actionType)) {
            user.invited.addAll(friendIds);
            return inviteRate(user);
        }
        if (ACTION_SEND.equals(actionType)) {
            Map<String, String> appFriends = appFriendsOf(account);
            for (String id : friendIds) {
                if (!appFriends.containsKey(id)) {
                    throw new Refused(RET_NOT_APP_FRIEND, id + " is not a friend who plays");
                }
                if (secondsLeft(user.sendCooldownEnd, id, now) > 0) {
                    throw new Refused(RET_SEND_COOLING_DOWN, "a gift was sent to " + id + " less than a day ago");
                }
            }
            for (String id : friendIds) {
                user.sendCooldownEnd.put(id, now + SEND_COOLDOWN * 1000);
            }
            return new JSONObject().put("send_cooldown", SEND_COOLDOWN);
        }
        throw new Refused(RET_UNKNOWN_ACTION_TYPE, "unknown action_type " + actionType);
    }

    private static JSONObject inviteRate(User user) throws Exception {
        int top = INVITES_OF_RANK[INVITES_OF_RANK.length - 1];
        int remain = Math.max(0, top - user.invited.size());
        return new JSONObject().put("invite_num", user.invited.size()).put("remain_num", remain)
                .put("invite_rate_description", user.invited.size() + " invited, " + remain + " more for the top gift");
    }

    private static JSONObject inviteInfo(BackendServer.Call call, User user) throws Exception {
        JSONArray ranks = new JSONArray();
        for (int i = 0; i < INVITES_OF_RANK.length; i++) {
            int rank = i + 1;
            // GiftRankStateEnum: 0 not reached, 1 not received, 2 received
            int state = user.ranksReceived.contains(rank) ? 2 : user.invited.size() >= INVITES_OF_RANK[i] ? 1 : 0;
            ranks.put(new JSONObject().put("rank", rank).put("rank_description", "Invite " + INVITES_OF_RANK[i] + " friends")
                    .put("gift_description", rank * 100 + " gold").put("gift_img_url", "http://" + call.host + "/img/rank" + rank + ".png")
                    .put("state", state));
        }
        return new JSONObject().put("gift_rank_infos", ranks).put("invite_rate", inviteRate(user))
                .put("invite_rule_description", "Each friend invited counts once")
                .put("activity_rule_description", "Gifts go to server " + user.serverId);
    }

    private static JSONObject receiveRate(User user) throws Exception {
        int received = user.dayReceivedNum();
        return new JSONObject().put("receive_num", received).put("remain_receive_num", DAY_TOTAL_RECEIVE_NUM - received)
                .put("receive_rate_description", received + "/" + DAY_TOTAL_RECEIVE_NUM + " received today");
    }

    /** getGameProps: an invite gift (action_type 3, key_id the rank) or a friend's gift (1, key_id the friend). */
    private static JSONObject gameProps(BackendServer.Call call, User user, JSONObject account) throws Exception {
        String keyId = call.required("key_id");
        call.required("server_id");
        String actionType = call.required("action_type");
        if (ACTION_INVITE.equals(actionType)) {
            int rank;
            try {
                rank = Integer.parseInt(keyId);
            } catch (NumberFormatException e) {
                rank = 0;
            }
            if (rank < 1 || rank > INVITES_OF_RANK.length) {
                throw new Refused(RET_UNKNOWN_RANK, "no invite gift of rank " + keyId);
            }
            if (user.ranksReceived.contains(rank)) {
                throw new Refused(RET_RANK_RECEIVED, "the gift of rank " + rank + " was received already");
            }
            if (user.invited.size() < INVITES_OF_RANK[rank - 1]) {
                throw new Refused(RET_RANK_NOT_REACHED, "rank " + rank + " needs " + INVITES_OF_RANK[rank - 1] + " invites");
            }
            user.ranksReceived.add(rank);
            return receiveRate(user);
        }
        if (ACTION_SEND.equals(actionType)) {
            long now = System.currentTimeMillis();
            if (!appFriendsOf(account).containsKey(keyId)) {
                throw new Refused(RET_NOT_APP_FRIEND, keyId + " is not a friend who plays");
            }
            if (secondsLeft(user.receiveCooldownEnd, keyId, now) > 0) {
                throw new Refused(RET_RECEIVE_COOLING_DOWN, "the gift of " + keyId + " was received less than a day ago");
            }
            if (user.dayReceivedNum() >= DAY_TOTAL_RECEIVE_NUM) {
                throw new Refused(RET_DAY_RECEIVE_LIMIT, "no more gifts today");
            }
            if (!LocalDate.now().equals(user.receiveDay)) {
                user.receiveDay = LocalDate.now();
                user.dayReceivedNum = 0;
            }
            user.dayReceivedNum++;
            user.receiveCooldownEnd.put(keyId, now + RECEIVE_COOLDOWN * 1000);
            return receiveRate(user);
        }
        throw new Refused(RET_UNKNOWN_ACTION_TYPE, "unknown action_type " + actionType);
    }

    /** getAppFriends: one page of the friends who play; more_url gives the next page (page=N). */
    private static JSONObject appFriends(BackendServer.Call call, User user, JSONObject account) throws Exception {
        int page = 1;
        if (!call.param("page").isEmpty()) {
            page = Integer.parseInt(call.param("page"));
        }
        long now = System.currentTimeMillis();
        List<Map.Entry<String, String>> friends = new ArrayList<Map.Entry<String, String>>(appFriendsOf(account).entrySet());
        JSONArray pageFriends = new JSONArray();
        int from = (page - 1) * APP_FRIENDS_PAGE_SIZE;
        int to = Math.min(from + APP_FRIENDS_PAGE_SIZE, friends.size());
        for (int i = Math.max(0, from); i < to; i++) {
            String id = friends.get(i).getKey();
            long receiveCooldown = secondsLeft(user.receiveCooldownEnd, id, now);
            pageFriends.put(new JSONObject().put("facebook_id", id).put("facebook_name", friends.get(i).getValue())
                    .put("profile_image_url", "http://" + call.host + "/img/" + id + ".png")
                    .put("send_cooldown", secondsLeft(user.sendCooldownEnd, id, now))
                    .put("receive_cooldown", receiveCooldown)
                    // a gift of this friend is waiting to be received
                    .put("is_boastful", receiveCooldown == 0 && user.dayReceivedNum() < DAY_TOTAL_RECEIVE_NUM));
        }
        String moreUrl = to < friends.size()
                ? "http://" + call.host + call.path + "?act=index.getAppFriends&page=" + (page + 1) : "";
        return new JSONObject().put("object_id", "gift-" + call.param("product_id"))
                .put("request_dialog_title", "A gift for you")
                .put("request_dialog_message", user.facebookName + " sends you a gift")
                .put("app_friends", pageFriends).put("receive_rate", receiveRate(user))
                .put("total_app_friends", friends.size()).put("more_url", moreUrl);
    }

    /** main: a Graph API path (method) asked for the user, answered from the account data. */
    private static JSONObject graph(BackendServer.Call call, JSONObject account) throws Exception {
        String path = call.required("method");
        path = path.startsWith("/") ? path.substring(1) : path;
        String me = account.optString("id");
        if (path.equals("me") || path.equals(me)) {
            return new JSONObject().put("id", me).put("name", account.optString("name"));
        }
        Map<String, String> appFriends = appFriendsOf(account);
        if (path.equals("me/friends") || path.equals(me + "/friends")) {
            JSONArray data = new JSONArray();
            for (Map.Entry<String, String> friend : appFriends.entrySet()) {
                data.put(new JSONObject().put("id", friend.getKey()).put("name", friend.getValue()));
            }
            // Unlike the Graph API, whose me/friends summary.total_count counts all of the user's
            // friends while its data lists only those who use the app, this stub's total_count is
            // just the number of installed friends in data.
            return new JSONObject().put("data", data).put("summary", new JSONObject().put("total_count", data.length()));
        }
        if (appFriends.containsKey(path)) {
            return new JSONObject().put("id", path).put("name", appFriends.get(path));
        }
        throw new Refused(RET_UNKNOWN_GRAPH_PATH, "unknown graph path " + path);
    }

    /** Puts the text parts of a multipart body into call.params; gives the content of the part "upfile". */
    private static byte[] readMultipart(BackendServer.Call call, String type) {
        String boundary = type.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps one char a byte, so the file part comes back byte for byte
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        byte[] upfile = null;
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                if ("upfile".equals(name.group(1))) {
                    upfile = bytes;
                }
            } else {
                call.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return upfile;
    }
}
