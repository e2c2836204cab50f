/*
 * Turns the HTTP client's file-download callbacks into messages posted to the owning Downloader's
 * handler, using its message what and tagged with the download id. Progress, success and failure
 * messages each carry their own fixed code, and success also carries the file's absolute path.
 */
package com.nordetix.instamark.cache;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.nordetix.instamark.bean.MDownInfo;

import java.io.File;

final class DownloadListener extends FileAsyncHttpResponseHandler {

    final Downloader downloader;

    private String downloadId;

    public DownloadListener(Downloader downloader, File file, String downloadId) {
        super(file);
        this.downloader = downloader;
        this.downloadId = downloadId;
    }


    @Override
    public final void onProgress(int bytesWritten, int totalSize) {
        // Widened to long before multiplying so large counts cannot overflow, e.g. 30,000,000 of
        // 60,000,000 bytes would give 3,000,000,000 in int arithmetic but yields 50 here; a total
        // of 0 or less gives 0.
        int per = totalSize > 0 ? (int) ((long) bytesWritten * 100 / totalSize) : 0;
        downloader.handler.sendMessage(downloader.handler.obtainMessage(
                downloader.messageWhat, new MDownInfo(downloadId, 10000, per,
                bytesWritten, totalSize)));
    }


    @Override
    public final void onSuccess(File downloadedFile) {
        downloader.handler.sendMessage(downloader.handler.obtainMessage(
                downloader.messageWhat, new MDownInfo(downloadId, 10001,
                downloadedFile.getAbsolutePath())));
    }


    @Override
    public final void onFailure(Throwable error, File file) {
        downloader.handler.sendMessage(downloader.handler.obtainMessage(
                downloader.messageWhat, new MDownInfo(downloadId, 10002)));
    }
}
