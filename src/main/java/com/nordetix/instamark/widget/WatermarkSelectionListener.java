/*
 * Callbacks for a watermark being selected, gaining or losing focus, and being deselected.
 */
package com.nordetix.instamark.widget;

import com.nordetix.instamark.cache.Watermark;

public interface WatermarkSelectionListener {
	void onWatermarkSelected(Watermark watermark);

	void onWatermarkFocusChanged(Watermark watermark,
			boolean hasFocus);

	void onWatermarkDeselected(Watermark watermark);
}
