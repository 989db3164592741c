/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: a Graph API request.
 * "/me" and "/me/invitable_friends" (limit, before/after cursors; the friends whose "installed" is false) are
 * answered from the "facebook" section of stub_accounts.json, for the session holding that account's token.
 * executeAsync calls back on the main thread.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stub.StubAccounts;

public class Request {
    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final Callback callback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    /**
     * httpMethod is ignored here, while the Facebook SDK sends the request with that method.
     */
    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, final GraphUserCallback callback) {
        return new Request(session, "/me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(Response response) {
                if (callback != null) {
                    callback.onCompleted((GraphUser) response.getGraphObject(), response);
                }
            }
        });
    }

    public void executeAsync() {
        // No network call is made: the answer is built and posted to the main looper, whereas the
        // Facebook SDK sends the request over HTTP on a background task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Response response;
                try {
                    response = new Response(new JsonGraphObject(answer()), null);
                } catch (GraphError e) {
                    response = new Response(null, new FacebookRequestError(e.code, e.getMessage()));
                }
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private JSONObject answer() throws GraphError {
        JSONObject account = StubAccounts.get("facebook");
        if (session == null || !session.isOpened()) {
            throw new GraphError(104, "An access token is required to request this resource.");
        }
        if (!account.optString("token").equals(session.getAccessToken())) {
            throw new GraphError(190, "Invalid OAuth access token.");
        }
        try {
            if ("/me".equals(graphPath)) {
                return new JSONObject().put("id", account.optString("id")).put("name", account.optString("name"));
            }
            if ("/me/invitable_friends".equals(graphPath)) {
                if (!session.isPermissionGranted("user_friends")) {
                    throw new GraphError(200, "Requires the user_friends permission.");
                }
                return invitableFriendsPage(account);
            }
        } catch (JSONException e) {
            throw new GraphError(1, e.getMessage());
        }
        throw new GraphError(2500, "Unknown path components: " + graphPath);
    }

    /** One page of the friends who have not installed the app; a cursor is the id of a friend on the page. */
    private JSONObject invitableFriendsPage(JSONObject account) throws GraphError, JSONException {
        List<JSONObject> friends = new ArrayList<JSONObject>();
        JSONArray all = account.optJSONArray("friends");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (!all.getJSONObject(i).optBoolean("installed")) {
                friends.add(all.getJSONObject(i));
            }
        }
        int limit = Integer.parseInt(parameters.getString("limit"));
        int start = 0;
        int end = Math.min(limit, friends.size());
        if (parameters.getString("after") != null) {
            start = indexOf(friends, parameters.getString("after")) + 1;
            end = Math.min(start + limit, friends.size());
        } else if (parameters.getString("before") != null) {
            end = indexOf(friends, parameters.getString("before"));
            start = Math.max(0, end - limit);
        }
        JSONArray data = new JSONArray();
        for (int i = start; i < end; i++) {
            String id = friends.get(i).optString("id");
            data.put(new JSONObject().put("id", id).put("name", friends.get(i).optString("name"))
                    .put("picture", new JSONObject().put("data", new JSONObject().put("is_silhouette", false)
                            .put("url", "http://api.game-service.example/img/" + id + ".png"))));
        }
        JSONObject result = new JSONObject().put("data", data);
        if (start < end) {
            String before = friends.get(start).optString("id");
            String after = friends.get(end - 1).optString("id");
            JSONObject paging = new JSONObject().put("cursors", new JSONObject().put("before", before).put("after", after));
            if (start > 0) {
                paging.put("previous", graphPath + "?limit=" + limit + "&before=" + before);
            }
            if (end < friends.size()) {
                paging.put("next", graphPath + "?limit=" + limit + "&after=" + after);
            }
            result.put("paging", paging);
        }
        return result;
    }

    private static int indexOf(List<JSONObject> friends, String cursor) throws GraphError {
        for (int i = 0; i < friends.size(); i++) {
            if (friends.get(i).optString("id").equals(cursor)) {
                return i;
            }
        }
        throw new GraphError(100, "Invalid cursor: " + cursor);
    }

    private static final class GraphError extends Exception {
        final int code;

        GraphError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class JsonGraphObject implements GraphUser {
        private final JSONObject json;

        JsonGraphObject(JSONObject json) {
            this.json = json;
        }

        @Override
        public JSONObject getInnerJSONObject() {
            return json;
        }

        @Override
        public String getId() {
            return json.optString("id");
        }

        @Override
        public String getName() {
            return json.optString("name");
        }
    }
}
