/*
 * Loads one watermark in the background for a watermark list fragment and hands it back on the UI
 * thread. WatermarkController loads it there, and it is passed to the owner's applyWatermark only
 * if it exists and the task was not cancelled.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;
import android.util.Log;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.WatermarkController;
import com.nordetix.instamark.watermark.model.Watermark;

final class LoadWatermarkBitmapTask extends AsyncTask {
	private WatermarkBean bean;
	final WatermarkListFragmentBase owner;

	public LoadWatermarkBitmapTask(WatermarkListFragmentBase watermarklistfragmentbase) {
		super();
		owner = watermarklistfragmentbase;
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		WatermarkBean[] beans = (WatermarkBean[]) aobj;
		Log.d("WatermarkWorkerTask", "doInBackground - starting work");
		// Only the first bean of the arguments is used; the rest are ignored.
		bean = beans[0];
		WatermarkController watermarkcontroller = WatermarkController.getInstance();
		Watermark watermark = watermarkcontroller.loadWatermark(owner.getActivity(), bean);
		if (watermark != null && owner.watermarkProvider != null) {
			bean.getFilePath();
		}
		Log.d("WatermarkWorkerTask", "doInBackground - finished work");
		return watermark;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Watermark watermark = (Watermark) result;
		// A cancelled task discards its result, so nothing is added after cancellation.
		if (isCancelled())
			watermark = null;
		if (watermark != null) {
			// This runs on the UI thread, where applyWatermark can touch views. A null result adds
			// nothing.
			owner.applyWatermark(watermark);
			Log.d("WatermarkWorkerTask", "onPostExecute - setting bitmap");
		}
		return;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
