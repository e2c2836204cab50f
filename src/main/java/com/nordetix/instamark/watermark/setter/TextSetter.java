/*
 * Setter contract for text widgets: current text, default text and replacing it.
 */
package com.nordetix.instamark.watermark.setter;

public interface TextSetter extends WatermarkSetter {

	public String getWatermarkText();

	public String getDefaultText();

	public void setWMText(String text);
}
