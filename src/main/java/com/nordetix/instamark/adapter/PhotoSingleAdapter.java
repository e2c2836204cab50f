/*
 * Adapter showing one photo per row for PhotoSingleActivity. Each row loads the photo's file URI
 * through ImageLoader2.displaySingleImage and shows a check mark only when its position equals the
 * activity's selected position. setPhotos replaces the list, ignoring null, and refreshes; rows
 * reuse a PhotoSingleHolder kept in the view tag.
 */
package com.nordetix.instamark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.cache.ImageLoader2;
import com.nordetix.instamark.ui.PhotoSingleActivity;

import java.util.ArrayList;

public final class PhotoSingleAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before setPhotos is called.
     */
    private ArrayList photos = new ArrayList();
    private PhotoSingleActivity activity;

    public PhotoSingleAdapter(PhotoSingleActivity activity) {
        this.activity = activity;
    }

    public final void setPhotos(ArrayList photos) {
        if (photos != null) {
            this.photos = photos;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return photos.size();
    }

    @Override
    public final Object getItem(int position) {
        // No bounds check is made; positions must come from the range given by getCount.
        return photos.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PhotoSingleHolder holder;
        if (convertView == null) {
            holder = new PhotoSingleHolder(this, (byte) 0);
            convertView = LayoutInflater.from(activity).inflate(R.layout.photo_single_image_item, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.photo_single_image);
            holder.checked = (ImageView) convertView.findViewById(R.id.photo_single_checked);
            convertView.setTag(holder);
        } else {
            holder = (PhotoSingleHolder) convertView.getTag();
        }
        ImageView image = holder.image;
        ImageView checked = holder.checked;

        String imageUri = "file:///" + ((PhotoBean) photos.get(position)).getPath();
        ImageLoader2.getInstance().displaySingleImage(imageUri, image);

        // Recomputed on every bind because a recycled row keeps its old check-mark visibility; a
        // change of selection shows only once the rows are bound again.
        if (activity.getSelectedPosition() == position)
            checked.setVisibility(View.VISIBLE);
        else
            checked.setVisibility(View.GONE);
        return convertView;
    }
}
