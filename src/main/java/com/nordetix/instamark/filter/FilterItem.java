package com.nordetix.instamark.filter;

/**
 * A filter of the menu: its name and thumbnail resources and the filter type id.
 */
public class FilterItem {
	private int name;
	private int iconResId;
	private int filterId;

	public FilterItem(int name, int iconResId, int filterId) {
		this.name = name;
		this.iconResId = iconResId;
		this.filterId = filterId;
	}

	public int getName() {
		return name;
	}

	public int getIconResId() {
		return iconResId;
	}

	public int getFilterId() {
		return filterId;
	}
}
