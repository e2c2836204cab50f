package com.nordetix.instamark.bean;

import java.util.ArrayList;

/**
 * The photos of one day ("yyyy-MM-dd"); two lists are equal when their dates are.
 */
public class PhotoList {
	public String date;
	public ArrayList photoBeans;

	public PhotoList(String date, ArrayList photoBeans) {
		this.date = date;
		this.photoBeans = photoBeans;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PhotoList && date != null && date.equals(((PhotoList) o).date);
	}

	@Override
	public int hashCode() {
		return date == null ? 0 : date.hashCode();
	}
}
