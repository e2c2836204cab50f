/*
 * Builds one equal-width text tab per pager page inside a horizontal scroll view and paints an
 * indicator bar under the current tab in onDraw. The pager's page-change events go to a forwarder
 * built with this strip; currentPosition and currentPositionOffset, package-visible fields, decide
 * where the indicator is drawn. setViewPager needs a pager that already has an adapter, and
 * setTextSize takes effect only when applyTextStyle or notifyDataSetChanged runs.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of page titles above a ViewPager, with an indicator line under the current one that
 * follows the pager as it scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	final LinearLayout tabsContainer;
	ViewPager pager;
	OnPageChangeListener delegatePageListener;
	int currentPosition = 0;
	/**
	 * Used by onDraw as the fraction of the way to the next tab; at 0 the indicator sits wholly
	 * under currentPosition.
	 */
	float currentPositionOffset = 0f;

	private final PageChangeForwarder pageListener = new PageChangeForwarder(this, (byte) 0);
	private final Paint indicatorPaint = new Paint();
	private int tabCount;
	/**
	 * Last scroll target, so scrollToChild skips a scrollTo that would not move anything.
	 */
	private int lastScrollX = 0;
	private int textSize;
	private int indicatorHeight;
	private int textColor = 0xFF666666;
	private int indicatorColor = 0xFF2D9CDB;
	private final int tabPadding;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Fill viewport stretches the tab container to the strip's width, so the weighted tabs
		// share the whole width when they fit.
		setFillViewport(true);
		// Without this the view group skips onDraw, and the indicator would never be painted.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(tabsContainer);
		float density = getResources().getDisplayMetrics().density;
		// 14sp converted to pixels with the display's scaling; setTextSize later takes pixels too.
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
		// 3dp and 12dp in pixels; at density 2 the indicator is 6 px tall and each tab has 24 px
		// side padding.
		indicatorHeight = (int) (3 * density);
		tabPadding = (int) (12 * density);
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Builds one tab per page of the pager's adapter; the adapter must be set first.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		// This replaces any listener set on the pager directly; a caller's own listener goes to
		// setOnPageChangeListener here, which keeps it in delegatePageListener.
		pager.setOnPageChangeListener(pageListener);
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.delegatePageListener = listener;
	}

	public void notifyDataSetChanged() {
		// Old tabs are dropped so calling this again after the adapter changes does not duplicate
		// them.
		tabsContainer.removeAllViews();
		tabCount = pager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setFocusable(true);
			tab.setOnClickListener(new TabClickListener(this, i));
			// Width 0 with weight 1 gives every tab the same share of the container's width.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		}
		// The pager may already be on a later page, so the indicator and scroll start there.
		currentPosition = pager.getCurrentItem();
		applyTextStyle();
		applyTabStyle();
		scrollToChild(currentPosition, 0);
	}

	public void setTextSize(int textSizePx) {
		// Stored only; existing tabs change size when applyTextStyle or notifyDataSetChanged runs.
		this.textSize = textSizePx;
	}

	public void setIndicatorHeight(int indicatorLineHeightPx) {
		this.indicatorHeight = indicatorLineHeightPx;
	}

	/** Applies the text size and colour to every tab. */
	public void applyTextStyle() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tab.setTextColor(textColor);
		}
	}

	/** Applies the indicator height and colour. */
	public void applyIndicatorStyle() {
		indicatorPaint.setColor(indicatorColor);
		invalidate();
	}

	/** Applies padding and the background to every tab. */
	public void applyTabStyle() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			View tab = tabsContainer.getChildAt(i);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Scrolls so that the tab at position, moved on by offset pixels, is in view.
	 */
	void scrollToChild(int position, int offset) {
		// Nothing to scroll to before tabs exist or when position is past the last tab.
		if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
			return;
		}
		// With a tab at left 400 and offset 20, the strip scrolls to x 420, putting that point at
		// its left edge.
		int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isInEditMode() || tabCount == 0) {
			return;
		}
		final int height = getHeight();
		View currentTab = tabsContainer.getChildAt(currentPosition);
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		// Between two pages the line moves towards the next tab by the scrolled fraction.
		if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
			View nextTab = tabsContainer.getChildAt(currentPosition + 1);
			// With the current tab at 0 to 200, the next at 200 to 400 and offset 0.25, the line
			// spans 50 to 250.
			lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
			lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
		}
		indicatorPaint.setColor(indicatorColor);
		canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPosition = savedState.currentPosition;
		// Only currentPosition is restored here; the relayout request makes the strip lay out and
		// draw again with it.
		requestLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.currentPosition = currentPosition;
		return savedState;
	}

	static class SavedState extends BaseSavedState {
		int currentPosition;

		public static final Parcelable.Creator<SavedState> CREATOR = new PagerSavedStateCreator();

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in, byte unused) {
			super(in);
			currentPosition = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPosition);
		}
	}
}
