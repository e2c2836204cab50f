/*
 * Mutable record of one download's state, progress and total size; DownloadManager creates one per
 * URL, starting at UNDOWN with zero progress.
 */
package com.nordetix.instamark.cache;

public final class DownloadInfo {
    final DownloadManager manager;
    /**
     * 0--not download 1--downloading 2--downloaded ok 3--download fail
     */
    public DownloadState state;
    public int progress;
    public int totalSize;

    public DownloadInfo(DownloadManager mgr, int size) {
        manager = mgr;
        state = DownloadState.UNDOWN;
        progress = 0;
        totalSize = size;
    }

}
