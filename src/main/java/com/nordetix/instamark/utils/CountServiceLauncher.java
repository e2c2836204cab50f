/*
 * Builds an explicit intent for CountService with the extra keys that the service reads, then
 * starts it. The network call runs in the service, not on the caller's thread.
 */
package com.nordetix.instamark.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * CountService的启动器
 * 
 */
public final class CountServiceLauncher {
	/***
	 * 启动Count Service
	 */
	public static void startCountService( final Context context,
			final int watermarkId, final int watermarkCateId,
			final int watermarkPageId, final int useCate,
			final String downloadResult ) {
		Intent intent = new Intent(context, CountService.class);
		intent.putExtra("watermark_id", watermarkId);
		intent.putExtra("watermark_cate_id", watermarkCateId);
		intent.putExtra("watermark_page_id", watermarkPageId);
		// use_cate is always put, so the service's -1 default only applies to intents built
		// elsewhere.
		intent.putExtra("use_cate", useCate);
		// Skipping an empty value makes getStringExtra return null in the service, which then
		// omits the bak field.
		if (!TextUtils.isEmpty(downloadResult)) {
			intent.putExtra("download_result", downloadResult);
		}

		context.startService(intent);
	}
}
