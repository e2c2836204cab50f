package com.nordetix.instamark.cache;

import java.util.HashMap;

/**
 * Manager that keeps the downloading info, keyed by url, capable of
 * saving, retrieving.
 *
 */
public final class DownloadManager {
    private static DownloadManager instance;
    private HashMap downloads = new HashMap();

    private DownloadManager() {
    }

    public final static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Returns null for a URL never passed to setTotalSize, or after clear().
     */
    public final DownloadInfo getDownload(String url) {
        return (DownloadInfo) downloads.get(url);
    }

    public final void clear() {
        downloads.clear();
    }

    /**
     * The first call for a URL creates an entry at UNDOWN with progress 0. Later calls change only
     * the size.
     */
    public final void setTotalSize(String url, int size) {
        DownloadInfo info = getDownload(url);
        if (info != null) {
            info.totalSize = size;
        } else {
            info = new DownloadInfo(this, size);
            downloads.put(url, info);
        }
    }

    /**
     * Updates state and progress of a known download and reports its total
     * size to the callback.
     */
    public final void updateState(String url, DownloadState state,
                                  int progress, DownloadCallback callback) {
        // Unknown URLs are ignored and the callback is not invoked.
        DownloadInfo info = (DownloadInfo) downloads.get(url);
        if (info != null) {
            info.state = state;
            info.progress = progress;
            if (callback != null) {
                callback.onSizeReceived(url, info.totalSize);
            }
        }
    }

}
