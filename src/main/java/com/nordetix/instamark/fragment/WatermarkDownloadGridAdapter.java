/*
 * Grid adapter over the download fragment's watermark list that shows each preview through
 * ImageLoader2 and wires its delete button. Rows reuse views through a WatermarkViewHolder kept in
 * the view tag, and a null list counts as empty.
 */
package com.nordetix.instamark.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.ImageLoader2;

final class WatermarkDownloadGridAdapter extends BaseAdapter {

    private WatermarkDownloadGridAdapter(WatermarkDownloadFragment f) {
        fragment = f;
    }

    /**
     * The byte argument is unused and only selects this constructor.
     */
    WatermarkDownloadGridAdapter(WatermarkDownloadFragment f, byte byte0) {
        this(f);
    }

    public int getCount() {
        return fragment.watermarks != null ? fragment.watermarks.size() : 0;
    }

    public Object getItem(int position) {
        return fragment.watermarks != null ? fragment.watermarks.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        WatermarkViewHolder holder = null;
        if(view == null) {
            holder = new WatermarkViewHolder(this, (byte)0);
            // Inflated with the parent but not attached, so the grid's layout parameters apply.
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.gridview_watermark_download_item, parent, false);
                holder.imageView = (ImageView)view.findViewById(R.id.gridview_watermark_item_image);
                holder.deleteButton = (ImageButton)view.findViewById(R.id.gridview_watermark_item_delete);
            view.setTag(holder);
        } else {
            holder = (WatermarkViewHolder)view.getTag();
        }
        // A fresh DeleteClickListener is set on each bind, so a recycled cell deletes the
        // watermark it now shows.
        if(fragment.watermarks != null) {
            WatermarkBean bean = (WatermarkBean)fragment.watermarks.get(position);
            String url = bean.getPreviewUrl();
            ImageLoader2.getInstance().display(url, holder.imageView);
            DeleteClickListener listener = new DeleteClickListener(this, bean);
            holder.deleteButton.setOnClickListener(listener);
        }
        return view;
    }

    final WatermarkDownloadFragment fragment;
}
