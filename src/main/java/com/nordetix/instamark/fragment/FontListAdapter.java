/*
 * Adapter for the list of fonts not yet downloaded; it reads its rows from the fragment's
 * fontList. Each row shows a preview image plus controls chosen by the font's DownloadInfo state:
 * the download button, the cancel button with a progress bar, or the done mark. The two buttons
 * get FontItemActionListener instances with actions 0 and 1.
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
import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;
import com.nordetix.instamark.cache.ImageLoader2;

import java.util.ArrayList;

final class FontListAdapter extends BaseAdapter {
	final FontUndownloadFragment fragment;

	FontListAdapter(FontUndownloadFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * A null list is ignored, so the previous list stays shown.
	 */
	public void setFonts(ArrayList<FontBean> fonts) {
		if (fonts != null) {
			fragment.fontList = fonts;
			notifyDataSetChanged();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getCount()
	 */
	public int getCount() {
		// Reads the shared fontList, so that list must be non-null before the list view asks for
		// rows.
		return fragment.fontList.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItem(int)
	 */
	public Object getItem(int position) {
		return fragment.fontList.get(position);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getItemId(int)
	 */
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		FontViewHolder holder;
		// Only a new row inflates its child views and caches them in a FontViewHolder; a recycled
		// row reuses the holder from its tag.
		if (convertView == null) {
			holder = new FontViewHolder();
			convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.listview_font_undownload_item,
					parent, false);
			holder.preview = (ImageView) convertView.findViewById(R.id.listview_item_font_img);
			holder.downloadButton = (ImageButton) convertView.findViewById(R.id.listview_item_font_download);
			holder.cancelButton = (ImageButton) convertView.findViewById(R.id.listview_item_font_cancel);
			holder.okButton = (ImageButton) convertView.findViewById(R.id.listview_item_font_ok);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.listview_item_font_progressbar);
			convertView.setTag(holder);
		} else {
			holder = (FontViewHolder) convertView.getTag();
		}
		FontBean font = (FontBean) fragment.fontList.get(position);
		DownloadManager.getInstance().setTotalSize(String.valueOf(font.getId()), position);
		ImageLoader2.getInstance().displayImage(font.getPreviewUrl(), holder.preview);
		// New listeners are set on every bind, so a recycled row acts on the font it now shows,
		// not the one it showed before.
		holder.downloadButton.setOnClickListener(new FontItemActionListener(fragment, 0, font));
		holder.cancelButton.setOnClickListener(new FontItemActionListener(fragment, 1, font));

		String fontId = String.valueOf(font.getId());
		DownloadInfo downloadInfo = DownloadManager.getInstance().getDownload(fontId);
		// No record, UNDOWN and DOWNFAIL all show the download button, DOWNING shows the cancel
		// button and the progress, and DOWNOK shows only the done mark. Each branch sets all four
		// views because a recycled row may still carry another state's visibility.
		if (downloadInfo == null || downloadInfo.state == DownloadState.UNDOWN
				|| downloadInfo.state == DownloadState.DOWNFAIL) {
			holder.downloadButton.setVisibility(View.VISIBLE);
			holder.cancelButton.setVisibility(View.GONE);
			holder.okButton.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
		} else if (downloadInfo.state == DownloadState.DOWNING) {
			holder.downloadButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.VISIBLE);
			holder.okButton.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressBar.setProgress(downloadInfo.progress);
		} else if (downloadInfo.state == DownloadState.DOWNOK) {
			holder.downloadButton.setVisibility(View.GONE);
			holder.cancelButton.setVisibility(View.GONE);
			holder.okButton.setVisibility(View.VISIBLE);
			holder.progressBar.setVisibility(View.GONE);
		}
		return convertView;
	}

}
