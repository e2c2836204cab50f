/*
 * Positive-button handler of the cancel-download dialog: it stops all downloads through the
 * fragment's Downloader, resets the shared state of fonts still marked as downloading, then
 * empties the fragment's task map so no task outlives the cancel.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;

import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;

final class CancelDownloadClickListener implements
		DialogInterface.OnClickListener {
	final FontUndownloadFragment fragment;

	/**
	 * @param fontUndownloadFragment
	 */
	CancelDownloadClickListener(FontUndownloadFragment fontUndownloadFragment) {
		super();
		this.fragment = fontUndownloadFragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.fragment.downloadManager.cancelAll();
		String taskKey = null;
		FontDownloadTask task = null;
		// 重置正在下载的字体状态
		for (Object object : this.fragment.downloadingTasks.keySet()) {
			taskKey = (String) object;
			task = ((FontDownloadTask) this.fragment.downloadingTasks.get(taskKey));
			String id = String.valueOf(task.font.getId());
			DownloadInfo download = DownloadManager.getInstance().getDownload(
					id);
			// Only fonts whose shared state is DOWNING go back to UNDOWN with progress 0; a font
			// already marked DOWNOK or DOWNFAIL keeps its state.
			if (download != null && download.state == DownloadState.DOWNING) {
				DownloadManager.getInstance().updateState(id,
						DownloadState.UNDOWN, 0, this.fragment.downloadListener);
			}
		}
		this.fragment.downloadingTasks.clear();
	}
}
