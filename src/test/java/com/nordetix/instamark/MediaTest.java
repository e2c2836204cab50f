package com.nordetix.instamark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import com.nordetix.photo.process.FilterManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class MediaTest {

	static Bitmap photo(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				b.setPixel(x, y, 0xff000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | 0x60);
		return b;
	}

	static int[] pixels(Bitmap b) {
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return px;
	}

	static int[] filtered(Bitmap source, int filterId) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		FilterManager.getInstance().startFilter(source, result, source.getWidth(), source.getHeight());
		FilterManager.getInstance().applyFilter(result, filterId, RuntimeEnvironment.getApplication().getAssets());
		FilterManager.getInstance().endFilter();
		return pixels(result);
	}

	/** Origin keeps the photo; every named filter, native or Java, gives its own picture. */
	@Test
	public void filtersChangePixelsOriginKeepsThem() {
		Bitmap source = photo(40, 30);
		int[] origin = pixels(source);
		assertArrayEquals(origin, filtered(source, 0));
		int[] ids = { 1002, 1012, 1007, 1008, 1001, 1006, 2003, 2004, 2005, 2009 };
		int[][] seen = new int[ids.length][];
		for (int i = 0; i < ids.length; i++) {
			seen[i] = filtered(source, ids[i]);
			assertFalse("filter " + ids[i], Arrays.equals(origin, seen[i]));
			for (int j = 0; j < i; j++)
				assertFalse(ids[i] + " vs " + ids[j], Arrays.equals(seen[j], seen[i]));
		}
		assertArrayEquals(origin, pixels(source));
	}
}
