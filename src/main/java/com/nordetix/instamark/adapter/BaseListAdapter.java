/*
 * Base adapter over a raw List that starts as an empty ArrayList. Count and item lookups return 0
 * or null when the list is null or the position is past its end. addItems appends under a private
 * lock and calls notifyDataSetChanged while notifyOnChange is true; setItems replaces the list
 * without taking the lock.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter extends BaseAdapter implements View.OnClickListener {
    protected final LayoutInflater inflater;

    protected Context context;

    /**
     * setItems can replace this with another list or with null, and subclasses may assign their
     * own list type.
     */
    protected List items;

    private boolean notifyOnChange = true;

    private final Object lock = new Object();

    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList();
    }

    public final void addItems(Collection itemsCol) {
        synchronized (lock) {
            // A null list, set through setItems, silently drops the added items.
            if (items != null) {
                items.addAll(itemsCol);
                if (notifyOnChange)
                    this.notifyDataSetChanged();
            }
        }
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {

        return items == null || position >= items.size() ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
