/*
 * Fetches the watermark list for the owner's category in the background, then on the UI thread
 * stores it on the owner. It builds a new thumbnail adapter filled with the list's items and asks
 * the owner to refresh its list view.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;

import com.nordetix.instamark.adapter.WatermarkThumbAdapter;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.log.Logger;

import java.util.Collection;

final class LoadWatermarkListTask extends AsyncTask {

	final WatermarkListFragmentBase owner;

	private final boolean showNew;

	LoadWatermarkListTask(WatermarkListFragmentBase fragment, boolean flag) {
		super();
		owner = fragment;
		showNew = flag;
	}

	@Override
	protected final Object doInBackground(Object params[]) {
		// The category id is read from the owner when the task runs, so each subclass loads its
		// own category.
		return WatermarkRepository.getInstance().getWatermarksByType(owner.getCategoryId());
	}

	@Override
	protected final void onPostExecute(Object result) {
		WatermarkList watermarklist;
		watermarklist = (WatermarkList) result;
		Logger.debug("ListFragmentBase", (new StringBuilder("Watermark thumb list loaded ")).append(watermarklist)
				.toString());
		owner.watermarkList = watermarklist;
		// A fresh adapter on each load replaces, rather than adds to, the items from any earlier
		// load.
		WatermarkThumbAdapter watermarkthumbadapter = new WatermarkThumbAdapter(owner.getActivity());
		owner.adapter = watermarkthumbadapter;
		owner.adapter.addItems((Collection) watermarklist.getList());
		// If the fragment's view does not exist yet, refreshList returns early and onCreateView
		// wires the list later.
		owner.refreshList();
		return;
	}
}
