/*
 * Text widget that draws its text along a sloped straight line at the angle given by the angel
 * attribute, handled for angles strictly between -90 and 90 degrees. onMeasure measures the text
 * width and a one-line height and rotates that box in measureText to get its bounding size.
 * measureSize then fits the box to the measure specs, and buildTextPath lays the baseline path
 * inside it. onDraw draws mText along that path. setWMText stores the text in the page cache and
 * re-measures with the specs kept from earlier measure passes.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.cache.Page;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;
import com.nordetix.instamark.watermark.setter.SetterType;
import com.nordetix.instamark.watermark.setter.TextSetter;

import java.util.ArrayList;
import java.util.List;

public class AngleTextView extends AbsWatermarkView implements TextSetter {

	private static final String ATTR_TEXT = "text";
	private static final String ATTR_TEXT_COLOR = "textColor";
	private static final String ATTR_TEXT_FONT = "textFont";
	private static final String ATTR_TEXT_SIZE = "textSize";
	/**
	 * Its value is read as degrees; see analyzePrivateAttributes.
	 */
	private static final String ATTR_ANGEL = "angel";
	private static final int DEFAULT_TEXT_SIZE = 24;
	private static final List uniqueAttrs = new ArrayList();

	static {
		uniqueAttrs.add(ATTR_ANGEL);
		uniqueAttrs.add(ATTR_TEXT_COLOR);
		uniqueAttrs.add(ATTR_TEXT_SIZE);
		uniqueAttrs.add(ATTR_TEXT_FONT);
		uniqueAttrs.add(ATTR_TEXT);
	}

	private int mTextColor;
	private float mTextSize;
	private Typeface mFont;
	/**
	 * mAngel keeps the sign, which picks the downward or upward branch; mRadian holds only the
	 * magnitude, so the trigonometry works with positive values.
	 */
	private float mAngel;
	private double mRadian;
	private String mText;
	private TextPaint mPaint;
	/**
	 * Filled in by onMeasure: the width of the whole text and the height of one laid-out line.
	 */
	private float mTextWidth;
	private int mTextHeight;
	private Path mTextPath = new Path();
	/**
	 * Overwritten by each onMeasure while either one is 0, then kept; setWMText re-measures with
	 * them.
	 */
	private int mMeasureSpecWidth;
	private int mMeasureSpecHeight;

	private int[] mTextOffset = new int[2];

	/**
	 * init runs after super, so the paint gets the size, color and font that
	 * analyzePrivateAttributes stored during the superclass constructor.
	 */
	public AngleTextView(Context context, WatermarkNode watermarkNode,
			Scalable units) {
		super(context, watermarkNode, units);
		init();
	}

	@SuppressWarnings("deprecation")
	private void init() {

		mPaint = new TextPaint();
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(mTextSize);
		mPaint.setColor(mTextColor);
		if (mFont != null) {
			mPaint.setTypeface(mFont);
		}

	}

	/**
	 * Looks the font up by name in the database; if nothing is found, mFont keeps its previous
	 * value and the default typeface is used.
	 */
	private void analyzeTextFont(String fontName) {
		FontRepository.getInstance();
		FontBean name = DBHelper
				.getInstance().getFontByName(fontName);
		if (name != null) {
			Typeface typeFace = Typeface.createFromFile(name.getFilePath());
			if (typeFace != null) {
				mFont = typeFace;
			}
		}
	}

	@Override
	protected void restoreData(Bundle bundle) {
		// Only a saved text is restored; a bundle without one keeps the text from XML.
		if (bundle.getString(ATTR_TEXT) != null) {
			mText = bundle.getString(ATTR_TEXT);
		}
	}

	@Override
	protected void analyzePrivateAttributes(WatermarkNode watermarkNode) {

		Attributes attrs = watermarkNode.getAttributes();
		attrs = attrs.filter(uniqueAttrs);
		for (int i = 0, len = attrs.size(); i < len; i++) {
			String attrKey = attrs.getKey(i);
			if (ATTR_ANGEL.equals(attrKey)) {
				mAngel = attrs.getFloat(attrKey);
				// Both 30 and -30 give mRadian ≈ 0.524. A missing angel leaves mAngel at 0, which
				// takes the non-positive branch everywhere.
				mRadian = Math.toRadians(Math.abs(mAngel));
			}
			else if (ATTR_TEXT.equals(attrKey)) {
				mText = attrs.getString(attrKey);
			} else if (ATTR_TEXT_COLOR.equals(attrKey)) {
				// Expects a string Color.parseColor accepts; anything else throws
				// IllegalArgumentException.
				mTextColor = Color.parseColor(attrs.getString(attrKey));
			} else if (ATTR_TEXT_FONT.equals(attrKey)) {
				analyzeTextFont(attrs.getString(attrKey));
			} else if (ATTR_TEXT_SIZE.equals(attrKey)) {
				float size = attrs.getFloat(attrKey);
				// A missing textSize leaves 0, so nothing visible is drawn.
				mTextSize = getUnitCover().scale(size);
			}

		}

	}

	/**
	 * Bounding box of a w-by-h rectangle turned by the angle: width = sin·h + cos·w and height =
	 * sin·w + cos·h. Both branches are identical because mRadian is the magnitude. For example,
	 * 30° with text 100×20 gives width ≈ 0.5·20 + 0.866·100 = 96.6 and height ≈ 0.5·100 + 0.866·20
	 * = 67.3. Angles of 90 or more, or -90 or less, leave both at 0.
	 */
	private float[] measureText() {
		float[] result = new float[2];
		if (mAngel > 0 && mAngel < 90) {
			float width = (float) (Math.sin(mRadian) * mTextHeight + Math
					.cos(mRadian) * mTextWidth);
			float height = (float) (Math.sin(mRadian) * mTextWidth + Math
					.cos(mRadian) * mTextHeight);
			result[0] = width;
			result[1] = height;
		} else if (mAngel <= 0 && mAngel > -90) {
			float width = (float) (Math.sin(mRadian) * mTextHeight + Math
					.cos(mRadian) * mTextWidth);
			float height = (float) (Math.sin(mRadian) * mTextWidth + Math
					.cos(mRadian) * mTextHeight);
			result[0] = width;
			result[1] = height;

		}
		return result;
	}

	private int getMeasureSpecSize(int measureSpec, int mode, float childSize) {
		int result = MeasureSpec.getSize(measureSpec);
		switch (mode) {
		case MeasureSpec.AT_MOST:
			if (childSize < result) {
				result = (int) Math.ceil(childSize);
			}
			break;
		case MeasureSpec.UNSPECIFIED:
			result = (int) Math.ceil(childSize);
		}
		return result;
	}

	/**
	 * AT_MOST takes the child size rounded up when it fits; otherwise it takes the limit and
	 * records a shrink factor. EXACTLY takes the given size, and UNSPECIFIED leaves 0. For
	 * example, child 96.6×67.3 under AT_MOST 50×100 gives width 50, factor ≈ 0.518 and height 68.
	 */
	private int[] measureSize(int measureSpecWidth, int measureSpecHeight,
			float childWidth, float childHeight) {
		int result[] = new int[2];
		float widthScale = 1f;
		float heightScale = 1f;
		int widthMode = MeasureSpec.getMode(measureSpecWidth);
		int heightMode = MeasureSpec.getMode(measureSpecHeight);
		int widthSize = MeasureSpec.getSize(measureSpecWidth);
		if (widthMode == MeasureSpec.AT_MOST) {
			if (childWidth <= widthSize) {
				result[0] = (int) Math.ceil(childWidth);
			} else {
				result[0] = widthSize;
				widthScale = widthSize / childWidth;

			}
		} else if (MeasureSpec.EXACTLY == widthMode) {
			result[0] = widthSize;
		}

		int heightSize = MeasureSpec.getSize(measureSpecHeight);
		if (heightMode == MeasureSpec.AT_MOST) {
			if (childHeight <= heightSize) {
				result[1] = (int) Math.ceil(childHeight);
			} else {
				result[1] = heightSize;
				heightScale = heightSize / childHeight;
			}
		} else if (MeasureSpec.EXACTLY == heightMode) {
			result[1] = heightSize;
		}
		// The axis that shrank less is recomputed from the smaller factor to keep the aspect
		// ratio. In the example above, height becomes ceil(0.518·67.3) = 35. This can also replace
		// a size given as EXACTLY.
		if (widthScale < heightScale) {
			result[1] = (int) Math.ceil(widthScale * childHeight);
		} else if (heightScale < widthScale) {
			result[0] = (int) Math.ceil(heightScale * childWidth);
		}

		return result;

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Both specs are replaced together, so the stored pair always comes from the same measure
		// pass.
		if (mMeasureSpecWidth == 0 || mMeasureSpecHeight == 0) {
			this.mMeasureSpecWidth = widthMeasureSpec;
			this.mMeasureSpecHeight = heightMeasureSpec;
		}

		// A one-character layout supplies the line height; a missing or empty mText is laid out
		// as a single space.
		String text = mText != null ? mText : "";
		mTextWidth = mPaint.measureText(text);
		StaticLayout layout = new StaticLayout(text.isEmpty() ? " " : text.substring(0, 1), mPaint,
				(int) Math.ceil(mTextWidth), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
		mTextHeight = layout.getHeight();
		// Rotated bounding size first, then fitted to the specs; the path is built from the final
		// h because the upward branch anchors to the bottom edge.
		float result[] = measureText();
		float childWidth = result[0];
		float childHeight = result[1];
		int[] measureSize = measureSize(widthMeasureSpec, heightMeasureSpec,
				childWidth, childHeight);

		int w = measureSize[0];
		int h = measureSize[1];

		this.buildTextPath(w, h, childWidth, childHeight);
		this.setMeasuredDimension(w, h);

	}

	/**
	 * Lays a straight baseline the length of the text, set in from the box edge by a third and two
	 * thirds of the line height. For positive angles it starts near the top-left and runs
	 * down-right, since canvas y grows downward. For example, 30° with text 100×20 runs from about
	 * (3.3, 11.5) to (89.9, 61.5) inside the 96.6×67.3 box. Outside (-90, 90) the path stays
	 * empty, so nothing is drawn.
	 */
	private void buildTextPath(int w, int h, float childWidth,
			float childHeight) {
		mTextPath.reset();
		if (mAngel > 0 && mAngel < 90) {
			float x = (float) (Math.sin(mRadian) * (mTextHeight / 3f));
			float y = (float) (Math.cos(mRadian) * (2f * mTextHeight / 3f));
			mTextPath.moveTo(x, y);
			float x1 = (float) (x + Math.cos(mRadian) * mTextWidth);
			float y1 = (float) (y + Math.sin(mRadian) * mTextWidth);
			mTextPath.lineTo(x1, y1);
		} else if (mAngel <= 0 && mAngel > -90) {
			float x = (float) (Math.sin(mRadian) * (2f * mTextHeight / 3f));
			// With a negative mAngel, 90 - mAngel is 90 + |angle|, whose sine equals cos(mRadian).
			// The start therefore sits cos·(line height / 3) above the bottom edge h, and the line
			// rises to the right.
			float y = h
					- (float) (Math.sin(Math.toRadians(90 - mAngel)) * (mTextHeight / 3f));
			mTextPath.moveTo(x, y);
			float x1 = (float) (x + Math.cos(mRadian) * mTextWidth);
			float y1 = (float) (y - Math.sin(mRadian) * mTextWidth);
			mTextPath.lineTo(x1, y1);
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {
		Log.e("canvas", canvas.getWidth() + "....." + canvas.getHeight());

		// Text is drawn before super.onDraw so a click border lands on top; a null mText draws
		// nothing.
		if (mText != null) {
			canvas.drawTextOnPath(mText, mTextPath, 0, 0, mPaint);
		}
		super.onDraw(canvas);

	}

	public void setWMTextSize(int textSize) {

	}

	public void setWMTextFont(String textFont) {

	}

	public void setWMTextColor(int color) {

	}

	public void setWMGravity(int gravity) {

	}

	@Override
	public void setWMText(String text) {
		// Unlike AbsWatermarkTextView, a null text is stored here too and then draws nothing.
		this.mText = text;
		// Kept in the page like the other text widgets, so a copy built for saving shows it too.
		Page page = PageCache.getInstance().getPage(getWatermarkId());
		if (page != null) {
			page.putString(getId(), ATTR_TEXT, text);
		}
		// mText is set before measuring because onMeasure reads it. The explicit measure rebuilds
		// the path at once, requestLayout lets the parent resize the view, and invalidate redraws
		// it.
		measure(mMeasureSpecWidth, mMeasureSpecHeight);
		requestLayout();
		invalidate();
	}

	@Override
	public String getOperation() {
		return getWatermarkClickOperation();
	}

	@Override
	public String getDefaultOperation() {
		return getWatermarkDefaultOperation();
	}

	@Override
	public SetterType getSetterType() {
		return SetterType.TEXT;
	}

	@Override
	public Attributes getWatermarkAttributes() {
		return super.getWatermarkAttributes();
	}

	@Override
	public String getWatermarkPath() {
		return getWatermarkDir();
	}

	@Override
	public String getWatermarkText() {
		return mText;
	}

	@Override
	public String getDefaultText() {
		// No default text is kept here, so callers always get null.
		return null;
	}
}
