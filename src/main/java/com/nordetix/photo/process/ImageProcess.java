/*
 * JNI wrapper over the CvImageProcess native library, which is loaded when the class initializes.
 * startFilter passes the source and result bitmaps with a size to native setup, imgFilter runs one
 * numbered filter on a bitmap with the asset manager, and endFilter calls native teardown.
 */
package com.nordetix.photo.process;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

public class ImageProcess {
	static {
		try {
			// A load failure is only printed; later native calls then throw UnsatisfiedLinkError,
			// which each wrapper catches, so they return without effect.
			System.loadLibrary("CvImageProcess");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}

	private static native void nEndImgFilter();

	private static native void nImgFilter(Bitmap paramBitmap, int paramInt,
			AssetManager paramAssetManager);

	private static native void nStartImgFilter(Bitmap paramBitmap1,
			Bitmap paramBitmap2, int paramInt1, int paramInt2);

	public static void endFilter() {
		try {
			nEndImgFilter();
			return;
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}

	public static void imgFilter(Bitmap bitmap, int type,
			AssetManager asset) {
		// A null bitmap is logged and never reaches native code.
		if (bitmap == null) {
			Log.d("ImageFilter", "bmp_in or bmp_out is null");
			return;
		}
		try {
			nImgFilter(bitmap, type, asset);
			return;
		} catch (UnsatisfiedLinkError e) {
			 e.printStackTrace();
		}
	}

	public static void startFilter(Bitmap source, Bitmap result,
			int width, int height) {
		try {
			nStartImgFilter(source, result, width, height);
			return;
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}
}
