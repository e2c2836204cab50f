/*
 * Runs MarkDownloader jobs for a BaseStoreFragment one at a time. enqueue starts a job at once
 * only when none is busy; otherwise the job waits until the owner calls onTaskDone. The running
 * job has already been polled out, so cancelById and cancelAll affect only waiting jobs, and each
 * cancelled job is set back to UNDOWN with progress 0 in DownloadManager.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DownloadQueue {
	final BaseStoreFragment owner;

	/**
	 * True from the moment a job goes to the owner until onTaskDone finds the queue empty or
	 * cancelAll runs.
	 */
	private boolean busy;
	private Queue queue;

	public DownloadQueue(BaseStoreFragment owner) {
		this.owner = owner;
		busy = false;
		queue = new ConcurrentLinkedQueue();
	}

	// Takes the next queued download, if any, and hands it to the owner
	private void startNext() {
		MarkDownloader download = (MarkDownloader) queue.poll();
		if (download != null) {
			busy = true;
			owner.startDownload(download);
		}
	}

	/**
	 * Stops at the first queued job whose watermark id matches; a running job with that id is not
	 * touched.
	 */
	public final void cancelById(int id) {
		Iterator<MarkDownloader> iterator = queue.iterator();

		String key;
		while (iterator.hasNext()) {
			MarkDownloader download = iterator.next();
			WatermarkBean watermarkBean = download.getMark().getWatermarkBean();
			if (watermarkBean.getId() == id) {
				queue.remove(download);
				key = BaseStoreFragment.getDownloadKey(watermarkBean);
				DownloadManager.getInstance().updateState(key, DownloadState.UNDOWN, 0, owner.downloadCallback);
				break;
			}
		}
	}

	public final void enqueue(MarkDownloader download) {
		queue.add(download);
		// While busy, the new job waits in the queue for onTaskDone.
		if (!busy)
			startNext();
	}

	public final boolean hasPending() {
		return !queue.isEmpty();
	}

	/**
	 * Must be called once for each finished job, or later jobs are never started.
	 */
	public final void onTaskDone() {
		if (!queue.isEmpty())
			startNext();
		else
			busy = false;
	}

	public final void cancelAll() {
		Iterator<MarkDownloader> iterator = queue.iterator();
		String key;
		while (iterator.hasNext()) {
			MarkDownloader download = iterator.next();
			queue.remove(download);
			key = BaseStoreFragment.getDownloadKey(download.getMark().getWatermarkBean());
			DownloadManager.getInstance().updateState(key, DownloadState.UNDOWN, 0, owner.downloadCallback);
		}
		// Clearing busy lets the next enqueue start its job at once.
		busy = false;
	}
}
