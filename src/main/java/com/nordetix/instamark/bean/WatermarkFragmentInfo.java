package com.nordetix.instamark.bean;

/**
 * A watermark page with the store id and the category id its fragment lists.
 */
public class WatermarkFragmentInfo extends FragmentInfo {
	public int sId;
	public int cId;

	public WatermarkFragmentInfo(int id, String title, int sId, int cId) {
		super(id, title);
		this.sId = sId;
		this.cId = cId;
	}
}
