package com.nordetix.instamark.ui;

import android.view.View;
import android.widget.AdapterView;

import com.nordetix.instamark.bean.ShareApp;
import com.nordetix.instamark.utils.ShareIntentHelper;

final class PhotoShareItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoActivity activity;

    PhotoShareItemClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The clicked position indexes the adapter list directly. The chosen app and the result of
        // getSelectedUris go to ShareIntentHelper.
        ShareApp app = activity.gridAdapter.getShareApp(position);
        ShareIntentHelper.shareImagesTo(activity, PhotoActivity.getSelectedUris(activity), app);
    }
}
