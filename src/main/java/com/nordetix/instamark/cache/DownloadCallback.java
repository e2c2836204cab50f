/*
 * Receives a download's URL and the total size recorded for it.
 */
package com.nordetix.instamark.cache;

public interface DownloadCallback {
    void onSizeReceived(String url, int size);

}
