/*
 * Each imgFilter call starts from a copy of the kept pixels, so filters never stack and the same
 * source can be rendered with different types in turn. The pixels, width and height are static
 * state shared by every caller, so one start, filter and end sequence must finish before another
 * begins. Every case keeps each pixel's alpha and changes only the colour channels.
 */
package com.nordetix.photo.process;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

/**
 * The filters that ImageProcess lacks, in Java, with ImageProcess's static shape: startFilter keeps
 * the source pixels, imgFilter writes them through filter {@code type} into the bitmap, endFilter
 * drops them. Numbers without a filter copy the source.
 */
public final class ImageProcessExtend {
	private static int[] source;
	private static int width;
	private static int height;

	public static void startFilter(Bitmap bitmap, int w, int h) {
		// w and h must lie within the bitmap; imgFilter later writes back the same width and
		// height.
		source = new int[w * h];
		bitmap.getPixels(source, 0, w, 0, 0, w, h);
		width = w;
		height = h;
	}

	public static void endFilter() {
		source = null;
	}

	public static void imgFilter(Bitmap bitmap, int type, AssetManager assets) {
		// Before startFilter or after endFilter the call does nothing.
		if (source == null || bitmap == null) {
			return;
		}
		// Works on a clone, so source stays untouched for the next call.
		int[] out = source.clone();
		switch (type) {
		case 3: // shadows: deep shadows, highlights kept
			// Gamma 1.8 then contrast 1.15 darkens the mids: 128 becomes about 74 after the gamma
			// and 65 after the contrast, while 255 gives 274 and is clamped to 255.
			curve(out, 1.8f, 1.15f, 0);
			break;
		case 4: // yesterday: faded sepia
			for (int i = 0; i < out.length; i++) {
				int p = out[i];
				int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
				// The sepia weights add up to more than 1; fade then maps 0 to 40 and white's red
				// value 344 to 298, which is clamped to 255.
				int tr = (int) (0.393f * r + 0.769f * g + 0.189f * b);
				int tg = (int) (0.349f * r + 0.686f * g + 0.168f * b);
				int tb = (int) (0.272f * r + 0.534f * g + 0.131f * b);
				out[i] = (p & 0xff000000) | rgb(fade(tr), fade(tg), fade(tb));
			}
			break;
		case 5: // glow: a soft blur laid over the photo in screen mode
			// The blur radius is one thirtieth of the shorter side and at least 1; e.g. 600x900
			// gives 20.
			int[] blur = boxBlur(source, width, height, Math.max(1, Math.min(width, height) / 30));
			for (int i = 0; i < out.length; i++) {
				int p = out[i], q = blur[i];
				// screen masks its inputs to 8 bits, so the unmasked shifts are enough; the result
				// is never darker than either input.
				out[i] = (p & 0xff000000) | rgb(screen(p >> 16, q >> 16), screen(p >> 8, q >> 8), screen(p, q));
			}
			break;
		case 9: // bw: black and white with hard contrast
			for (int i = 0; i < out.length; i++) {
				int p = out[i];
				int l = (int) (0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff));
				// Contrast about mid grey: luma 200 becomes 243 and 50 becomes 3.
				l = clamp((int) ((l - 128) * 1.6f + 128));
				out[i] = (p & 0xff000000) | rgb(l, l, l);
			}
			break;
		// Any other type writes the copy back unchanged.
		default:
			break;
		}
		bitmap.setPixels(out, 0, width, 0, 0, width, height);
	}

	private static void curve(int[] px, float gamma, float contrast, int lift) {
		int[] table = new int[256];
		for (int v = 0; v < 256; v++) {
			// A 256-entry lookup table is built once, and then each channel is a table read.
			float f = (float) Math.pow(v / 255f, gamma) * 255f;
			table[v] = clamp((int) ((f - 128) * contrast + 128) + lift);
		}
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			px[i] = (p & 0xff000000) | rgb(table[(p >> 16) & 0xff], table[(p >> 8) & 0xff], table[p & 0xff]);
		}
	}

	private static int fade(int v) {
		return clamp(40 + v * 75 / 100);
	}

	private static int screen(int a, int b) {
		a &= 0xff;
		b &= 0xff;
		// E.g. a = b = 128 gives 255 - 127*127/255 = 192.
		return 255 - (255 - a) * (255 - b) / 255;
	}

	/**
	 * Separable blur: pass 0 averages along rows into tmp and pass 1 along columns into out.
	 * Samples outside the image are skipped, so n shrinks near the borders and stays at least 1,
	 * because k = 0 is always inside. The output alpha is 0.
	 */
	private static int[] boxBlur(int[] px, int w, int h, int radius) {
		int[] tmp = new int[px.length];
		int[] out = new int[px.length];
		for (int pass = 0; pass < 2; pass++) {
			int[] in = pass == 0 ? px : tmp;
			int[] to = pass == 0 ? tmp : out;
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					int r = 0, g = 0, b = 0, n = 0;
					for (int k = -radius; k <= radius; k++) {
						int xx = pass == 0 ? x + k : x, yy = pass == 0 ? y : y + k;
						if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
							continue;
						}
						int p = in[yy * w + xx];
						r += (p >> 16) & 0xff;
						g += (p >> 8) & 0xff;
						b += p & 0xff;
						n++;
					}
					to[y * w + x] = rgb(r / n, g / n, b / n);
				}
			}
		}
		return out;
	}

	private static int rgb(int r, int g, int b) {
		// Each channel is clamped and alpha is left at 0, so callers OR the original alpha back
		// in.
		return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
	}

	private static int clamp(int v) {
		return v < 0 ? 0 : (v > 255 ? 255 : v);
	}
}
