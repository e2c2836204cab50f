/*
 * Bitmap helpers for download-once image caching, alpha masking of one bitmap by another, and
 * saving a bitmap to a path. loadCachedImage maps a URL to a cache file through fileNameOf and
 * cacheFile, downloads it only when that file is absent, and decodes the file from disk. Two URLs
 * ending in the same file name share one cache entry.
 */
package com.nordetix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageUtils {

	public static Bitmap loadCachedImage(Context context, String s) {
		if (s == null)
			return null;

		// cacheFile strips the name again, which leaves a bare name unchanged because lastIndexOf
		// returns -1 and substring starts at 0.
		File f = cacheFile(context, fileNameOf(s));
		Bitmap bm = null;
		// A path that already exists skips the download, and decodeFile yields null if it does not
		// hold an image.
		if (!f.exists() && !f.isDirectory()) {
			FileOutputStream fos = null;
			InputStream is = null;
			try {
				fos = new FileOutputStream(f);
				URL url = new URL(s);
				HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
				httpUrlConnection.setConnectTimeout(5000);
				httpUrlConnection.setReadTimeout(5000);
				int len = httpUrlConnection.getContentLength();
				is = httpUrlConnection.getInputStream();
				for (int c = is.read(); c != -1; c = is.read())
					fos.write(c);

				fos.close();
				is.close();
				// A size mismatch marks a partial download, and deleting the file lets the next
				// call retry. A server that sends no length reports -1, which never equals a file
				// size, so such images are not kept.
				if (len == f.length()) {
					bm = BitmapFactory.decodeFile(f.toString());
					return bm;
				} else {
					f.delete();
					return null;
				}
			} catch (Exception ex) {
				Log.e("download image error", ex.toString());
				// Any failure, including a 5-second connect or read timeout, removes the partial
				// file, and the method returns null.
				f.delete();
			} finally {
				try {
					if (fos != null)
						fos.close();
				} catch (IOException e) {
				}
				try {
					if (is != null)
						is.close();
				} catch (IOException e) {
				}
			}
		} else {
			bm = BitmapFactory.decodeFile(f.toString());
		}

		return bm;
	}

	public static Bitmap applyMask(Bitmap template, Bitmap src) {
		Paint p = new Paint();
		p.setFilterBitmap(false);
		p.setAntiAlias(true);
		p.setDither(true);

		// 使用DST的模式
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		Bitmap bg;
		// When widths differ, bg is made template-sized: a narrower src is stretched onto a new
		// bitmap and a wider one is scaled down. Equal widths keep src's own size.
		if (src.getWidth() < template.getWidth()) {
			try {
				bg = Bitmap.createBitmap(template.getWidth(),
						template.getHeight(), Bitmap.Config.ARGB_8888);
			} catch (OutOfMemoryError err) {
				bg = Bitmap.createBitmap(template.getWidth(),
						template.getHeight(), Bitmap.Config.ARGB_8888);
				err.printStackTrace();
			}
			Rect src1 = new Rect(0, 0, src.getWidth(), src.getHeight());
			Rect dst = new Rect(0, 0, bg.getWidth(), bg.getHeight());
			Canvas c = new Canvas(bg);
			c.drawBitmap(src, src1, dst, null);

		} else if (src.getWidth() > template.getWidth()) {
			bg = Bitmap.createScaledBitmap(src, template.getWidth(),
					template.getHeight(), true);
		} else {
			bg = src.copy(Bitmap.Config.ARGB_8888, true);
		}

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		Bitmap bmp = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		canvas.drawBitmap(bg, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		// DST_IN keeps bg's pixels and multiplies their alpha by the template's, so areas that are
		// transparent in the template come out transparent.
		canvas.drawBitmap(template, 0, 0, paint);

		return bmp;
	}

	private static String fileNameOf(String path) {
		String as = "";
		if (path == null || path.length() == 0)
			return as;
		String name = path.substring(1 + path.lastIndexOf("/"));
		return name;
	}

	public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format){
		if(path != null){
			File img = new File(path);
			if(!img.getParentFile().exists()) img.getParentFile().mkdirs();
			FileOutputStream fos = null;
			try {
				img.createNewFile();
				fos = new FileOutputStream(img);
				bitmap.compress(format,75, fos);
				fos.flush();
				fos.close();
				// True once the stream closes without an IOException; a null path or an
				// IOException leads to false.
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e1) {
					}
				}
			}
		}
		
		return false;
		
	} 
	private static File cacheFile(Context context, String s) {
		File f = null;
		String dirString = null;
		try {
			String fileName = fileNameOf(s);
			// With external storage mounted, files go under cacheImageTmp there, created by a
			// single-level mkdir; otherwise they go in the app's internal cache directory. Any
			// exception leaves f null.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File sd = Environment.getExternalStorageDirectory();
				dirString = sd.toString() + "/cacheImageTmp";
				File dir = new File(dirString);
				if (!dir.exists()) {
					dir.mkdir();
				}
				dirString = dirString + "/" + fileName;
				f = new File(dirString);
			} else {
				dirString = context.getCacheDir() + "/" + fileName; 
				f = new File(dirString);
			}
		} catch (Exception e) {
		}
		return f;
	}
}
