/*
 * Base view for every watermark widget, built from a WatermarkNode and a Scalable. Construction
 * sizes the view from the width and height attributes, reads the click and default operations, and
 * applies the shared attributes through WatermarkViewAttributeSetter. It then lets the subclass
 * parse its own attributes and finally hands any saved bundle from the page cache to restoreData.
 * On first attach, a non-empty default operation is bound through WatermarkEditorManager.
 * drawClickBoarder shows a border that a delayed runnable hides again.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.cache.Page;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.editor.WatermarkEditorManager;
import com.nordetix.instamark.watermark.loader.AssetBitmapLoader;
import com.nordetix.instamark.watermark.loader.BitmapLoader;
import com.nordetix.instamark.watermark.loader.FileBitmapLoader;
import com.nordetix.instamark.watermark.model.ClickBorderDrawer;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;
import com.nordetix.instamark.watermark.setter.WatermarkSetter;

public abstract class AbsWatermarkView extends View implements
		ClickBorderDrawer, WatermarkSetter {
	private int mWidth;
	private int mHeight;

	protected Scalable mCover;
	protected PageCache mDataCache;
	private String clickOperation;

	private String defaultOperation;

	private BitmapLoader mImageLoader;

	/**
	 * Field initializers run after View's constructor, so getContext() already returns the context
	 * here.
	 */
	private WatermarkViewAttributeSetter mAttributeSetter = new WatermarkViewAttributeSetter(
			getContext());

	private WatermarkWidgetClickBoarderDrawer mBoarderDrawer = new BaseWatermarkWidgetClickBoarderDrawer(
			this);

	private WatermarkNode mWatermarkView;

	/**
	 * Read by onDraw, set by drawClickBoarder and cleared by hidingBoarderRunnable.
	 */
	boolean mShowBoarder;

	private Runnable hidingBoarderRunnable = new Runnable() {

		@Override
		public void run() {
			AbsWatermarkView.this.mShowBoarder = false;
			AbsWatermarkView.this.invalidate();
		}
	};

	/**
	 * All three View-style constructors are private, so subclasses must use the node-based
	 * constructor, which chains here and then runs init.
	 */
	private AbsWatermarkView(Context context) {
		super(context);
	}

	private AbsWatermarkView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private AbsWatermarkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AbsWatermarkView(Context context, WatermarkNode sourceData,
			Scalable units) {
		this(context);
		init(sourceData, units);
	}

	/**
	 * Order matters: initSize needs mCover, and analyzePrivateAttributes runs before restoreData
	 * so saved values override the ones from XML.
	 */
	private void init(WatermarkNode sourceData, Scalable units) {
		this.mWatermarkView = sourceData;
		this.mCover = units;
		initSize();
		initOperation(sourceData);
		mAttributeSetter.setAttribute(sourceData, mCover, this);
		analyzePrivateAttributes(sourceData);

		// The page is looked up by watermark id and the bundle by this view's id, the same keys
		// the text setters write with; an empty bundle is skipped.
		Page page = PageCache.getInstance().getPage(mWatermarkView.getId());
		if (page != null) {
			Bundle bundle = page.getBundle(this.getId());
			if (bundle != null && bundle.size() > 0) {
				restoreData(bundle);
			}
		}
	}

	/**
	 * Called during the superclass constructor, before subclass field initializers run, so a value
	 * stored here survives only in a subclass field without an initializer.
	 */
	protected abstract void analyzePrivateAttributes(WatermarkNode node);

	private void initOperation(WatermarkNode sourceData) {
		clickOperation = sourceData.getAttributes().getOperation();
		defaultOperation = sourceData.getAttributes().getDefaultOperation();

	}

	private void initSize() {
		float specifiedWidth = mWatermarkView.getAttributes().getFloat("width");
		float specifiedHeight = mWatermarkView.getAttributes()
				.getFloat("height");
		this.mWidth = this.parserSize(specifiedWidth);
		this.mHeight = this.parserSize(specifiedHeight);
	}

	/**
	 * A width or height of -1 or -2 gives 0; any other value is converted through mCover.scale.
	 */
	private int parserSize(float size) {
		return ((( size == -1F) || ( size == -2F)) ? 0
				: this.mCover.scale(size));
	}

	public Scalable getUnitCover() {
		return mCover;
	}

	public int getViewWidth() {
		return mWidth;
	}

	public int getViewHeight() {
		return mHeight;
	}

	protected WatermarkNode getWatermarkSourceData() {
		return mWatermarkView;
	}

	public String getWatermarkDir() {
		return mWatermarkView.getName();
	}

	public int getWatermarkId() {
		return mWatermarkView.getId();
	}

	/**
	 * Created on first use: clickable nodes get an AssetBitmapLoader and others a
	 * FileBitmapLoader; the choice then stays fixed.
	 */
	protected BitmapLoader getImageLoader() {
		if (mImageLoader == null) {
			if (mWatermarkView.isClickable()) {
				mImageLoader = new AssetBitmapLoader(getContext());
			} else {
				mImageLoader = new FileBitmapLoader();
			}
		}
		return mImageLoader;
	}

	/**
	 * 恢复数据
	 */
	protected abstract void restoreData(Bundle bundle);

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// doOperation makes the binding happen on the first attach only, not on later re-attaches.
		if (!doOperation) {
			doOperation = true;
			// TextUtils.isEmpty treats null as empty, so nodes without a default operation are
			// never bound.
			if (!TextUtils.isEmpty(getWatermarkDefaultOperation())) {
				WatermarkEditorManager.getInstance().bindOperation(
						getContext(), this, true);
			}
		}
	}

	private boolean doOperation;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The border is drawn after the view's own content and therefore sits on top of it.
		if (mShowBoarder) {
			mBoarderDrawer.drawBoarder(canvas);
		}
	}

	protected String getWatermarkClickOperation() {
		return clickOperation;
	}

	protected String getWatermarkDefaultOperation() {
		return defaultOperation;
	}

	@Override
	public void drawClickBoarder() {
		// Does nothing unless the widget is clickable and attached, since getHandler() returns
		// null before attachment.
		if (mAttributeSetter.isClickAble() && getHandler() != null) {
			mBoarderDrawer.resetBoarder();
			// Removing the pending hide restarts the timer, so repeated taps keep the border
			// visible until 1600 ms after the last one.
			getHandler().removeCallbacks(hidingBoarderRunnable);
			mShowBoarder = true;
			invalidate();
			getHandler().postDelayed(hidingBoarderRunnable, 1600L);
		}
	}

	@Override
	public Attributes getWatermarkAttributes() {
		return mWatermarkView.getAttributes();
	}

	@Override
	public String getWatermarkPath() {
		return getWatermarkDir();
	}

}
