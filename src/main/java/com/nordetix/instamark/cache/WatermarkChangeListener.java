/*
 * Notified after WatermarkController adds, removes, undoes, redoes or clears watermarks.
 */
package com.nordetix.instamark.cache;

public interface WatermarkChangeListener {
    void onWatermarkChanged();
}
