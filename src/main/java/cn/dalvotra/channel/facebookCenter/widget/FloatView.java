/*
 * Shows a draggable floating button in a system-level window that unfolds into a horizontal menu
 * of the FloatMenuItemEnum entries. All state is static: one view, one WindowManager and one
 * LayoutParams shared by every caller. show removes any previous view, inflates a new one and adds
 * it. Dragging moves the window and tapping toggles the menu; opening widens the window to fit the
 * visible entries, and closing shrinks it back to one button width. Menu clicks play a short scale
 * animation and then call the listener method named by the tapped entry.
 */
package cn.dalvotra.channel.facebookCenter.widget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.toolutils.DebugLog;
import cn.dalvotra.toolutils.FastDoubleClickTest;
import cn.dalvotra.toolutils.SimplePxDipSpTools;

import com.dalvotra.R;
import com.beldelin.platform.android.Beldelin;

import java.lang.reflect.Method;

/**
 * 平台菜单悬浮窗
 * 
 */
@SuppressWarnings("deprecation")
public class FloatView {
	final static String TAG = FloatView.class.getSimpleName();
	private static Context mContext;
	
	private static WindowManager windowManager;
	private static WindowManager.LayoutParams windowParams;
	
	private static RelativeLayout floatView; 
	private static ImageView floatPresentImageView;
	private static LinearLayout floatMenuLayout;
	private static ImageView messageCenterImageView;
	private static View rigthCornerBlock;
	
	private static final int HAS_NOT_INIT_VIEW = 99999;
	/**
	 * Sentinel meaning the top offset of the visible display frame has not been measured yet. The
	 * first global layout replaces it, and later layouts keep that value.
	 */
	private static int barHeight = HAS_NOT_INIT_VIEW;
	
	/**
	 * Touch-down point inside the view. It is subtracted from the raw coordinates on each move, so
	 * the spot under the finger stays fixed while dragging.
	 */
	private static float startX;
	private static float startY;
	/**
	 * Screen position at touch-down, used only to measure drag distance against the 10-pixel
	 * threshold.
	 */
	private static float startRawX;
	private static float startRawY;
	/**
	 * Set once a drag passes the threshold, so the following ACTION_UP ends the drag instead of
	 * toggling the menu.
	 */
	private static boolean hasMoved = false;

	/**
	 * 上次OnTouch是否为Open，以区分点击时为hide或open
	 */
	private static boolean isMenuOpen = false;
	static OnFlaotMenuItemClickListener onFlaotMenuItemClickListener;

	/**
	 * Read by show, which refuses to display the button unless this is SHOW.
	 */
	public static FLOAT_BUTTON_STATE float_button_state = FLOAT_BUTTON_STATE.SHOW;
	public enum FLOAT_BUTTON_STATE{
		SHOW,
		HIDE
	}
	
