/*
 * List view that loads the next page when the user, already at the last row, drags upward past a
 * threshold and lifts the finger. onTouchEvent keeps the press position and on release checks
 * position, distance and the refreshOpen and isLoading flags before calling the listener. The
 * caller must call taskFinished after each page, or no later drag loads anything; closeRefresh and
 * openRefresh switch loading off and on. The footer text shows an arrow while idle and the loading
 * message while a page loads.
 */
package cn.dalvotra.channel.facebookCenter.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalvotra.channel.facebookCenter.Configs;
import cn.dalvotra.channel.facebookCenter.StringEnum;
import cn.dalvotra.toolutils.SimplePxDipSpTools;

/**
 * 列表: 已显示到最后一项时向上拖动, 加载下一页 (OnRefreshListener.onRefresh).
 * 只有底部的加载提示 (foot view), 没有头部.
 */
public class KL_DragToReFreshView extends ListView {

	/**
	 * 向上拖动超过此距离(dip)才算"拖动加载"
	 */
	private static final float DRAG_DISTANCE_DIP = 20f;

	private OnRefreshListener onRefreshListener;
	private TextView footTextView;
	/**
	 * While false, drags on the last row start no load.
	 */
	private boolean refreshOpen = true;
	/**
	 * Set when a load starts and cleared only by taskFinished.
	 */
	private boolean isLoading = false;
	/**
	 * Press position of the current gesture in view pixels, compared with the release position.
	 */
	private float downY;

	public KL_DragToReFreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFootView();
	}

	private void initFootView() {
		// 外层容器保持在列表中, 隐藏时只隐藏里面的文字, 高度随之为0
		FrameLayout footLayout = new FrameLayout(getContext());
		footTextView = new TextView(getContext());
		footTextView.setGravity(Gravity.CENTER);
		int padding = SimplePxDipSpTools.dipToPx(8f);
		footTextView.setPadding(padding, padding, padding, padding);
		footTextView.setTextColor(0xFF616161);
		footTextView.setText("\u25B2");
		footLayout.addView(footTextView);
		// Added as not selectable, so tapping the footer does not select it as a list item.
		addFooterView(footLayout, null, false);
	}

	public void setOnBottomDragRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			// getCount includes the footer, so the footer itself must be visible; e.g. 10 rows
			// plus footer give count 11 and need position 10 on screen.
			boolean atBottom = getLastVisiblePosition() >= getCount() - 1;
			// Positive when the finger moved up; e.g. at density 2 the threshold is 40 px, so a
			// press at 500 and release at 450 (50 px) counts.
			boolean draggedUp = downY - event.getY() > SimplePxDipSpTools.dipToPx(DRAG_DISTANCE_DIP);
			// 加载中不重复触发, 直到调用者 taskFinished()
			if (atBottom && draggedUp && refreshOpen && !isLoading && onRefreshListener != null) {
				isLoading = true;
				footTextView.setText(Configs.getString(StringEnum.LOADING_MSG));
				onRefreshListener.onRefresh();
			}
			break;
		}
		// The event is always passed on, so normal scrolling and clicks keep working.
		return super.onTouchEvent(event);
	}

	/**
	 * 一页加载结束(成功或失败)后调用, 可再次拖动加载
	 */
	public void taskFinished() {
		isLoading = false;
		footTextView.setText("\u25B2");
	}

	public void hideHeadAndFootView() {
		// Only the footer text changes; the refreshOpen and isLoading flags are left as they are.
		footTextView.setVisibility(View.GONE);
	}

	public void showHeadAndFootView() {
		footTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * 没有下一页: 拖动不再加载
	 */
	public void closeRefresh() {
		refreshOpen = false;
	}

	public void openRefresh() {
		refreshOpen = true;
	}

	public interface OnRefreshListener {
		public void onRefresh();
	}
}
