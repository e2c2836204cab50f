/*
 * Positive-button handler for the watermark delete confirmation dialog. It removes the bean from
 * the grid's list, deletes it through WatermarkRepository, redraws the grid and resets the mark's
 * download state.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.WatermarkRepository;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final WatermarkDeleteClickListener holder;
	private final WatermarkBean bean;

	DeleteConfirmListener(WatermarkDeleteClickListener watermarkDeleteClickListener, WatermarkBean bean) {
		holder = watermarkDeleteClickListener;
		this.bean = bean;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The grid adapter holds the group's own bean list rather than a copy, so this removal
		// also shows when the expandable adapter binds that group again.
		holder.adapter.beans.remove(bean);
		// Only this grid's list is checked; once its last bean is gone, the fragment's empty
		// layout is shown.
		if(holder.adapter.beans.size() == 0){
		    holder.adapter.fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
		}
		WatermarkRepository.getInstance().deleteWatermark(bean);
		holder.adapter.notifyDataSetChanged();
		String key = BaseStoreFragment.getDownloadKey(bean);
		// Setting UNDOWN with progress 0 makes the store grid show the download button again for
		// this mark.
		DownloadManager.getInstance().updateState(key, DownloadState.UNDOWN, 0, null);
	}
}
