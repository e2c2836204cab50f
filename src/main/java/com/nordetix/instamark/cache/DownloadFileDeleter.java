/*
 * Deletes one file on a separate thread when started; Downloader starts one for each download it
 * cancels.
 */
package com.nordetix.instamark.cache;

import java.io.File;

final class DownloadFileDeleter extends Thread {
    final Downloader downloader;
    private final File file;

    DownloadFileDeleter(Downloader downloader, File file) {
        super();
        this.downloader = downloader;
        this.file = file;
    }

    @Override
    public final void run() {
        file.delete();
    }

}
