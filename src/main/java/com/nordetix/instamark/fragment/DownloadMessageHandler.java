/*
 * Receives the messages of the fragment's Downloader; it is built with the no-argument Handler
 * constructor inside the fragment's constructor, so it runs on that thread's looper. Code 0 starts
 * a queued task, and code 1 carries an MDownInfo whose status selects a progress update,
 * completion or failure. Codes 2 to 4 finish a task directly. Progress, success and failure all
 * end in DownloadManager.updateState with the fragment's listener, which redraws the matching grid
 * cell.
 */
package com.nordetix.instamark.fragment;

import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.bean.MDownInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.ui.FontActivity;

import java.io.File;

final class DownloadMessageHandler extends Handler {
	final FontUndownloadFragment fragment;

	/**
	 * @param ffragment
	 */
	DownloadMessageHandler(FontUndownloadFragment ffragment) {
		super();
		this.fragment = ffragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		FontDownloadTask downloadTask;
		switch (msg.what) {
		case 0:// 开始下载任务
			downloadTask = (FontDownloadTask) msg.obj;
			downloadTask.start();
			break;

		case 1:// 下载进度或结果
			MDownInfo info = (MDownInfo) msg.obj;
			FontDownloadTask task = (FontDownloadTask) this.fragment.downloadingTasks
					.get(info.downloadKey);
			switch (info.downStatus) {
			case 10000:
				// Progress is applied only while the Downloader still reports the key as
				// downloading and a task is registered for it, so updates for a key no longer
				// downloading are dropped.
				if (this.fragment.downloadManager.isDownloading(info.downloadKey)
						&& task != null) {
					int numRead = info.progress;
					// 显示进度
					String fontId = String.valueOf(task.font.getId());
					DownloadManager.getInstance().updateState(fontId,
							DownloadState.DOWNING, numRead,
							this.fragment.downloadListener);
				}
				break;
			case 10001:
				String filePath = info.filePath;
				// When removeTask yields null for the key, the finished file is deleted
				// asynchronously and the message is otherwise ignored.
				if (this.fragment.downloadManager.removeTask(info.downloadKey) == null) {
					this.fragment.downloadManager.deleteFileAsync(new File(filePath));
					return;
				}
				if (task != null) {
					// A file whose MD5 does not match the font's is reported as a failed download
					// with a toast instead of being registered.
					boolean check = FontUndownloadFragment.setFontDownloaded(
							task.font, info);
					if (check) {
						task.unregister();
						// 设置此字体已下载状态
						String fontId = String.valueOf(task.font.getId());
						DownloadManager.getInstance().updateState(fontId,
								DownloadState.DOWNOK, 100, this.fragment.downloadListener);
						FontActivity ff = (FontActivity) fragment.activity;
						ff.onFontDownloaded(task.font);
					} else {
						this.fragment.onDownloadFailed(task, true);
					}
				}
				break;
			case 10002:
				this.fragment.downloadManager.removeTask(info.downloadKey);
				if (task != null) {
					this.fragment.onDownloadFailed(task, true);
				}
			}
			break;
		case 2:// 下载完成
			// Unlike the completion branch above, this path marks the font DOWNOK and notifies
			// FontActivity without checking the file's MD5.
			FontDownloadTask taskOver = (FontDownloadTask) msg.obj;
			taskOver.unregister();
			// 设置此字体已下载状态
			String fontId = String.valueOf(taskOver.font.getId());
			DownloadManager.getInstance().updateState(fontId,
					DownloadState.DOWNOK, 100, this.fragment.downloadListener);
			FontActivity ff = (FontActivity) fragment.activity;
			ff.onFontDownloaded(taskOver.font);
			break;
		case 3:// 下载失败
			FontDownloadTask taskErr = (FontDownloadTask) msg.obj;
			this.fragment.onDownloadFailed(taskErr, true);
			break;
		case 4:// 下载失败，不提示
			FontDownloadTask taskCan = (FontDownloadTask) msg.obj;
			this.fragment.onDownloadFailed(taskCan, false);
			break;
		}
	}
}
