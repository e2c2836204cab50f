/*
 * Fixed lookup from crop aspect mode to output pixel size, built once at class load: 3:4 gives
 * 1200x1600, 4:3 gives 1600x1200, and 1:1 gives 1600x1600.
 */
package com.nordetix.instamark.utils;

import com.nordetix.instamark.bean.CropMode;
import com.nordetix.instamark.bean.Size;

import java.util.HashMap;
import java.util.Map;

public final class CropSizes {
	private static final Map cropSizes;

	static {
		cropSizes = new HashMap();
		Size sizeOf34 = new Size(1200, 1600);
		sizeOf34.setMode(CropMode.THREE_FOUR);
		Size sizeOf43 = new Size(1600, 1200);
		sizeOf43.setMode(CropMode.FOUR_THREE);
		Size sizeOf11 = new Size(1600, 1600);
		sizeOf11.setMode(CropMode.ONE_ONE);
		cropSizes.put(CropMode.THREE_FOUR, sizeOf34);
		cropSizes.put(CropMode.FOUR_THREE, sizeOf43);
		cropSizes.put(CropMode.ONE_ONE, sizeOf11);
	}

	/**
	 * 根据裁剪模式获取需要的大小
	 */
	public static Size getSizeForMode(CropMode mode) {
		// Returns the same shared Size object on every call, and null for an unmapped or null
		// mode.
		return (Size) cropSizes.get(mode);
	}
}
