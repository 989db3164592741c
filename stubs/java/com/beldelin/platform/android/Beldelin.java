/*
 * Stand-in for the platform SDK (sign-in, user center and billing), not served here: a plain stand-in that lets
 * the project's code run. Its own login signs in the stand-in account ("platform" in stub_accounts.json);
 * facebookAppLogin signs in through the Facebook stand-in; thirdPartyLogin makes the account from the uid that the
 * caller sends and calls back off the main thread.
 */
package com.beldelin.platform.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import stub.StubAccounts;

public final class Beldelin {
    /** Set from the meta-data Beldelin.location by BeldelinProxyStubImpl.init. */
    public static String SERVICE_LOCATION;
    /** Set from the meta-data Beldelin.debugMode by BeldelinProxyStubImpl.init. */
    public static boolean DEBUG_MODE;
    /** Set by BeldelinProxy.setBeldelinServerId. */
    public static String SERVER_ID;
    /** The signed-in account, set by each login before it calls back. */
    public static BeldelinEntity BELDELIN_USER_ENTITY;

    /** Accounts that have signed in during this run (the next sign-in of the same one is not new). */
    private static final Set<String> knownAccounts = new HashSet<String>();

    private Beldelin() {
    }

    public interface initCallback {
        void onComplete(int retCode, Object retObject);
    }

    public interface LoginListener {
        void onComplete(int retCode, String retMsg, BeldelinEntity beldelinEntity);
    }

    public interface RegistListener {
        void onComplete(int resCode, String retMsg, BeldelinEntity entity);
    }

    public interface PurchaseListener {
        void onComplete(int resultCode, String message);
    }

    public interface DialogListener {
        void onComplete(int status, String message);
    }

    /** Signs the account named uname in and makes it the current one. */
    static synchronized BeldelinEntity signIn(String uname) {
        boolean isNew = knownAccounts.add(uname);
        String userId = Integer.toString(Math.abs(uname.hashCode()));
        BELDELIN_USER_ENTITY = new BeldelinEntity(userId, uname, "sso-" + userId, "person-" + userId, isNew);
        return BELDELIN_USER_ENTITY;
    }

    /** The stand-in account of the platform's own login. */
    static BeldelinEntity signInStandInAccount() {
        return signIn(StubAccounts.get("platform").optString("uname"));
    }

    /** Signs in through the Facebook stand-in: its session, then /me; the account is "<facebook id>@facebook". */
    public static void facebookAppLogin(Activity activity, final LoginListener loginListener) {
        Session.openActiveSession(activity, true, new Session.StatusCallback() {
            @Override
            public void call(Session session, SessionState state, Exception exception) {
                if (!session.isOpened()) {
                    loginListener.onComplete(-1, "facebook login failed", null);
                    return;
                }
                Request.newMeRequest(session, new Request.GraphUserCallback() {
                    @Override
                    public void onCompleted(GraphUser user, Response response) {
                        if (user == null) {
                            loginListener.onComplete(-1, "facebook user unknown", null);
                        } else {
                            loginListener.onComplete(0, "login success", signIn(user.getId() + "@facebook"));
                        }
                    }
                }).executeAsync();
            }
        });
    }

    /** Signs in the account of another channel, "<uid>@<prefix>", from the uid that checkSign holds; calls back on a worker thread. */
    public static void thirdPartyLogin(Activity activity, final String checkSign, final String prefix, boolean debugMode,
                                       final RegistListener registListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uid;
                try {
                    JSONObject sign = BeldelinUtil.parseJson(checkSign);
                    // kakao sends its user id RSA-encrypted; the stand-in has no private key, so it takes the id that
                    // decrypting gives: the signed-in user of the Kakao stand-in.
                    uid = sign.has("user_id") ? StubAccounts.get("kakao").optString("user_id") : sign.optString("uid");
                } catch (JSONException e) {
                    uid = "";
                }
                if (uid.isEmpty()) {
                    registListener.onComplete(-1, "uid missing", null);
                } else {
                    registListener.onComplete(0, "login success", signIn(uid + "@" + prefix));
                }
            }
        }).start();
    }

    /** Ad tracking of a new user: nothing to do in the stand-in. */
    public static void initAd(Activity activity, String packageName) {
    }

    /** The user center: a plain dialog naming the signed-in account; closing it completes. */
    public static void showUserCenter(Activity activity, final DialogListener dialogListener) {
        new AlertDialog.Builder(activity)
                .setTitle("User center")
                .setMessage(BELDELIN_USER_ENTITY == null ? "Not signed in" : BELDELIN_USER_ENTITY.getUname())
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogListener.onComplete(0, "closed");
                    }
                })
                .show();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
