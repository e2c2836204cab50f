/*
 * Starts, tracks and cancels one font download for FontUndownloadFragment. start() asks the
 * fragment's download manager for a download and registers the task in downloadingTasks under the
 * returned path; when no path comes back, it sends handler message 3 with the task instead.
 * unregister() removes that entry, and cancel() sends message 4 only when the manager confirms the
 * cancel.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.config.AppPaths;

public final class FontDownloadTask {

    public FontDownloadTask(FontUndownloadFragment fragment, FontBean font) {
        this.fragment = fragment;
        this.font = font;
    }

    public final void start() {
        String url = font.getDownloadUrl();
        // The target file is the font directory plus the URL's last segment, so .../fonts/a.ttf
        // becomes fontDir + a.ttf. A URL without a slash is used whole, because lastIndexOf gives
        // -1 and the substring starts at 0.
        String filePath = (new StringBuilder(String.valueOf(AppPaths.fontDir))).append(
                        url.substring(url.lastIndexOf("/") + 1)).toString();
        downloadPath = fragment.downloadManager.startDownload(url, filePath);
        if (downloadPath == null)
            fragment.handler.sendMessage(fragment.handler.obtainMessage(3, this));
        else
            fragment.downloadingTasks.put(downloadPath, this);
    }

    public final void unregister() {
        fragment.downloadingTasks.remove(downloadPath);
    }

    public final void cancel() {
        if (fragment.downloadManager.cancelDownload(downloadPath))
            fragment.handler.sendMessage(fragment.handler.obtainMessage(4, this));
    }

    final FontUndownloadFragment fragment;
    FontBean font;
    private String downloadPath;
}
