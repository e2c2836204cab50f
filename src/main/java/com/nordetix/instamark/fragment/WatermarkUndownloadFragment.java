/*
 * Shows the not-yet-downloaded watermarks of one category in a grid. onAttach registers the
 * fragment with WatermarkActivity and marks the category as seen. onCreate creates an empty
 * adapter and sets needsLoad, and onActivityCreated then calls refreshData once. Store data comes
 * back through onStoreLoaded and is applied by UpdateMarksRunnable on the UI thread.
 * onSizeReceived updates the buttons and progress of visible cells while downloads run. Cancelling
 * all downloads needs the user to confirm in a dialog.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.MarkUpdateChecker;
import com.nordetix.instamark.ui.WatermarkActivity;
import com.nordetix.instamark.utils.ImageLoaderHelper;

import java.util.ArrayList;

public final class WatermarkUndownloadFragment extends BaseStoreFragment {
	WatermarkGridAdapter2 adapter;
	/**
	 * Key for both the SparseArray lookup in onStoreLoaded and the seen flag; it stays 0 when the
	 * no-argument constructor is used.
	 */
	private int categoryId;
	
	private GridView gridView;
	/**
	 * Set in onCreate and cleared after the single refreshData in onActivityCreated.
	 */
	private boolean needsLoad = false;

	public WatermarkUndownloadFragment() {
	}

	public WatermarkUndownloadFragment(int containerId, int categoryId) {
		this.storeId = containerId;
		this.categoryId = categoryId;
	}

	@Override
	public final void onStoreLoaded(SparseArray marksByCategory) {
		// A category with no entry gives null, which UpdateMarksRunnable shows as the no-new
		// prompt.
		ArrayList<MarkBean> list = (ArrayList<MarkBean>) marksByCategory.get(categoryId);
		activity.runOnUiThread(new UpdateMarksRunnable(this, list));
	}

	public final void addMark(MarkBean bean) {
		adapter.addMark(bean);
	}

	@Override
	protected final void onDownloadSuccess(MarkDownloader download) {
		// After the base success handling, the mark is applied at once in the hosting WatermarkActivity.
		super.onDownloadSuccess(download);
		((WatermarkActivity) activity).applyMarkBean(download.getMark());
	}

	@Override
	protected final void onSizeReceived(String key, int position) {
		super.onSizeReceived(key, position);
		// Worked example: if cells 10 to 17 are visible, position 20 returns at the first test, 5
		// returns at the second, and 12 reaches child index 2.
		int firstPosition = gridView.getFirstVisiblePosition();
		int lastPosition = gridView.getLastVisiblePosition();
		// Only items currently on screen have a view to update
		if (position - lastPosition > 0)
			return;
		if ((position - firstPosition) < 0)
			return;

		MarkViewHolder holder;
		// getChildAt counts from the first visible cell, not from the adapter's start.
		View itemView = gridView.getChildAt(position - firstPosition);
		holder = ((MarkViewHolder) itemView.getTag());
		DownloadInfo info = DownloadManager.getInstance().getDownload(key);
		System.out.println("item:" + (info != null ? info.state : null));
		// No info, UNDOWN or DOWNFAIL shows the download button; DOWNING shows cancel and
		// progress; DOWNOK shows done; any other state leaves the views as they are.
		if ((info != null)
				&& (info.state != DownloadState.UNDOWN)
				&& (info.state != DownloadState.DOWNFAIL)) {
			if (info.state == DownloadState.DOWNING) {
				holder.downloadButton.setVisibility(View.GONE);
				holder.cancelButton.setVisibility(View.VISIBLE);
				holder.doneButton.setVisibility(View.GONE);
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.progressBar
						.setProgress(info.progress);
			} else if (info.state == DownloadState.DOWNOK) {
				holder.downloadButton.setVisibility(View.GONE);
				holder.cancelButton.setVisibility(View.GONE);
				holder.doneButton.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.GONE);
			}
		} else {
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.cancelButton.setVisibility(View.GONE);
			holder.doneButton.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public final void cancelAllDownloads() {
		// Only asks for confirmation; ConfirmCancelAllListener does the cancelling.
		String message = getString(R.string.font_cancel_down_dialog_msg);
		String sure = getString(R.string.dialog_sure);
		String cancel = getString(R.string.dialog_cancel);
        new AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(sure, new ConfirmCancelAllListener(this))
          .setNegativeButton(cancel, new NoOpCancelListener(this))
          .create()
          .show();
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs once per onCreate, at a point where the activity and the views exist.
		if (needsLoad) {
			refreshData();
			needsLoad = false;
		}
	}

	@Override
	public final void onAttach(final Activity activity) {
		// The host must be a WatermarkActivity; the fragment registers under key 0 and marks
		// categoryId as seen.
		super.onAttach(activity);
		((WatermarkActivity) activity).putFragment(0, this);
		MarkUpdateChecker.getInstance().markCategorySeen(categoryId);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		needsLoad = true;
		// Created before any view exists, so onCreateView can bind it at once.
		adapter = new WatermarkGridAdapter2(this, null);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_watermark_undownload, container, false);
		initLoadFail(rootView);
		initNoNew(rootView);
		initPullToRefresh(rootView);
		// loading and empty outlive the view, so a recreated view gets back the matching overlay.
		if (loading) {
			loadFailLayout.setVisibility(View.VISIBLE);
		}
		if (empty) {
			loadNoNewLayout.setVisibility(View.VISIBLE);
		}
		gridView = (GridView) rootView.findViewById(R.id.gridview_watermark_undownload);
		gridView.setAdapter(adapter);
		// With pauseOnScroll false and pauseOnFling true, image loading pauses only during flings.
		gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoaderHelper.getInstance().getImageLoader(), false, true));
		super.onCreateView(inflater, container, savedInstanceState);
		return rootView;
	}

	@Override
	public final void onRefreshStarted(final View view) {
		// When online, the spinner ends after 1000 ms and nothing is reloaded; offline,
		// refreshData runs.
		if (isNetworkAvailable()) {
			handler.postDelayed(new RefreshCompleteRunnable2(this), 1000L);
		} else {
			refreshData();
		}
	}
	
}
