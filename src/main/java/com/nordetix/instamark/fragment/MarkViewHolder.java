/*
 * Holds one watermark grid cell's views, which WatermarkUndownloadFragment.onSizeReceived toggles
 * to match the download state.
 */
package com.nordetix.instamark.fragment;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class MarkViewHolder {
	ImageButton cancelButton;
	ImageButton doneButton;
	ImageButton downloadButton;
	ProgressBar progressBar;
	ImageView thumbnail;
	protected MarkViewHolder(){
	}
}
