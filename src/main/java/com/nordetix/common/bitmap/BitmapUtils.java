/*
 * Turns image files into memory-bounded, upright bitmaps. getImageRotation reads the orientation
 * from the media provider. When that is empty, it resolves the URI to a path with
 * getRealPathFromUri and reads the EXIF tag. That angle is then passed to decodeSampledBitmap,
 * which samples the image down and rotates it. Failures are printed and become rotation 0 or a
 * null bitmap.
 */
package com.nordetix.common.bitmap;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public final class BitmapUtils {

	public static int getImageRotation(final Context context, final Uri uri) {

		Cursor cursor = null;
		int rotation = 0;

		try {

			final String[] proj = { MediaStore.Images.ImageColumns.DATA,
					MediaStore.Images.ImageColumns.ORIENTATION };
			cursor = context.getContentResolver().query(uri, proj,
					null, null, null);
			if (null != cursor) {
				cursor.moveToFirst();
				final String rotationText = cursor.getString(cursor
						.getColumnIndex(proj[1]));
				// A null orientation falls back to the file's EXIF data; text other than 90, 180
				// or 270 leaves rotation at 0.
				if (rotationText == null) {
					String path = getRealPathFromUri(context, uri);
					rotation = getExifRotation(path);
				} else if (rotationText.equals("90")) {
					rotation = 90;
				} else if (rotationText.equals("180")) {
					rotation = 180;
				} else if (rotationText.equals("270")) {
					rotation = 270;
				}
			}

		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}

		return rotation;
	}

	/**
	 * A missing tag reads as normal orientation; mirrored orientations and unreadable files give
	 * 0.
	 */
	private static int getExifRotation(String path){
		int rotation = 0;
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION  ,ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_NORMAL:
					rotation = 0;
					break;
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation=90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation=180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation=270;
					break;

				default:
					break;
			}
		}catch (IOException e){
			e.printStackTrace();
		}
		return rotation;
	}

	public static Bitmap decodeSampledBitmap(final String path,
			final int targetWidth, final int targetHeight,
			final int rotation) {

		// Bounds-only pass: fills outWidth and outHeight without allocating pixels.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int width;
		int height;

		if (rotation == 0 || rotation == 180) {
			width = options.outHeight;
			height = options.outWidth;
		} else {
			width = options.outWidth;
			height = options.outHeight;
		}

		// Example with rotation 90, a 4000x3000 file and a 1000x800 target: 4000 exceeds 800 and
		// height 3000 is not greater than width, so inSampleSize is ceil(3000 / 1000) = 3, which
		// BitmapFactory may round down to a power of two.
		int inSampleSize = 1;
		if (width > targetHeight || height > targetWidth) {
			if (height > width) {
				inSampleSize = (int) Math.ceil((float) width / targetHeight);
			} else {
				inSampleSize = (int) Math.ceil((float) height / targetWidth);
			}
		}

		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;

		System.gc();

		Bitmap tempBitmap = null;
		try {
			tempBitmap = BitmapFactory.decodeFile(path, options);
			if (rotation != 0) {
				Matrix matrix = new Matrix();
				// createBitmap yields a new rotated bitmap, so the unrotated source is recycled at
				// once to free its pixels.
				matrix.setRotate(rotation, tempBitmap.getWidth() / 2,
						tempBitmap.getHeight() / 2);
				Bitmap unRotateBitmap = tempBitmap;

				tempBitmap = Bitmap
						.createBitmap(unRotateBitmap, 0, 0,
								unRotateBitmap.getWidth(),
								unRotateBitmap.getHeight(), matrix, true);
				unRotateBitmap.recycle();
			}
		} catch (Exception e1) {
			// A failed decode leaves tempBitmap null, so getWidth throws and ends here; callers
			// must expect a null result.
			e1.printStackTrace();
			tempBitmap = null;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			tempBitmap = null;
		}
		return tempBitmap;
	}

	/**
	 * Leaves inJustDecodeBounds true on the caller's options, so reset it before decoding pixels
	 * with the same options.
	 */
	public static BitmapFactory.Options decodeBounds(BitmapFactory.Options options, File imgFile){
		options.inJustDecodeBounds= true;
		BitmapFactory.decodeFile(imgFile.getPath(), options);
		return options;
	}

	public static void recycleBitmap(final Bitmap tobeRoundBitmap) {
		if (null != tobeRoundBitmap && !tobeRoundBitmap.isRecycled()) {
			tobeRoundBitmap.recycle();
		}
	}

	/**
	 * No scheme returns the URI text unchanged, content URIs are read from the DATA column, file
	 * URIs give their path, and other schemes or a null URI give null.
	 */
	public static String getRealPathFromUri(final Context context, final Uri contentUri) {
		String result = null;
		if (contentUri != null) {
			if (contentUri.getScheme() == null) {
				return contentUri.toString();
			} else if (contentUri.getScheme().toString()
					.compareTo("content") == 0) {
				final String[] proj = { MediaStore.Images.Media.DATA };
				final Cursor cursor = context.getContentResolver().query(
						contentUri, proj, null, null, null);
				try {
					final int column_index = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					result = cursor.getString(column_index);
				} finally {
					if (cursor != null)
						cursor.close();
				}
			} else if (contentUri.getScheme().compareTo("file") == 0) {
				result = contentUri.getPath();
			}
		}
		return result;
	}
}
