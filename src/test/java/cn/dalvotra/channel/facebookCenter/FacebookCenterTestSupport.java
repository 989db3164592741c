/*
 * Static helpers that drive the facebookCenter channel through Robolectric, in the order a test
 * needs them. configure sets meta-data first. startAndLogin starts the game and waits until the
 * SDK params carry FB_ID. startAndShow then makes the center appear, and openMenu, tap and dragUp
 * act on what it shows. The static `main` holds the last started activity controller. Every helper
 * looks the float window up again through floatView, so it acts on whatever view is attached to
 * the window manager at that moment.
 */
package cn.dalvotra.channel.facebookCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.beldelin.platform.android.BeldelinProxy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.channel.facebookCenter.widget.FloatMenuItemEnum;
import cn.dalvotra.dalvotra.DalvotraSDK;
import game.MainActivity;
import testsupport.TestApp;

/** The facebookCenter app as the tests drive it: started, signed in, the center shown, its menu tapped. */
final class FacebookCenterTestSupport {
    /**
     * The id the login must yield: startAndLogin polls for it, and startAndShow passes it to
     * ShowFaceBookCenter.
     */
    static final String FB_ID = "100000000000001";
    /** The game's activity of the last start. */
    static ActivityController<MainActivity> main;

    private FacebookCenterTestSupport() {
    }

    /** Sets the meta-data Beldelin.location and Beldelin.facebookCenter.isShowSpreadPage for the next start. */
    static void configure(String location, boolean showSpreadPage) {
        TestApp.metaData().putString("Beldelin.location", location);
        TestApp.metaData().putBoolean("Beldelin.facebookCenter.isShowSpreadPage", showSpreadPage);
    }

    /** Starts game.MainActivity with the facebookCenter channel and waits for its login (the Facebook id set). */
    static MainActivity startAndLogin() throws Exception {
        // The channel is chosen, and freshSdk called, before startMain, so the start below runs
        // with this channel.
        TestApp.useChannel("facebookCenter");
        TestApp.freshSdk();
        main = TestApp.startMain();
        // equals is called on the constant, so a null id while login is still pending gives false
        // and the wait goes on instead of throwing.
        assertTrue("login", TestApp.waitFor(() -> FB_ID.equals(params().getFacebookId())));
        return main.get();
    }

    /** startAndLogin, a server chosen, then the center shown from the game (KimiActivity.ShowFaceBookCenter). */
    static MainActivity startAndShow() throws Exception {
        MainActivity main = startAndLogin();
        // The server id is set before ShowFaceBookCenter; the two calls run in this order.
        BeldelinProxy.getInstance().setBeldelinServerId("s1");
        main.ShowFaceBookCenter(FB_ID);
        // The float view does not appear at once after the call, so this polls floatView until it
        // returns a view.
        assertTrue("float view shown", TestApp.waitFor(() -> floatView() != null));
        return main;
    }

    static FacebookCenterSdkParams params() {
        // The cast holds only while the facebookCenter channel is in use; any other channel's
        // params throw ClassCastException here.
        return (FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams();
    }

    /** The float view in the window, or null. */
    static View floatView() {
        Application app = RuntimeEnvironment.getApplication();
        // The float window is recognised as the window view that contains the menu layout, since
        // findViewById searches the view and all its descendants.
        int menuId = MResource.getIdByName(app, "id", "beldelin_fb_float_menu_layout");
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windowManager.getViews()) {
            if (view.findViewById(menuId) != null) {
                return view;
            }
        }
        // Null when no attached window holds the menu, for example before the center is shown.
        return null;
    }

    /**
     * Taps the float button as a user does, which opens the menu; checks that its window is as tall as the button and
     * that the last visible item ends within the window's width. Returns the menu.
     */
    static ViewGroup openMenu() throws Exception {
        long now = SystemClock.uptimeMillis();
        // DOWN and UP carry the same time and point (5, 5) inside the button, so the pair reads as
        // a tap with no movement.
        floatView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floatView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // Drains the work posted to the main looper by the tap, so the menu is open before it is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again after the tap instead of reusing a reference taken before it.
        View window = floatView();
        ViewGroup menu = window.findViewById(MResource.getIdByName(window.getContext(), "id", "beldelin_fb_float_menu_layout"));
        View last = null;
        // Keeps the last child whose visibility is VISIBLE; hidden children keep the previous
        // value. If no child is visible, last stays null and the next call fails with a
        // NullPointerException.
        for (int i = 0; i < menu.getChildCount(); i++) {
            last = menu.getChildAt(i).getVisibility() == View.VISIBLE ? menu.getChildAt(i) : last;
        }
        int[] at = new int[2];
        // at[0] becomes the item's x offset within its window; only that coordinate is used below.
        last.getLocationInWindow(at);
        // The window must be exactly as tall as the present button, so an open menu may not add
        // height.
        assertEquals("window height", window.findViewById(MResource.getIdByName(window.getContext(), "id",
                "beldelin_fb_float_present_button")).getHeight(), window.getHeight());
        // For example, an item at x 300 that is 60 px wide needs a window at least 360 px wide.
        assertTrue("last item within the window", at[0] + last.getWidth() <= window.getWidth());
        return menu;
    }

    /** Taps a menu item as a user does (after the double-tap window); its animation runs in the next waits. */
    static void tap(FloatMenuItemEnum item) throws Exception {
        // A real-time sleep, not looper time, so that 550 ms of wall clock pass before the click.
        Thread.sleep(550);
        // Menu items are found by a tag that equals their enum constant.
        floatView().findViewWithTag(item).performClick();
    }

    /** Drags a list up by 200 px, as a user asking for the next page at its bottom. */
    static void dragUp(View list) {
        long now = SystemClock.uptimeMillis();
        // The gesture moves from y 300 through 200 to 100 over 200 ms with x fixed at 50, 200 px
        // upward in all.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 50, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 50, 100, 0));
    }

    /** Presses "Send" on the Facebook dialog shown last (the WebDialog stand-in). */
    static void sendFacebookDialog() throws Exception {
        // Waits until the latest dialog exists and is showing; button1 is Android's
        // positive-button id.
        assertTrue("dialog", TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** Waits for the next activity started and builds it (created, started, resumed). */
    static <T extends Activity> T open(final Class<T> type) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the lambda below cannot assign a local variable.
        final Intent[] started = new Intent[1];
        assertTrue(type.getSimpleName() + " started", TestApp.waitFor(() -> {
            // getNextStartedActivity takes the intent off the queue, so intents for other classes
            // are dropped while waiting.
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = intent;
            }
            // Once a matching intent is found it stays recorded, so later polls return true even
            // when the queue is empty.
            return started[0] != null;
        }));
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]);
        // setup moves the activity through create, start and resume, so its views exist when it is
        // returned.
        return controller.setup().get();
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V view(Activity activity, String id) {
        // An unchecked cast: if the caller assigns the view to the wrong type, the
        // ClassCastException is raised at the caller's assignment.
        return (V) activity.findViewById(MResource.getIdByName(activity, "id", id));
    }

    static boolean waitForToast(final String text) throws Exception {
        // Passes once a toast with exactly this text has been shown at any time in the test, not
        // only the latest toast.
        return TestApp.waitFor(() -> ShadowToast.showedToast(text));
    }
}
