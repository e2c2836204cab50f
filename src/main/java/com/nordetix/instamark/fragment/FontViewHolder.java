package com.nordetix.instamark.fragment;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * ViewHolder of listview items encapsulating font preview, download and cancel download button.
 */
final class FontViewHolder {
    /**
     * Fields are set once, when the row is inflated.
     */
    ImageView preview;
    ImageButton downloadButton;
    ImageButton cancelButton;
    ImageButton okButton;
    ProgressBar progressBar;

    FontViewHolder() {
    }
}
