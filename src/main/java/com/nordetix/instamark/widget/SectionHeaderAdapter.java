/*
 * Adapter over a list of items that shows each item's text in a row and groups rows by their first
 * character. getHeaderId and getHeaderView both take the item as a CharSequence, or its toString,
 * and use the first character. A SectionedListAdapter built on this adapter therefore forms one
 * section per distinct first character. Row and header views are recycled through view holders
 * stored as view tags.
 */
package com.nordetix.instamark.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordetix.instamark.log.Logger;

import java.util.List;

public class SectionHeaderAdapter extends BaseAdapter implements HeaderListAdapter { 

    protected LayoutInflater inflater;

    /**
     * Log tag for the debug calls below; it is the simple class name.
     */
    protected static final String TAG = SectionHeaderAdapter.class.getSimpleName();

    private List items;

    private int itemLayoutRes;

    private int headerLayoutRes;

    /**
     * Both layout ids start as the platform's simple_list_item_1, and each layout must contain a TextView with id
     * android.R.id.text1.
     */
    public SectionHeaderAdapter(Context context, List items) {
        this.items = items;

        headerLayoutRes = android.R.layout.simple_list_item_1;
        itemLayoutRes = android.R.layout.simple_list_item_1;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public long getHeaderId(int position) {
    	Logger.debug(TAG, "getHeaderId "+position);
        Object item = getItem(position);
        CharSequence text = item instanceof CharSequence ? (CharSequence) item : item.toString();
        // The id is the code of the first character: "Apple" gives 65 and "apple" gives 97, so
        // upper and lower case fall into different sections. An empty text makes subSequence throw
        // IndexOutOfBoundsException, and a null item throws NullPointerException.
        return text.subSequence(0, 1).charAt(0);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
    	Logger.debug(TAG, "getHeaderView "+position);
        HeaderViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(headerLayoutRes, parent, false);
            holder = new HeaderViewHolder(this);
            holder.headerText = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            // A recycled view must have been created by this method, because its tag is cast to
            // HeaderViewHolder.
            holder = (HeaderViewHolder) convertView.getTag();
        }
        Object item = getItem(position);
        CharSequence text = item instanceof CharSequence ? (CharSequence) item : item.toString();
        holder.headerText.setText(text.subSequence(0, 1));

        return convertView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items move; hasStableIds stays at
        // BaseAdapter's false.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	Logger.debug(TAG, "getView "+position);
        ItemViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, parent, false);
            holder = new ItemViewHolder(this);
            holder.textView = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);

        } else {
            // Same recycling rule as for headers: the view's tag must be an ItemViewHolder.
            holder = (ItemViewHolder) convertView.getTag();
        }
        Object item = getItem(position);
        if (item instanceof CharSequence) {
            holder.textView.setText((CharSequence) item);
        } else {
            holder.textView.setText(item.toString());
        }
        return convertView;
    }
}
