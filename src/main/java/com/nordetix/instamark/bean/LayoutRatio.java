/*
 * Defines a fixed set of width:height aspect ratios. Each constant caches w/h as a float when it
 * is built. The real-size getters scale that ratio so the longer side equals MAX_SIZE pixels.
 */
package com.nordetix.instamark.bean;

import java.util.Arrays;
import java.util.List;

public enum LayoutRatio {
	RATIO_1_1(1, 1), RATIO_7_8(7, 8), RATIO_3_4(3, 4), RATIO_5_7(5, 7), RATIO_2_3(
			2, 3), RATIO_3_5(3, 5), RATIO_9_16(9, 16), RATIO_4_3(4, 3);
	public final static int MAX_SIZE = 1600;
	private int w;
	private int h;
	float ratioValue = 0;

	public static List getAvailableData() {
		return Arrays.asList(values());
	}

	public static int getRatioIndex(LayoutRatio ratio) {
		// The index matches declaration order, since values() lists constants that way; a null
		// argument gives -1.
		return getAvailableData().indexOf(ratio);
	}

	LayoutRatio(int w, int h) {
		this.w = w;
		this.h = h;
		ratioValue = (float) w / h;
	}

	public int getHeight() {
		return h;
	}

	public int getRealHeight() {
		// The longer side is pinned to MAX_SIZE. For RATIO_9_16 the height is 1600 and the width
		// is (int)(1600 * 0.5625) = 900; for a square both sides are 1600.
		return h >= w ? MAX_SIZE : (int) (MAX_SIZE / ratioValue());
	}

	public int getRealWidth() {
		return w >= h ? MAX_SIZE : (int) (MAX_SIZE * ratioValue());
	}

	public String getString() {
		return w + ":" + h;
	}

	public int getWidth() {
		return w;
	}

	/**
	 * 宽高比 ,w:h
	 * 
	 * @return w/h
	 */
	public float ratioValue() {
		return ratioValue;
	}

}
