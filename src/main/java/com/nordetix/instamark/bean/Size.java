package com.nordetix.instamark.bean;

import java.io.Serializable;

/**
 * Pixel size of a crop result and the crop mode it belongs to.
 */
public class Size implements Serializable {
	private static final long serialVersionUID = 1L;
	private int width;
	private int height;
	private CropMode mode;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public CropMode getMode() {
		return mode;
	}

	public void setMode(CropMode mode) {
		this.mode = mode;
	}
}
