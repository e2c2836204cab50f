/*
 * Multiplies a relative factor by a fixed base size and truncates toward zero: base 720 and factor
 * 0.5 give 360.
 */
package com.nordetix.instamark.watermark.model;

/**
 * 固定的缩放
 * 
 */
public final class FixedScaler implements Scalable {

	private int baseSize;

	public FixedScaler(int baseSize) {
		this.baseSize = baseSize;
	}

	@Override
	public final int scale(float scale) {
		return (int) (scale * baseSize);
	}

}
