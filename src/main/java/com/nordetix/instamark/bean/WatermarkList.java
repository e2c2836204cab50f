package com.nordetix.instamark.bean;

import java.util.ArrayList;

/**
 * The watermarks of one type, with whether the store has new ones of that type.
 */
public class WatermarkList {
	public int typeId;
	public ArrayList watermarkBeans;
	private boolean showNew;

	public WatermarkList(int typeId, ArrayList watermarkBeans) {
		this.typeId = typeId;
		this.watermarkBeans = watermarkBeans;
	}

	public WatermarkList(int typeId, ArrayList watermarkBeans, boolean showNew) {
		this(typeId, watermarkBeans);
		this.showNew = showNew;
	}

	public int getTypeId() {
		return typeId;
	}

	public ArrayList getList() {
		return watermarkBeans;
	}

	public boolean isShowNew() {
		return showNew;
	}
}
