package com.nordetix.instamark.bean;

import java.util.ArrayList;

/**
 * The store's marks (MarkBean) of one category.
 */
public class MarkList {
	public int cId;
	public ArrayList markBeans;

	public MarkList(int cId, ArrayList markBeans) {
		this.cId = cId;
		this.markBeans = markBeans;
	}
}
