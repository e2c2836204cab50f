/*
 * Lists the watermark categories, each with an id, an icon resource, a label resource and an
 * editable flag. The three-argument constructor passes editable as false, so only TEXT, DOODLE and
 * STICKER are editable.
 */
package com.nordetix.instamark.cache;

import com.nordetix.instamark.R;

public enum WatermarkTab {
	TEXT(true, 10000, R.drawable.ic_text_selector, R.string.tab_text),
	DOODLE(true, 10001, R.drawable.ic_writting_selector, R.string.tab_doodle),
	STICKER(true, 10002, R.drawable.ic_sticker_selector, R.string.tab_sticker),
	WEATHER(2004, R.drawable.ic_weather_selector,  R.string.tab_weather),
	LOCATION(2002, R.drawable.ic_location_selector, R.string.tab_location),
	PRICE(2007, R.drawable.ic_price_selector,  R.string.tab_price),
	TIME(2003, R.drawable.ic_time_selector, R.string.tab_time);
	private boolean editable = false;
	private int colorRes = R.color.tab_btn_text_color;
	private int id;
	private int iconRes;
	private int labelRes;
	/**
	 * Used by non-editable tabs; it delegates with editable set to false.
	 */
	WatermarkTab(int id, int iconRes, int labelRes) {
		this(false, id, iconRes, labelRes);
	}
	
	WatermarkTab(boolean editable, int id, int iconRes, int labelRes) {
		this.editable = editable;
		this.id = id;
		this.iconRes = iconRes;
		this.labelRes = labelRes;
	}
	public boolean isEditable() {
		return editable;
	}
	
	public int getId() {
		return id;
	}
	
	public int getIconRes() {
		return iconRes;
	}
	
	public int getLabelRes() {
		return labelRes;
	}

}
