/*
 * Setter contract for clock widgets: changes the clock mode together with a font id.
 */
package com.nordetix.instamark.watermark.setter;

import com.nordetix.instamark.watermark.widget.WatermarkClockView.ClockMode;

public interface ClockSetter extends WatermarkSetter {
	public void setClockMode(ClockMode mode, long clockFontId);
}
