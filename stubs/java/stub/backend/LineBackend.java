/*
 * Stand-in for the Line channel's back-end server (see BackendServer): answers the acts that the channel's
 * code calls (index.php?act=<act>), from what the requests send and what earlier requests stored: the players set
 * up by index.initUserInfo (per product), invites and their cooldowns and counts, gifts waiting, send and receive
 * cooldowns and daily receive counts. graph.getClause names the clause page clause.html of this host, which it
 * also serves. A refused request gets retcode (not 0) and retmsg.
 */
package stub.backend;

import stub.backend.BackendServer.Refused;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class LineBackend implements BackendServer.Backend {
    static final int RET_UNKNOWN_ACT = 1002;
    static final int RET_NOT_REGISTERED = 2001;
    static final int RET_FRIEND_PLAYS_ALREADY = 3001;
    static final int RET_INVITE_COOLING_DOWN = 3002;
    static final int RET_INVITE_LIMIT = 3003;
    static final int RET_SEND_COOLING_DOWN = 4001;
    static final int RET_NO_GIFT = 4002;
    static final int RET_RECEIVE_COOLING_DOWN = 4003;
    static final int RET_DAY_RECEIVE_LIMIT = 4004;
    static final int RET_UNKNOWN_ACTION_TYPE = 4005;
    static final int RET_UNKNOWN_GRAPH_PATH = 5001;

    /** Cooldowns in seconds. */
    static final long INVITE_COOLDOWN = 7L * 24 * 3600;
    static final long SEND_COOLDOWN = 24L * 3600;
    static final long RECEIVE_COOLDOWN = 600;
    static final int TOTAL_INVITE_NUM = 20;
    static final int DAY_TOTAL_RECEIVE_NUM = 10;

    /** action_type of receiveGift for a friend's gift (the client's GlobalConstant.ActionTypeEnum.SEND). */
    private static final String ACTION_SEND = "1";

    private static final String[] PUBLIC_PARAMS = {"line_id", "product_id", "beldelin_id", "klsso", "klperson", "device_id",
            "sdk_version", "device_type", "c"};

    /** One LINE user of one product. */
    private static final class User {
        boolean registered;
        String lineName = "";
        String lineProfileUrl = "";
        final Map<String, Long> inviteCooldownEnd = new HashMap<String, Long>();
        int invitedNum;
        final Map<String, Long> sendCooldownEnd = new HashMap<String, Long>();
        /** Gifts waiting for this user, by sender. */
        final Map<String, Integer> giftsFrom = new HashMap<String, Integer>();
        long receiveCooldownEnd;
        LocalDate day = LocalDate.now();
        int dayReceivedNum;

        int dayReceivedNum() {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                dayReceivedNum = 0;
            }
            return dayReceivedNum;
        }
    }

    private static final Map<String, User> USERS = new HashMap<String, User>();

    @Override
    public void handle(BackendServer.Call call) throws Exception {
        if (call.path.equals("/clause.html")) {
            call.replyPage("Terms of service", "By agreeing you accept the terms of service and the privacy policy of"
                    + " product " + call.param("product_id") + ".");
            return;
        } else if (!call.path.equals("/index.php")) {
            call.reply(404, "text/plain", ("no page " + call.path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        BackendServer.answer(call, USERS, () -> act(call));
    }

    /** Runs one act; gives its data (null for none) or throws Refused. */
    private static Object act(BackendServer.Call call) throws Exception {
        String act = call.param("act");
        if (act.equals("graph.getClause")) {
            String productId = call.required("product_id");
            call.required("c");
            return new JSONObject().put("title", "Terms of service")
                    .put("url", "https://" + call.host + "/clause.html?product_id=" + productId)
                    .put("agree", "Agree").put("cancel", "Cancel");
        }
        for (String name : PUBLIC_PARAMS) {
            call.required(name);
        }
        String me = call.param("line_id");
        User user = user(call, me);
        if (act.equals("index.initUserInfo")) {
            boolean known = user.registered;
            user.registered = true;
            user.lineName = call.required("line_name");
            user.lineProfileUrl = call.param("line_profile_url");
            return new JSONObject().put("popup_message", (known ? "Welcome back, " : "Welcome, ") + user.lineName + "!");
        }
        if (!user.registered) {
            throw new Refused(RET_NOT_REGISTERED, "user " + me + " is not registered");
        }
        if (act.equals("index.getAppFriends")) {
            return appFriends(user);
        } else if (act.equals("index.getInvitableFriends")) {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Long> e : user.inviteCooldownEnd.entrySet()) {
                long left = secondsLeft(e.getValue());
                if (left > 0) {
                    list.put(new JSONObject().put("line_id", e.getKey()).put("invite_cooldown", left));
                }
            }
            return new JSONObject().put("invitable_friends", list);
        } else if (act.equals("index.inviteOperationCheck")) {
            checkInvite(call, user, call.required("friend_line_id"));
            return null;
        } else if (act.equals("index.inviteFriend")) {
            String friend = call.required("friend_line_id");
            checkInvite(call, user, friend);
            user.inviteCooldownEnd.put(friend, System.currentTimeMillis() + INVITE_COOLDOWN * 1000);
            user.invitedNum++;
            return new JSONObject().put("invite_cooldown", INVITE_COOLDOWN).put("invited_num", user.invitedNum)
                    .put("total_invite_num", TOTAL_INVITE_NUM)
                    .put("invite_rate_description", user.invitedNum + "/" + TOTAL_INVITE_NUM + " friends invited");
        } else if (act.equals("index.sendGift")) {
            String friend = call.required("friend_line_id");
            Long end = user.sendCooldownEnd.get(friend);
            if (end != null && secondsLeft(end) > 0) {
                throw new Refused(RET_SEND_COOLING_DOWN, "gift to " + friend + " cooling down for " + secondsLeft(end) + " s");
            }
            user.sendCooldownEnd.put(friend, System.currentTimeMillis() + SEND_COOLDOWN * 1000);
            User other = user(call, friend);
            Integer waiting = other.giftsFrom.get(me);
            other.giftsFrom.put(me, waiting == null ? 1 : waiting + 1);
            return new JSONObject().put("send_cooldown", SEND_COOLDOWN);
        } else if (act.equals("index.receiveGift")) {
            return receiveGift(call, user);
        } else if (act.equals("graph.graphAPI")) {
            return graph(call, me);
        }
        throw new Refused(RET_UNKNOWN_ACT, "unknown act " + act);
    }

    private static void checkInvite(BackendServer.Call call, User user, String friend) throws Refused {
        User other = USERS.get(key(call, friend));
        if (other != null && other.registered) {
            throw new Refused(RET_FRIEND_PLAYS_ALREADY, "user " + friend + " plays the game already");
        }
        Long end = user.inviteCooldownEnd.get(friend);
        if (end != null && secondsLeft(end) > 0) {
            throw new Refused(RET_INVITE_COOLING_DOWN, "invite to " + friend + " cooling down for " + secondsLeft(end) + " s");
        }
        if (user.invitedNum >= TOTAL_INVITE_NUM) {
            throw new Refused(RET_INVITE_LIMIT, "all " + TOTAL_INVITE_NUM + " invites used");
        }
    }

    /** The friends this user has sent gifts to or has gifts from; receive_cooldown -1 when none waits from one. */
    private static JSONObject appFriends(User user) throws Exception {
        Set<String> friends = new LinkedHashSet<String>(user.sendCooldownEnd.keySet());
        friends.addAll(user.giftsFrom.keySet());
        long receiveCooldown = Math.max(0, secondsLeft(user.receiveCooldownEnd));
        JSONArray list = new JSONArray();
        for (String friend : friends) {
            Long end = user.sendCooldownEnd.get(friend);
            Integer gifts = user.giftsFrom.get(friend);
            list.put(new JSONObject().put("line_id", friend).put("send_cooldown", end == null ? 0 : Math.max(0, secondsLeft(end)))
                    .put("receive_cooldown", gifts == null || gifts == 0 ? -1 : receiveCooldown));
        }
        return dayCounts(user).put("app_friends", list);
    }

    /** A friend's gift (key_id = the friend): one of the gifts waiting from them, when no cooldown or day limit stops it. */
    private static JSONObject receiveGift(BackendServer.Call call, User user) throws Exception {
        String keyId = call.required("key_id");
        String actionType = call.required("action_type");
        if (!actionType.equals(ACTION_SEND)) {
            throw new Refused(RET_UNKNOWN_ACTION_TYPE, "unknown action_type " + actionType);
        }
        Integer waiting = user.giftsFrom.get(keyId);
        if (waiting == null || waiting == 0) {
            throw new Refused(RET_NO_GIFT, "no gift from " + keyId);
        }
        if (secondsLeft(user.receiveCooldownEnd) > 0) {
            throw new Refused(RET_RECEIVE_COOLING_DOWN, "receiving cooling down for " + secondsLeft(user.receiveCooldownEnd) + " s");
        }
        if (user.dayReceivedNum() >= DAY_TOTAL_RECEIVE_NUM) {
            throw new Refused(RET_DAY_RECEIVE_LIMIT, "all " + DAY_TOTAL_RECEIVE_NUM + " gifts of today received");
        }
        user.giftsFrom.put(keyId, waiting - 1);
        user.dayReceivedNum++;
        user.receiveCooldownEnd = System.currentTimeMillis() + RECEIVE_COOLDOWN * 1000;
        return dayCounts(user).put("receive_cooldown", RECEIVE_COOLDOWN);
    }

    private static JSONObject dayCounts(User user) throws Exception {
        int received = user.dayReceivedNum();
        return new JSONObject().put("day_received_num", received).put("day_total_receive_num", DAY_TOTAL_RECEIVE_NUM)
                .put("day_receive_rate_description", received + "/" + DAY_TOTAL_RECEIVE_NUM + " gifts received today");
    }

    /** graph.graphAPI: a path (method) "me" or a player's line id, answered from what initUserInfo stored. */
    private static JSONObject graph(BackendServer.Call call, String me) throws Exception {
        String path = call.required("method");
        path = path.startsWith("/") ? path.substring(1) : path;
        String lineId = path.equals("me") ? me : path;
        User user = USERS.get(key(call, lineId));
        if (user == null || !user.registered) {
            throw new Refused(RET_UNKNOWN_GRAPH_PATH, "unknown graph path " + path);
        }
        return new JSONObject().put("line_id", lineId).put("line_name", user.lineName)
                .put("line_profile_url", user.lineProfileUrl);
    }


    /** Users are kept per product. */
    private static String key(BackendServer.Call call, String lineId) {
        return call.param("product_id") + "|" + lineId;
    }

    private static User user(BackendServer.Call call, String lineId) {
        String key = key(call, lineId);
        User user = USERS.get(key);
        if (user == null) {
            user = new User();
            USERS.put(key, user);
        }
        return user;
    }

    private static long secondsLeft(long end) {
        return (end - System.currentTimeMillis() + 999) / 1000;
    }
}
