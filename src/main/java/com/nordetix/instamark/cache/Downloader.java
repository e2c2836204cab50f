/*
 * Starts file downloads through an AsyncHttpClient and tracks each one by a random id until it is
 * cancelled or removed. startDownload prepares the target file, hands the client a
 * DownloadListener, and records a DownloadTask under the returned id. The listener reports
 * progress, success and failure to the handler given at construction. Cancelling stops the request
 * and deletes its file on a background thread.
 */
package com.nordetix.instamark.cache;

import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

/**
 * This class is a download proxy for dispatching task and message.
 *
 */
public final class Downloader implements Serializable {
    Handler handler;
    int messageWhat;
    private AsyncHttpClient fileDownloader;
    private HashMap tasks;

    public Downloader(Handler handler) {
        this.handler = handler;
        messageWhat = 1;
        fileDownloader = new AsyncHttpClient();
        tasks = new HashMap();
    }

    public final String startDownload(String url, String filePath) {
        File file = new File(filePath);
        // Parent directories are created first, because createNewFile throws an IOException when
        // they are missing.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            // A null id means no request was started and no task was recorded.
            return null;
        }

        // The random id keys the task and tags every message the listener posts, so the handler
        // can match messages to downloads.
        String downloadId = UUID.randomUUID().toString();

        RequestHandle request = fileDownloader.get(url, new DownloadListener(this, file,
                downloadId));
        tasks.put(downloadId,
                new DownloadTask(this, request, filePath));
        return downloadId;

    }

    public final void cancelAll() {
        for (Iterator itr = tasks.keySet().iterator(); itr.hasNext(); ) {
            String downloadId = (String) itr.next();
            DownloadTask task = (DownloadTask) tasks.get(downloadId);
            if (task != null) {
                task.request.cancel(true);
                deleteFileAsync(new File(task.path));
            }
            // Removing through the iterator empties the map during the loop without a
            // ConcurrentModificationException.
            itr.remove();
        }
    }

    public final void deleteFileAsync(File file) {
        new DownloadFileDeleter(this, file).start();
    }

    public final boolean cancelDownload(String downloadId) {
        boolean ok = true;
        DownloadTask task = (DownloadTask) tasks
                .remove(downloadId);
        if (task != null) {
            task.request.cancel(true);
            deleteFileAsync(new File(task.path));
        } else {
            ok = false;
        }
        return ok;
    }

    public final boolean hasTasks() {
        return !tasks.isEmpty();
    }

    public final boolean isDownloading(String downloadId) {
        return tasks.containsKey(downloadId);
    }

    public final DownloadTask removeTask(
            String downloadId) {
        return (DownloadTask) tasks
                .remove(downloadId);
    }

}
