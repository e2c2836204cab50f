/*
 * Feeds the watermark store grid: each cell shows a watermark's preview image and, from the
 * DownloadManager entry under its download key, either a download button, a cancel button with
 * progress bar, or a done mark. Buttons get MarkItemClickListener instances with action 0 or 1, so
 * taps start or cancel the download. addMark appends new marks and clears the fragment's empty
 * state.
 */
package com.nordetix.instamark.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.ImageLoader2;

import java.util.ArrayList;

public final class WatermarkGridAdapter2 extends BaseAdapter {

	/**
	 * Raw list of MarkBean; the constructor and setMarks keep the caller's list itself, so the
	 * adapter shares it with the caller.
	 */
	private ArrayList marks = new ArrayList<MarkBean>();

	final BaseStoreFragment owner;

	public WatermarkGridAdapter2(final BaseStoreFragment f, final ArrayList marks) {

		owner = f;
		// A null list keeps the empty default.
		if (marks != null) {
			this.marks = marks;
		}
	}

	public void addMark(final MarkBean mark) {
		final String key = BaseStoreFragment.getDownloadKey(mark
				.getWatermarkBean());
		// The state is reset to UNDOWN before the duplicate check, so adding a mark that is
		// already present still resets its download state.
		DownloadManager.getInstance().updateState(key, DownloadState.UNDOWN, 0,
				owner.downloadCallback);

		// contains relies on MarkBean equality; only a new mark redraws the grid and hides the
		// fragment's no-new-items layout.
		if (!this.marks.contains(mark)) {
			this.marks.add(mark);
			notifyDataSetChanged();
			owner.empty = false;
			owner.loadNoNewLayout.setVisibility(View.GONE);
		}

	}

	public void setMarks(final ArrayList marks) {
		// A null list is ignored and the current one stays.
		if (marks != null) {
			this.marks = marks;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return marks.size();
	}

	@Override
	public Object getItem(final int position) {
		return marks.get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		MarkViewHolder holder;
		// Recycled views reuse the holder stored in their tag, so the findViewById lookups happen
		// once per view.
		if (convertView == null) {
			holder = new MarkViewHolder();

			final LayoutInflater inflater = LayoutInflater
					.from(owner.activity);
			convertView = inflater.inflate(R.layout.gridview_store_item, parent,
					false);

			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.gridview_store_item_image);

			holder.downloadButton = (ImageButton) convertView
					.findViewById(R.id.gridview_store_item_button_download);
			holder.doneButton = (ImageButton) convertView
					.findViewById(R.id.gridview_store_item_button_ok);
			holder.cancelButton = (ImageButton) convertView
					.findViewById(R.id.gridview_store_item_button_cancel);

			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.gridview_store_item_progressbar);

			convertView.setTag(holder);

		} else {
			holder = (MarkViewHolder) convertView.getTag();
		}

		final MarkBean bean = (MarkBean) marks.get(position);
		final WatermarkBean watermark = bean.getWatermarkBean();

		final String key = BaseStoreFragment.getDownloadKey(watermark);
		DownloadManager.getInstance().setTotalSize(key, position);
		final String url = watermark.getPreviewUrl();

        
        ImageLoader2.getInstance().display(url, holder.thumbnail);
		         

		// Listeners are recreated on every bind so a recycled view acts on the mark now at this
		// position.
		holder.downloadButton
				.setOnClickListener(new MarkItemClickListener(owner,
						0, bean));
		holder.cancelButton.setOnClickListener(new MarkItemClickListener(owner,
				1, bean));

		final DownloadInfo dinfo = DownloadManager.getInstance().getDownload(
				key);
		// No entry, UNDOWN or DOWNFAIL all show the download button; DOWNING shows cancel and the
		// progress bar at the stored progress; DOWNOK shows the done mark. Any other state leaves
		// the visibilities the recycled view already had.
		if (dinfo == null || dinfo.state == DownloadState.UNDOWN
				|| dinfo.state == DownloadState.DOWNFAIL) {
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.cancelButton.setVisibility(View.GONE);
			holder.doneButton.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
		} else if (dinfo.state == DownloadState.DOWNING) {
			holder.downloadButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.VISIBLE);
			holder.doneButton.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressBar.setProgress(dinfo.progress);
		} else if (dinfo.state == DownloadState.DOWNOK) {
			holder.downloadButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			holder.doneButton.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.GONE);
		}

		return convertView;
	}

}