	/**
	 * 初始化Menu展示项
	 */
	public static void initFloatMenuItemState() {
		// UserCenter is hidden unless the service location is in the configured list. FansPage and
		// SpreadPage swap when the SDK params ask for the spread page. This edits the shared enum
		// constants, so it takes effect the next time the menu opens.
		if(!Configs.allStarGamesLocation.contains(Beldelin.SERVICE_LOCATION)){
			FloatMenuItemEnum.UserCenter.setVisibility(View.GONE);
		}
		FacebookCenterSdkParams facebookCenterSdkParams = (FacebookCenterSdkParams)DalvotraSDK.getInstance.getSdkParams();
		if(facebookCenterSdkParams.isShowSpreadPage()){
			FloatMenuItemEnum.FansPage.setVisibility(View.GONE);
			FloatMenuItemEnum.SpreadPage.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Throws IllegalAccessException unless the language strings are loaded and the state is SHOW.
	 */
	public static void show(Activity activity) throws Exception {
		if(!Configs.hasInit()){
			throw new IllegalAccessException("语言包尚未初始化.");
		}
		
		if(FloatView.float_button_state != FLOAT_BUTTON_STATE.SHOW){
			throw new IllegalAccessException("当前登录非Facebook账号");
		}
		
		// The finally block runs even when removal throws and the catch returns, so a fresh view
		// is inflated and added either way, using the application context rather than the
		// activity.
		try {
			removeFloatBttonFromWindow();
		} catch (Exception e) {
			return;
		} finally {
			mContext = activity.getApplicationContext();
			initView();
			windowManager.addView(floatView, windowParams);
			
		}
	}
	
	/**
	 * 隐藏悬浮窗
	 */
	public static void hide(){
		// Any failure to remove, such as asking the window manager to drop a view it does not
		// hold, is ignored.
		try {
			removeFloatBttonFromWindow();
		} catch (Exception e) {
			
		}
	}
	
	private static void removeFloatBttonFromWindow(){
		// floatView is not cleared after removal, so the next show removes it again before adding
		// a new view.
		if(floatView != null){
			windowManager.removeView(floatView);
		}
	}
	
	/**
	 * 收到新消息时赋予消息中心icon新消息icon
	 */
	public static void setNewMessageIcons(Context context) {
		// Needs a prior show, because both image views are looked up in initView. Closing the menu
		// or ending a drag puts the default button icon back.
		floatPresentImageView.setBackgroundResource(MResource.getIdByName(context, "drawable", "beldelin_fb_float_new_message"));
		messageCenterImageView.setBackgroundResource(MResource.getIdByName(context, "drawable", "beldelin_fb_float_message_center_new"));
	}
	
	/**
	 * 无未读消息时赋予消息中心icon默认icon
	 */
	public static void setDefaultMessageCenterIcon(Context context){
		messageCenterImageView.setBackgroundResource(MResource.getIdByName(context, "drawable", "beldelin_fb_float_message_center"));
	}

	/**
	 * 传进监听器
	 * 
	 * @param onFlaotMenuItemClickListener
	 */
	public static void setOnFlaotMenuItemClickListener(OnFlaotMenuItemClickListener onFlaotMenuItemClickListener) {
		// The static field is read at click time, so the listener may be set before or after show.
		FloatView.onFlaotMenuItemClickListener = onFlaotMenuItemClickListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	private static void initView() {
		LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each show inflates a new view tree, so menu items and icon references are rebuilt from
		// scratch. The window position persists because windowParams is kept.
		floatView = (RelativeLayout)layoutInflater.inflate(MResource.getIdByName(mContext, "layout", "beldelin_fb_float_button_layout"), null);
		floatView.setOnTouchListener(onTouchListener);
		rigthCornerBlock = floatView.findViewById(MResource.getIdByName(mContext, "id", "beldelin_fb_right_corner_block"));
		floatPresentImageView = (ImageView)floatView.findViewById(MResource.getIdByName(mContext, "id", "beldelin_fb_float_present_button"));
		floatMenuLayout = (LinearLayout)floatView.findViewById(MResource.getIdByName(mContext, "id","beldelin_fb_float_menu_layout"));
		
		floatView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				// getWindowVisibleDisplayFrame gives the visible area in screen coordinates, so
				// frame.top is the space above it, which the move handler subtracts from y.
				if( barHeight ==HAS_NOT_INIT_VIEW){
			         Rect frame = new Rect(); 
			         floatView.getWindowVisibleDisplayFrame(frame); 
			          barHeight = frame.top; 
			    } 
			}
		});
		
		// closeFloatMenu runs last so the freshly added items, which initFloatMenuItemData made
		// visible according to their enum state, start hidden with the menu collapsed.
		initWindowManager();
		initFloatMenu();
		closeFloatMenu();
	}

	
	private static void initWindowManager(){
		// Created once and reused by later shows, so the button reappears where it was last
		// dragged. The first show places it at x 0, y 200 pixels from the top-left corner.
		if(windowManager == null){
			windowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
			windowParams = new WindowManager.LayoutParams();
			// TYPE_PHONE makes this a system-level overlay window, which Android allows only with
			// the overlay permission.
			windowParams.type = LayoutParams.TYPE_PHONE;
			windowParams.format = PixelFormat.RGBA_8888;
			windowParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE;	//不抢焦点，不接收按键事件
			windowParams.gravity = Gravity.START | Gravity.TOP;
			windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			windowParams.x = 0;
			windowParams.y = 200;
		}
	}
	
