package com.nordetix.instamark.bean;

import java.util.ArrayList;

/**
 * The text fonts, with whether the store has new ones.
 */
public class FontList {
	private ArrayList list;
	private boolean showNew;

	public FontList(ArrayList list, boolean showNew) {
		this.list = list;
		this.showNew = showNew;
	}

	public ArrayList getList() {
		return list;
	}

	public boolean isShowNew() {
		return showNew;
	}
}
