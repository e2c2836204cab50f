/*
 * Callbacks a controller makes around one watermark change: first the state before it, then the
 * result with its index.
 */
package com.nordetix.instamark.cache;

public interface EditListener {

	void onBeforeChange(Watermark watermark);

	void onChanged(Watermark watermark, int index);

}