	@SuppressLint("InflateParams")
	private static void initFloatMenu(){
		if(floatMenuLayout != null){
			for (FloatMenuItemEnum item : FloatMenuItemEnum.values()) {
				LayoutInflater layoutInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				ViewGroup menuItem = (ViewGroup)layoutInflater.inflate(R.layout.beldelin_fb_float_button_menu_item, null);
				// Each item is one button width wide, matching the width used by
				// getShowFloatViewWith. Only the first entry gets a 25dip left margin.
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getItemWith(), LayoutParams.MATCH_PARENT);
				if(item.ordinal() == 0){
					layoutParams.leftMargin = SimplePxDipSpTools.dipToPx(25f);
				}
				floatMenuLayout.addView(menuItem, layoutParams);
				initFloatMenuItemData(menuItem, item);
			}
		}
	}
	
	private static void initFloatMenuItemData(final ViewGroup menuItemViewGroup, final FloatMenuItemEnum floatMenuItemEnum) {
		// The tag lets openFloatMenu read back each item's current enum visibility.
		menuItemViewGroup.setTag(floatMenuItemEnum);
		menuItemViewGroup.setVisibility(floatMenuItemEnum.getVisibility());
		ImageView icnImageView						 = (ImageView)menuItemViewGroup.getChildAt(0);
		icnImageView.setBackgroundResource(MResource.getIdByName(mContext, "drawable", floatMenuItemEnum.getIcnImageViewId()));
		TextView titleTextView				 = (TextView)menuItemViewGroup.getChildAt(1);
		titleTextView.setText(Configs.getString(floatMenuItemEnum.getTitle()));
		
		//保存消息中心icon，收到新消息时用于更换图标
		if (floatMenuItemEnum == FloatMenuItemEnum.MessageCenter){
			messageCenterImageView = icnImageView;
		}
		
		menuItemViewGroup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Fast repeat taps, and clicks made while no listener is set, are ignored.
				if(!FastDoubleClickTest.isFastDoubleClick() && onFlaotMenuItemClickListener != null){
					menuItemViewGroup.animate().scaleX(1.2f).scaleY(1.2f).setListener(new AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animator) {}
						
						@Override
						public void onAnimationRepeat(Animator animator) {}
						
						@Override
						public void onAnimationEnd(Animator animator) {
							// Clearing the listener before the shrink-back animation stops its end
							// from re-entering this callback and dispatching the click again.
							menuItemViewGroup.animate().scaleX(1f).scaleY(1f).setListener(null).start();
							Method method;
							try {
								// The handler is looked up by the entry's method name with one
								// View parameter. If no such method exists, the exception is only
								// logged and the click does nothing.
								method = OnFlaotMenuItemClickListener.class.getMethod(floatMenuItemEnum.getMethodName(), new Class[]{View.class});
								method.invoke(onFlaotMenuItemClickListener, menuItemViewGroup);
							} catch (Exception e) {
								DebugLog.e(TAG, e.getLocalizedMessage());
							}
						}
						
						@Override
						public void onAnimationCancel(Animator animation) {}
					}).start();
				}
			}
		});
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private static OnTouchListener onTouchListener = new OnTouchListener() {
		@Override
		@SuppressLint("NewApi")
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = event.getX();
				startY = event.getY();
				startRawX = event.getRawX();
				startRawY = event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				// The window follows every move, even below the drag threshold. For example,
				// pressing 20 px into the view and moving to raw x 300 puts the window at x 280.
				windowParams.x = (int) (event.getRawX() - startX);
				windowParams.y = (int) (event.getRawY() - startY - barHeight);
				windowManager.updateViewLayout(floatView, windowParams);
				// More than 10 pixels from the press point on either axis counts as a drag: the
				// menu collapses to one button width and the moving icon shows until release.
				if (Math.abs(event.getRawX() - startRawX) > 10
						|| Math.abs(event.getRawY() - startRawY) > 10) {
					closeFloatMenu();
					updateFloatViewWith(getItemWith());
					floatPresentImageView.setBackground(mContext.getResources().getDrawable( MResource.getIdByName(mContext, "drawable", "beldelin_fb_float_moving")));
					hasMoved = true;
				}
				break;
			case MotionEvent.ACTION_UP:
				// A tap with no drag toggles the menu. After a drag, only the default icon is
				// restored and the menu stays closed.
				if (hasMoved) {
					floatPresentImageView.setBackground(mContext.getResources().getDrawable(MResource.getIdByName(mContext, "drawable","beldelin_fb_float_default")));
					hasMoved = false;
				} else {
					if (isMenuOpen) {
						closeFloatMenu();
						updateFloatViewWith(getItemWith());
					} else {
						openFloatMenu();
					}
				}
				break;
			}
			// Consuming every event keeps MOVE and UP events coming to this listener.
			return true;
		}
	};

	private static void closeFloatMenu() {
		// Every item is hidden whatever its enum visibility; openFloatMenu restores them from
		// their tags.
		for (int i = 0; i < floatMenuLayout.getChildCount(); i++) {
			View floatButtonItem = floatMenuLayout.getChildAt(i);
			floatButtonItem.setVisibility(View.GONE);
		}
		floatMenuLayout.setVisibility(View.GONE);
		rigthCornerBlock.setVisibility(View.GONE);
		floatPresentImageView.setBackgroundResource(MResource.getIdByName(mContext, "drawable","beldelin_fb_float_default"));
		isMenuOpen = false;
	}

	private static void openFloatMenu() {
		// The window is widened first so the items about to be shown fit.
		updateFloatViewWith(getShowFloatViewWith());
		floatMenuLayout.setVisibility(View.VISIBLE);
		rigthCornerBlock.setVisibility(View.VISIBLE);
		for (int i = 0; i < floatMenuLayout.getChildCount(); i++) {
			View floatMenuItem = floatMenuLayout.getChildAt(i);
			FloatMenuItemEnum floatMenuItemEnum = (FloatMenuItemEnum)floatMenuItem.getTag();
			floatMenuItem.setVisibility(floatMenuItemEnum.getVisibility());
		}
		floatPresentImageView.setBackgroundResource(MResource.getIdByName(mContext, "drawable", "beldelin_fb_float_left"));
		isMenuOpen = true;
	}
	
	private static void updateFloatViewWith(int newWidth){
		windowParams.width = newWidth;
		windowManager.updateViewLayout(floatView, windowParams);
	}
	
	private static int getShowFloatViewWith() {
		int floatButtonSize	= getItemWith();
		int shownButtonNumber = 0;
		for (FloatMenuItemEnum item : FloatMenuItemEnum.values()) {
			if (item.getVisibility() == View.VISIBLE) {
				shownButtonNumber++;
			}
		}
		// Allows 1.2 button widths per visible entry, counted from the enum rather than the views.
		// With the default seven visible entries and a 92 px button, 92 * 7 * 6 / 5 = 3864 / 5 =
		// 772 px after integer division.
		return floatButtonSize * shownButtonNumber * 6 / 5;
	}
	
	private static int getItemWith(){
		// 46dip per button, converted by dipToPx to pixels for the current screen.
		float dip = 46f;
		return SimplePxDipSpTools.dipToPx(dip);
	}
	
	/**
	 * These method names must match the names stored in FloatMenuItemEnum, because clicks find
	 * them by reflection.
	 */
	public interface OnFlaotMenuItemClickListener{
		public void onFriendRequestLayoutClick(View view);
		public void onFriendCircleLayoutClick(View view);
		public void onShareLayoutClick(View view);
		public void onMessageCenterLayoutClick(View view);
		public void onFansPageLayoutClick(View view);
		public void onSpreadPageLayoutClick(View view);
		public void onUserCenterLayoutClick(View view);
		public void onHideButtonLayoutClick(View view);
	}
}
