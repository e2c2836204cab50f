// Stand-in for uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout
// (ActionBar-PullToRefresh, not served): a frame that starts a refresh when its content, scrolled to
// the top, is pulled down far enough, and keeps the refreshing state until setRefreshComplete.
package uk.co.senab.actionbarpulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Keeps only a refreshing flag and touch thresholds and draws nothing, whereas the library shows a
 * header with a progress bar over the action bar while refreshing and hides it on
 * setRefreshComplete.
 */
public class PullToRefreshLayout extends FrameLayout {
	private OnRefreshListener listener;
	private boolean refreshing;
	private float startY = -1;

	public PullToRefreshLayout(Context context) {
		super(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void setOnRefreshListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public void setRefreshComplete() {
		refreshing = false;
	}

	private boolean contentAtTop() {
		View child = getChildCount() > 0 ? getChildAt(0) : null;
		return child == null || !child.canScrollVertically(-1);
	}

	private float pullDistance() {
		return getResources().getDisplayMetrics().density * 64;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			startY = contentAtTop() ? ev.getY() : -1;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			return startY >= 0 && !refreshing && ev.getY() - startY > pullDistance() / 4;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_UP && startY >= 0 && !refreshing
				&& ev.getY() - startY >= pullDistance()) {
			refreshing = true;
			startY = -1;
			if (listener != null) {
				listener.onRefreshStarted(this);
			}
			return true;
		}
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			startY = -1;
		}
		return startY >= 0;
	}
}
