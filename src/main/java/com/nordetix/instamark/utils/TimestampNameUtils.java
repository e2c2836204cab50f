/*
 * Builds a temp-directory path named by the current milliseconds, or null when external storage
 * isn't mounted.
 */
package com.nordetix.instamark.utils;

import com.nordetix.instamark.config.AppPaths;
import com.nordetix.util.StorageUtils;

/***
 * 用时间则名称表示文件
 * 
 */
public final class TimestampNameUtils {

	/**
	 * 创建基于当前时间的文件路径
	 */
	public static String buildTimestampName() {
		if (StorageUtils.isExternalStorageMounted()) {
			return AppPaths.tempDir + System.currentTimeMillis();
		} else {
			return null;
		}
	}
}
