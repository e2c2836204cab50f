/*
 * Holds one source picture for watermarking: its file path, pixel size, a rotation to apply after
 * processing, a creation time and a result size. EXIF data is read from the path only when first
 * asked for and is then cached. A bitmap and a display rect can also be attached, though their
 * accessors are deprecated.
 */
package com.nordetix.instamark.bean;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ExifInterface;

import java.io.Serializable;

public class WatermarkImage implements Serializable {
	private static final long serialVersionUID = 1L;
	private String path;
	private int width;
	private int height;
	private int rotate;// 处理后需要选择的角度数
	private long createTime = System.currentTimeMillis();

	private ExifInterface exif;

	private Rect showRect;
	private Bitmap bitmap;// 需要含水印的图片。
	private Size resultSize;

	/**
	 * The createTime argument replaces the field's initializer value.
	 */
	public WatermarkImage(String path, int width, int height, long createTime) {
		this.path = path;
		this.width = width;
		this.height = height;
		this.createTime = createTime;
	}

	/**
	 * The EXIF data is built lazily from path. If reading fails, the stack trace is printed, null
	 * is returned, and the next call tries again.
	 */
	private ExifInterface getExifInterface() {
		if (exif == null) {
			try {
				exif = new ExifInterface(path);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return exif;
	}

	@Deprecated
	public Bitmap getBitmap() {
		return bitmap;
	}

	public long getCreateTime() {
		return createTime;
	}

	public ExifInterface getExif() {
		return getExifInterface();
	}

	public int getHeight() {
		return height;
	}

	public String getPath() {
		return path;
	}

	public Size getResultSize() {
		return resultSize;
	}

	public int getRotate() {
		return rotate;
	}

	@Deprecated
	public Rect getShowRect() {
		return showRect;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * 回收bitmap资源
	 */
	@Deprecated
	public void recyleBitmap() {
		// The field is set to null only when the bitmap is recycled here. If the bitmap was
		// already recycled elsewhere, the reference is kept.
		if (bitmap != null) {
			if (!bitmap.isRecycled()) {
				bitmap.recycle();
				bitmap = null;
			}
		}
	}

	@Deprecated
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Passing null clears the cache, so the next getExif reads the file at path again.
	 */
	public void setExif(ExifInterface exif) {
		this.exif = exif;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * This does not reset the cached EXIF, which keeps the data from the earlier path until
	 * setExif is called.
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public void setResultSize(Size resultSize) {
		this.resultSize = resultSize;
	}

	/**
	 * 设置处理后需要选择的角度
	 * 
	 * @param rotate
	 */
	public void setRotate(int rotate) {
		this.rotate = rotate;
	}

	@Deprecated
	public void setShowRect(Rect showRect) {
		this.showRect = showRect;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
