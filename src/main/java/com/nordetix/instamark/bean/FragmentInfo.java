package com.nordetix.instamark.bean;

/**
 * One page of a tabbed screen: the id that picks its fragment and the tab title.
 */
public class FragmentInfo {
	public int id;
	public String title;

	public FragmentInfo(int id, String title) {
		this.id = id;
		this.title = title;
	}
}
