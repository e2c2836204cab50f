package com.nordetix.instamark.cache;

/**
 * Pairs the request with its file path so a cancel can also delete the partial file.
 */
public final class DownloadTask {
    final Downloader downloader;
    com.a.a.a.p request;
    String path;

    public DownloadTask(Downloader downloader, com.a.a.a.p request, String path) {
        super();
        this.downloader = downloader;
        this.request = request;
        this.path = path;
    }

}
