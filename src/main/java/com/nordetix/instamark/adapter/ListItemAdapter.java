/*
 * List adapter over ListItem objects. Each row shows the item's title and its WatermarkTab's icon
 * resource, and the row id is the tab's id rather than the position. Rows are inflated once and
 * reused through a ListItemHolder kept in the view tag.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.instamark.R;

import java.util.List;

public final class ListItemAdapter extends BaseListAdapter {
    private int selected = -1;

    public ListItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
    }

    @Override
    public long getItemId(int position) {
        ListItem item = (ListItem) getItem(position);
        // Throws when the position is outside the list, because getItem then returns null.
        return item.item.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = null;
        if (convertView == null) {
            // The cast requires the listview_item layout's root to be a RelativeLayout;
            // attachToRoot is false so that the list adds the row itself.
            convertView = (RelativeLayout) inflater
                    .inflate(R.layout.listview_item, parent, false);
            holder = new ListItemHolder();
            holder.label = (TextView) convertView.findViewById(R.id.item_text);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_icon);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        ListItem item = (ListItem) getItem(position);
        holder.label.setText(item.title);
        holder.icon.setImageResource(item.item.getIconRes());
        return convertView;
    }
}
