/*
 * Serializable bean holding three color values and four pattern image ids for a brush style;
 * toString writes every field as "name = value" pairs, with a line break after the two flags and
 * before the image id entries.
 */
package com.nordetix.instamark.brush;

import java.io.Serializable;

public class PatternStyle implements Serializable {

	public int innerColor = 0;
	@Deprecated
	public boolean isRandomOrder = false;
	@Deprecated
	public boolean isRandomRotate = false;
	public int midColor = 0;
	public int outerColor = 0;
	/**
	 * Fixed at four slots: the rolling-style constructor in WatermarkRecord fills all four, while
	 * the image-based one sets only slot 0.
	 */
	public int[] patternImgIds = new int[4];

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("innerColor = " + innerColor);
		builder.append(", midColor = " + midColor);
		builder.append(", outerColor = " + outerColor);
		builder.append(", isRandomOrder = " + isRandomOrder);
		builder.append(", isRandomRotate = " + isRandomRotate + "\n");
		for(int i = 0; i< this.patternImgIds.length; i++) {
			builder.append(", patternImgId["+i+"] = " + patternImgIds[i]);
		}
		
		return builder.toString();
	}
	

}
