/*
 * Redraws the grid cell of one font after its shared download state changes. The index is a
 * position in the fragment's fontList. It is turned into a GridView child, and those children
 * cover only the visible cells. The cell's holder then shows exactly one of the download button,
 * the cancel button with progress bar, or the done button, chosen by the DownloadManager state.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.DownloadCallback;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;

final class FontDownloadProgressListener implements DownloadCallback {
	final FontUndownloadFragment fFragment;

	/**
	 * @param fontUndownloadFragment
	 */
	FontDownloadProgressListener(FontUndownloadFragment fontUndownloadFragment) {
		super();
		this.fFragment = fontUndownloadFragment;
	}

	/**
	 * 刷新列表中对应项的下载状态
	 * 
	 * @param fontId
	 * @param index
	 */
	@Override
	public final void onSizeReceived(String fontId, int index) {
		int visiblePosFirst = this.fFragment.gridView.getFirstVisiblePosition();
		int visiblePosLast = this.fFragment.gridView.getLastVisiblePosition();
		System.out.println("visiblePosfirst:" + visiblePosFirst
				+ ",visiblePosLast:" + visiblePosLast + ",index:" + index);
		// Example: with positions 6 to 17 visible, index 9 maps to child 3, index 20 fails this
		// test, and index 4 gives child -2; both off-screen cases change no view.
		if (index - visiblePosLast <= 0) {
			int childIndex = index - visiblePosFirst;
			if (childIndex >= 0) {
				View child = this.fFragment.gridView.getChildAt(childIndex);
				FontViewHolder holder = (FontViewHolder) child.getTag();
				FontBean f = (FontBean) this.fFragment.fontList.get(index);
				String downloadId = String.valueOf(f.getId());
				DownloadInfo p = DownloadManager.getInstance().getDownload(
						downloadId);
				// A font with no recorded download is drawn the same as one not yet downloaded or
				// one that failed.
				if (p == null || p.state == DownloadState.UNDOWN
						|| p.state == DownloadState.DOWNFAIL) {
					holder.downloadButton.setVisibility(View.VISIBLE);
					holder.cancelButton.setVisibility(View.GONE);
					holder.okButton.setVisibility(View.GONE);
					holder.progressBar.setVisibility(View.GONE);
				} else if (p.state == DownloadState.DOWNING) {
					holder.downloadButton.setVisibility(View.GONE);
					holder.cancelButton.setVisibility(View.VISIBLE);
					holder.okButton.setVisibility(View.GONE);
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.progressBar.setProgress(p.progress);
				} else if (p.state == DownloadState.DOWNOK) {
					holder.downloadButton.setVisibility(View.GONE);
					holder.cancelButton.setVisibility(View.GONE);
					holder.okButton.setVisibility(View.VISIBLE);
					holder.progressBar.setVisibility(View.GONE);
				}
			}
		}
	}
}
