/*
 * List adapter that shows one row per ShareApp for PhotoActivity, each with the app's icon and
 * name in the image_share_app_item layout. The list reference passed to the constructor is kept
 * and read by position on every call. Its size gives the row count.
 */
package com.nordetix.instamark.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.ShareApp;

import java.util.List;

final class PhotoShareAppAdapter extends BaseAdapter {
    final PhotoActivity activity;
    private List<ShareApp> items;

    public PhotoShareAppAdapter(PhotoActivity activity, List<ShareApp> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Relies on List.get, which throws IndexOutOfBoundsException for a position outside 0 to count
     * minus 1.
     */
    public final ShareApp getShareApp(int position) {
        return items.get(position);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return getShareApp(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so click handlers have to use the position rather than the id.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ShareApp app = getShareApp(position);
        // A recycled row is reused as is and only its icon and name are rewritten, so any other
        // state set on a row carries over to the next item.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.image_share_app_item, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_app_icon);
        iv.setImageDrawable(app.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(app.getAppName());
        return convertView;
    }
}
