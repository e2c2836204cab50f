/*
 * Base for text watermark widgets: reads text, color, font and size from the node's attributes,
 * keeps the current and default text, and builds a TextPaint from them. The superclass constructor
 * runs analyzePrivateAttributes (and any restoreData). This constructor then calls the subclass
 * hook analyzeChildAttributes, and only after that builds the paint, so the paint sees every
 * parsed value. setWMText stores new text, passes it to the subclass's setText for display, and
 * writes it into the page cache so a rebuilt widget gets it back.
 */
package com.nordetix.instamark.watermark.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.FontRepository;
import com.nordetix.instamark.db.DBHelper;
import com.nordetix.instamark.utils.WeatherDisplay;
import com.nordetix.instamark.watermark.attribute.Attributes;
import com.nordetix.instamark.watermark.cache.Page;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.model.Scalable;
import com.nordetix.instamark.watermark.model.WatermarkNode;
import com.nordetix.instamark.watermark.setter.SetterType;
import com.nordetix.instamark.watermark.setter.TextSetter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsWatermarkTextView extends AbsWatermarkView implements
		TextSetter {

	private static final String ATTR_TEXT = "text";
	private static final String ATTR_TEXT_COLOR = "textColor";
	private static final String ATTR_TEXT_FONT = "textFont";
	private static final String ATTR_TEXT_SIZE = "textSize";

	/**
	 * Keys this class reads itself; analyzePrivateAttributes filters the node's attributes down to
	 * these before looping.
	 */
	private static final List uniqueAttrs = new ArrayList();

	static {
		uniqueAttrs.add(ATTR_TEXT_COLOR);
		uniqueAttrs.add(ATTR_TEXT_SIZE);
		uniqueAttrs.add(ATTR_TEXT_FONT);
		uniqueAttrs.add(ATTR_TEXT);
	}

	/**
	 * These fields have no initializers, so values written while the superclass constructor runs
	 * are not reset afterwards.
	 */
	private int mTextColor;
	private float mTextSize;
	private Typeface mFont;
	private String mText;
	private String mDefaultText;
	private TextPaint mPaint;

	public AbsWatermarkTextView(Context context, WatermarkNode watermarkNode,
			Scalable units) {
		super(context, watermarkNode, units);
		analyzeChildAttributes(watermarkNode);
		initPaint();
	}

	/**
	 * Looks the font up by name in the database and loads its file; if no font is found, mFont
	 * keeps its previous value and the paint uses the default typeface.
	 */
	private void analyzeTextFont(String fontName) {
		FontRepository.getInstance();
		FontBean name = DBHelper.getInstance().getFontByName(fontName);
		if (name != null) {
			Typeface typeFace = Typeface.createFromFile(name.getFilePath());
			if (typeFace != null) {
				mFont = typeFace;
			}
		}
	}

	/**
	 * Runs after the superclass has parsed and restored its data, and before initPaint.
	 */
	protected abstract void analyzeChildAttributes(WatermarkNode node);

	@Override
	protected void analyzePrivateAttributes(WatermarkNode node) {
		Attributes attrs = node.getAttributes();
		attrs = attrs.filter(uniqueAttrs);
		for (int i = 0, len = attrs.size(); i < len; i++) {
			String attrKey = attrs.getKey(i);
			if (ATTR_TEXT.equals(attrKey)) {
				mText = attrs.getString(attrKey);
				// The XML text also becomes the default text, which getDefaultText keeps returning
				// after setWMText changes mText.
				mDefaultText = mText;
			} else if (ATTR_TEXT_COLOR.equals(attrKey)) {
				// Expects a string Color.parseColor accepts, such as "#FF0000"; any other value
				// throws IllegalArgumentException and construction fails.
				mTextColor = Color.parseColor(attrs.getString(attrKey));
			} else if (ATTR_TEXT_FONT.equals(attrKey)) {
				analyzeTextFont(attrs.getString(attrKey));
			} else if (ATTR_TEXT_SIZE.equals(attrKey)) {
				float size = attrs.getFloat(attrKey);
				// The size goes through the widget's Scalable before it reaches the paint.
				mTextSize = getUnitCover().scale(size);
			}
		}
	}

	public void setWMTextSize(int textSize) {
	}

	public void setWMTextFont(String textFont) {
	}

	public void setWMTextColor(int color) {
	}

	public void setWMGravity(int gravity) {
	}

	protected abstract void setText(String text);

	public String getText() {
		return mText;
	}

	public TextPaint getTextPaint() {
		return mPaint;
	}

	private void initPaint() {
		// A missing textSize or textColor leaves 0, which gives text size 0 and a fully
		// transparent color.
		mPaint = new TextPaint();
		mPaint.setAntiAlias(true);
		mPaint.setTextSize(mTextSize);
		mPaint.setColor(mTextColor);
		if (mFont != null) {
			mPaint.setTypeface(mFont);
		}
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
	public String getWatermarkText() {
		return getText();
	}

	@Override
	public String getDefaultText() {
		return mDefaultText;
	}

	@Override
	public SetterType getSetterType() {
		return SetterType.TEXT;
	}

	@Override
	public void setWMText(String text) {
		WeatherDisplay.setLocationEnabled(true);
		// A null text is ignored, although the location flag above is still set.
		if (text != null) {
			this.mText = text;
			// mText is updated first so getText already returns the new value inside the
			// subclass's setText.
			setText(mText);
			PageCache cache = PageCache.getInstance();
			// The page is keyed by watermark id and the entry by this view's id and "text";
			// AbsWatermarkView.init reads the same bundle back through restoreData when the widget
			// is rebuilt.
			Page page = cache.getPage(getWatermarkId());
			if (page != null) {
				page.putString(getId(), ATTR_TEXT, text);
			}
		}
	}

}
