/*
 * Binds WatermarkRecord items to a sectioned grid. Each position reports its record's id as header
 * id, and the header view shows the record's name. Each cell shows the record's text and the
 * drawable resource stored in its style field. Both kinds of view are inflated once and then
 * reused through a GridItemHolder kept in the view tag.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.brush.WatermarkRecord;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.widget.SectionHeaderAdapter;

import java.util.List;

public final class GridHeaderAdapter extends SectionHeaderAdapter {

    public GridHeaderAdapter(Context context, List records) {
        super(context, records);
    }

    @Override
    public long getHeaderId(int position) {
        Logger.debug(TAG, "getHeaderId " + position);
        WatermarkRecord record = (WatermarkRecord) getItem(position);
        // The position must lie inside the item list; getItem returns null past its end, and this
        // field access would then throw.
        return record.id;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        Logger.debug(TAG, "getHeaderView " + position);
        GridItemHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.camera_grid_separator, parent, false);
            holder = new GridItemHolder(this);
            // The separator layout's root is itself the TextView, so it is cast directly, and
            // image stays null in header holders.
            holder.headerText = (TextView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        final WatermarkRecord r = (WatermarkRecord) getItem(position);
        final String catalogName = r.name;
        holder.headerText.setText(catalogName);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.debug(TAG, "getView " + position);
        GridItemHolder holder;
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.camera_grid_item_layout, parent, false);
            holder = new GridItemHolder(this);
            holder.headerText = (TextView) convertView
                    .findViewById(R.id.item_text);
            holder.image = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        final WatermarkRecord r = (WatermarkRecord) getItem(position);
        final String styleName = r.text;
        holder.headerText.setText(styleName);
        final int styleRes = r.style;
        // style holds a drawable resource id, which is set directly on the cell image.
        holder.image.setImageResource(styleRes);
        return convertView;
    }
}
