/*
 * Declares the calls an image-crop page answers: its state as a Bundle, taking an image, reset and
 * commit.
 */
package com.nordetix.instamark.fragment;

import android.os.Bundle;

import com.nordetix.instamark.bean.WatermarkImage;

public interface ImageCropCallback {

	public abstract Bundle getState();

	public abstract void setImage(WatermarkImage watermarkimage);

	public abstract void reset();

	public abstract void commit();
}
