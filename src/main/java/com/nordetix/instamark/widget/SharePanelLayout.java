/*
 * Takes a touch sequence from its children only for a downward drag past the touch slop while its
 * list is at FIRST, and closes on such a move; setScrollPosition keeps that state current.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Bottom panel holding a list of share targets. A downward drag closes it when its list is at the
 * first row; otherwise the list scrolls.
 */
public class SharePanelLayout extends LinearLayout {
	private ScrollPosition scrollPosition = ScrollPosition.FIRST;
	private float downY;
	private final int touchSlop;

	public SharePanelLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setScrollPosition(ScrollPosition position) {
		scrollPosition = position;
	}

	public boolean isOpened() {
		return getVisibility() == View.VISIBLE;
	}

	public void open() {
		// A freshly opened panel counts its list as at the first row.
		scrollPosition = ScrollPosition.FIRST;
		setVisibility(View.VISIBLE);
	}

	public void close() {
		setVisibility(View.GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// downY is recorded here because ACTION_DOWN passes through intercept; onTouchEvent
		// measures from it too.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
			downY = ev.getY();
		// With a slop of 24 px, a press at y 100 moved to y 130 is taken over (30 > 24); an upward
		// move never is.
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && scrollPosition == ScrollPosition.FIRST
				&& ev.getY() - downY > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop)
			close();
		// Returns true so the panel keeps receiving the rest of the gesture.
		return true;
	}
}
