/*
 * Keeps a running request's handle and target file path so Downloader can cancel the request and
 * delete the file.
 */
package com.nordetix.instamark.cache;

import com.loopj.android.http.RequestHandle;

public final class DownloadTask {
    final Downloader downloader;
    RequestHandle request;
    String path;

    public DownloadTask(Downloader downloader, RequestHandle request, String path) {
        super();
        this.downloader = downloader;
        this.request = request;
        this.path = path;
    }

}
