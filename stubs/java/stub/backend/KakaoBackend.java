/*
 * Stand-in for the Kakao channel's back-end server (see BackendServer): answers the acts that the channel's
 * code calls (index.php?act=index.<act>, on the release and the debug host, each with its own users), from what
 * the requests send and what earlier requests stored: user states, invite and gift cooldowns, gifts waiting,
 * invite counts and daily receive counts. A refused request gets retcode (not 0) and retmsg. It also serves the
 * clause pages term.html and unregister.html.
 */
package stub.backend;

import stub.backend.BackendServer.Refused;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class KakaoBackend implements BackendServer.Backend {
    static final int RET_UNKNOWN_ACT = 1002;
    static final int RET_BAD_PARAMETER = 1003;
    static final int RET_NOT_REGISTERED = 2001;
    static final int RET_NOT_WITHDRAWN = 2002;
    static final int RET_FRIEND_PLAYS_ALREADY = 3001;
    static final int RET_INVITE_COOLING_DOWN = 3002;
    static final int RET_INVITE_LIMIT = 3003;
    static final int RET_MESSAGE_REFUSED = 3101;
    static final int RET_GIFT_COOLING_DOWN = 4001;
    static final int RET_NO_GIFT = 4002;
    static final int RET_DAY_RECEIVE_LIMIT = 4003;
    static final int RET_UNKNOWN_INVITE_GIFT = 4101;
    static final int RET_INVITE_GIFT_NOT_REACHED = 4102;
    static final int RET_INVITE_GIFT_RECEIVED = 4103;
    static final int RET_UNKNOWN_ACTION_TYPE = 4104;

    /** Cooldowns in seconds. */
    static final long INVITE_COOLDOWN = 30L * 24 * 3600;
    static final long SEND_COOLDOWN = 24L * 3600;
    static final int TOTAL_INVITE_NUM = 30;
    static final int DAY_TOTAL_RECEIVE_NUM = 20;
    /** The invite activity: its batch, and the invites each gift level needs (level i+1 needs INVITES_OF_LEVEL[i]). */
    static final int BATCH_ID = 1;
    static final int[] INVITES_OF_LEVEL = {1, 3, 5, 10};
    private static final long ACTIVITY_END = System.currentTimeMillis() + 14L * 24 * 3600 * 1000;

    /** action_type of receiveGift (the client's GlobalConstant.ActionTypeEnum). */
    private static final String ACTION_SEND = "1";
    private static final String ACTION_INVITE = "3";

    private static final String[] PUBLIC_PARAMS = {"kkuid", "product_id", "beldelin_id", "klsso", "klperson", "device_id"};

    /** One user of one product on one host. */
    private static final class User {
        boolean registered;
        boolean withdrawn;
        boolean sdkMessageBlocked;
        final Map<String, Long> inviteCooldownEnd = new HashMap<String, Long>();
        final Map<String, Long> sendCooldownEnd = new HashMap<String, Long>();
        /** Gifts waiting for this user, by sender. */
        final Map<String, Integer> giftsFrom = new HashMap<String, Integer>();
        int invitedNum;
        final Set<Integer> receivedLevels = new HashSet<Integer>();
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
        if (call.path.equals("/term.html")) {
            call.replyPage("Terms of service", "By agreeing you accept the terms of service and the privacy policy of this game.");
            return;
        } else if (call.path.equals("/unregister.html")) {
            call.replyPage("Withdrawn account", "This account has left the game. Confirm to restore it with its game data.");
            return;
        } else if (!call.path.equals("/index.php")) {
            call.reply(404, "text/plain", ("no page " + call.path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        BackendServer.answer(call, USERS, () -> act(call));
    }

    /** Runs one act; gives its data (null for none) or throws Refused. */
    private static Object act(BackendServer.Call call) throws Exception {
        for (String name : PUBLIC_PARAMS) {
            call.required(name);
        }
        String act = call.param("act").replaceFirst("^index\\.", "");
        String me = call.param("kkuid");
        User user = user(call, me);
        if (act.equals("checkUserState")) {
            return checkUserState(user);
        } else if (act.equals("recoveryUserInfo")) {
            if (!user.withdrawn) {
                throw new Refused(RET_NOT_WITHDRAWN, "user " + me + " has not left the game");
            }
            user.withdrawn = false;
            return null;
        }
        if (!user.registered || user.withdrawn) {
            throw new Refused(RET_NOT_REGISTERED, "user " + me + " is not registered");
        }
        if (act.equals("unRegister")) {
            user.withdrawn = true;
            return null;
        } else if (act.equals("getUserInfo")) {
            return new JSONObject().put("sdk_message_blocked", user.sdkMessageBlocked);
        } else if (act.equals("updateUserInfo")) {
            String canBeSent = call.required("can_be_sent");
            if (!canBeSent.equals("0") && !canBeSent.equals("1")) {
                throw new Refused(RET_BAD_PARAMETER, "can_be_sent must be 0 or 1");
            }
            user.sdkMessageBlocked = canBeSent.equals("0");
            return null;
        } else if (act.equals("getInviteInfo")) {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Long> e : user.inviteCooldownEnd.entrySet()) {
                long left = secondsLeft(e.getValue());
                if (left > 0) {
                    list.put(new JSONObject().put("kkuid", e.getKey()).put("invite_cooldown", left));
                }
            }
            return list;
        } else if (act.equals("inviteOperationCheck")) {
            checkInvite(call, user, call.required("friend_kkuid"));
            return null;
        } else if (act.equals("recordInviteLog")) {
            String friend = call.required("friend_kkuid");
            checkInvite(call, user, friend);
            user.inviteCooldownEnd.put(friend, System.currentTimeMillis() + INVITE_COOLDOWN * 1000);
            user.invitedNum++;
            return null;
        } else if (act.equals("sendMessageCheck")) {
            String friend = call.required("friend_kkuid");
            User other = USERS.get(key(call, friend));
            if (other != null && other.sdkMessageBlocked) {
                throw new Refused(RET_MESSAGE_REFUSED, "user " + friend + " receives no messages");
            }
            return null;
        } else if (act.equals("getAppFriends")) {
            return appFriends(user);
        } else if (act.equals("sendGift")) {
            String friend = call.required("friend_kkuid");
            Long end = user.sendCooldownEnd.get(friend);
            if (end != null && secondsLeft(end) > 0) {
                throw new Refused(RET_GIFT_COOLING_DOWN, "gift to " + friend + " cooling down for " + secondsLeft(end) + " s");
            }
            user.sendCooldownEnd.put(friend, System.currentTimeMillis() + SEND_COOLDOWN * 1000);
            User other = user(call, friend);
            Integer waiting = other.giftsFrom.get(me);
            other.giftsFrom.put(me, waiting == null ? 1 : waiting + 1);
            return new JSONObject().put("send_cooldown", SEND_COOLDOWN);
        } else if (act.equals("receiveGift")) {
            return receiveGift(call, user);
        } else if (act.equals("getActivityInfos")) {
            return activityInfos(call, user);
        }
        throw new Refused(RET_UNKNOWN_ACT, "unknown act " + call.param("act"));
    }

    /** 2 for a user seen the first time (now registered), 1 for one who left the game, 0 otherwise. */
    private static JSONObject checkUserState(User user) throws Exception {
        int state;
        if (!user.registered) {
            user.registered = true;
            state = 2;
        } else {
            state = user.withdrawn ? 1 : 0;
        }
        return new JSONObject().put("user_state", state);
    }

    private static void checkInvite(BackendServer.Call call, User user, String friend) throws Refused {
        User other = USERS.get(key(call, friend));
        if (other != null && other.registered && !other.withdrawn) {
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

    private static JSONObject appFriends(User user) throws Exception {
        Set<String> friends = new HashSet<String>(user.giftsFrom.keySet());
        friends.addAll(user.sendCooldownEnd.keySet());
        JSONArray list = new JSONArray();
        for (String friend : friends) {
            Long end = user.sendCooldownEnd.get(friend);
            long cooldown = end == null ? 0 : Math.max(0, secondsLeft(end));
            Integer gifts = user.giftsFrom.get(friend);
            list.put(new JSONObject().put("kkuid", friend).put("send_cooldown", cooldown).put("gift_num", gifts == null ? 0 : gifts));
        }
        int received = user.dayReceivedNum();
        return new JSONObject().put("day_received_num", received).put("day_total_receive_num", DAY_TOTAL_RECEIVE_NUM)
                .put("day_receive_rate_description", received + "/" + DAY_TOTAL_RECEIVE_NUM).put("app_friends", list);
    }

    /** A friend's gift (key_id = the friend) gives the new counts; an invite gift (key_id = batch) gives no data. */
    private static JSONObject receiveGift(BackendServer.Call call, User user) throws Exception {
        String keyId = call.required("key_id");
        String actionType = call.required("action_type");
        if (actionType.equals(ACTION_SEND)) {
            Integer waiting = user.giftsFrom.get(keyId);
            if (waiting == null || waiting == 0) {
                throw new Refused(RET_NO_GIFT, "no gift from " + keyId);
            }
            if (user.dayReceivedNum() >= DAY_TOTAL_RECEIVE_NUM) {
                throw new Refused(RET_DAY_RECEIVE_LIMIT, "all " + DAY_TOTAL_RECEIVE_NUM + " gifts of today received");
            }
            user.giftsFrom.put(keyId, waiting - 1);
            user.dayReceivedNum++;
            return new JSONObject().put("gift_num", waiting - 1).put("day_received_num", user.dayReceivedNum)
                    .put("day_total_receive_num", DAY_TOTAL_RECEIVE_NUM);
        } else if (actionType.equals(ACTION_INVITE)) {
            int level;
            try {
                level = Integer.parseInt(call.param("level"));
            } catch (NumberFormatException e) {
                level = 0;
            }
            if (!keyId.equals(String.valueOf(BATCH_ID)) || level < 1 || level > INVITES_OF_LEVEL.length) {
                throw new Refused(RET_UNKNOWN_INVITE_GIFT, "no gift of level " + call.param("level") + " in batch " + keyId);
            }
            if (user.invitedNum < INVITES_OF_LEVEL[level - 1]) {
                throw new Refused(RET_INVITE_GIFT_NOT_REACHED, "level " + level + " needs " + INVITES_OF_LEVEL[level - 1] + " invites");
            }
            if (!user.receivedLevels.add(level)) {
                throw new Refused(RET_INVITE_GIFT_RECEIVED, "gift of level " + level + " received already");
            }
            return null;
        }
        throw new Refused(RET_UNKNOWN_ACTION_TYPE, "unknown action_type " + actionType);
    }

    private static JSONObject activityInfos(BackendServer.Call call, User user) throws Exception {
        JSONArray gifts = new JSONArray();
        for (int i = 0; i < INVITES_OF_LEVEL.length; i++) {
            int level = i + 1;
            int state = user.receivedLevels.contains(level) ? 2 : user.invitedNum >= INVITES_OF_LEVEL[i] ? 1 : 0;
            gifts.put(new JSONObject().put("level", level)
                    .put("level_description", "Invite " + INVITES_OF_LEVEL[i] + " friends")
                    .put("gift_description", (level * 100) + " gems")
                    .put("gift_img_url", "http://" + call.host + "/img/gift" + level + ".png")
                    .put("state", state));
        }
        return new JSONObject().put("gift_infos", gifts).put("batch_id", BATCH_ID).put("invited_num", user.invitedNum)
                .put("total_invite_num", TOTAL_INVITE_NUM).put("invite_rate_description", user.invitedNum + "/" + TOTAL_INVITE_NUM)
                .put("invite_rule_description", "Each friend can be invited once every " + INVITE_COOLDOWN / 86400 + " days.")
                .put("activity_rule_description", "Invite friends to reach a level and receive its gift once.")
                .put("activity_remain_time", Math.max(0, secondsLeft(ACTIVITY_END)));
    }


    /** Users are kept per host (release and debug servers are separate) and product. */
    private static String key(BackendServer.Call call, String kkuid) {
        return call.host + "|" + call.param("product_id") + "|" + kkuid;
    }

    private static User user(BackendServer.Call call, String kkuid) {
        String key = key(call, kkuid);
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
