/*
 * Supplies StoreManagerFragment's expandable list from its own list of WatermarkList groups. Each
 * group has a header showing the category name for its typeId and exactly one child row. That row
 * is a GridView bound through WatermarkGridAdapter to the group's bean list. setWatermarkLists
 * swaps the data and expands every group. Header and child rows reuse cached holders when their
 * views are recycled.
 */
package com.nordetix.instamark.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.config.WatermarkCategoryManager;

import java.util.ArrayList;

final class WatermarkExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty, so the group count is 0 until setWatermarkLists supplies data.
     */
    private ArrayList watermarkLists = new ArrayList();
	final StoreManagerFragment fragment;

	WatermarkExpandableAdapter(StoreManagerFragment mStoreManagerFragment) {
		fragment = mStoreManagerFragment;
	}

	/**
	 * A null list is ignored. fragment.listView is used without a null check, so this must run
	 * only after onCreateView has set it.
	 */
	public final void setWatermarkLists(ArrayList watermarkLists){
	    if(watermarkLists != null){
	        this.watermarkLists = watermarkLists;
	        notifyDataSetChanged();
	        int groupCount = getGroupCount();
	        for(int i = 0; i < groupCount; i++){
	        	// expandGroup triggers ManagerGroupExpandListener for each group, which fills
	        	// expandedGroups and sets expandedGroupCount.
	        	fragment.listView.expandGroup(i);
	        }
	    }
	}
	
    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((WatermarkList)watermarkLists.get(groupPosition)).watermarkBeans.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View view, ViewGroup parent) {
        WatermarkChildViewHolder holder = null;
        // The first bind inflates the row and stores a holder as its tag; later binds reuse the
        // cached grid.
        if(view == null){
            holder = new WatermarkChildViewHolder(this);
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.store_child, parent, false);
            holder.gridView = (GridView) view.findViewById(R.id.store_child_gridview);
            view.setTag(holder);
        }
        else{
            holder = (WatermarkChildViewHolder) view.getTag();
        }
        WatermarkList g = (WatermarkList)watermarkLists.get(groupPosition);
        ArrayList data = g.watermarkBeans;
        // The grid adapter gets the group's list itself, not a copy, so deletions made through it
        // change this group's data as well.
        holder.gridView.setAdapter(new WatermarkGridAdapter(fragment, data));
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // One child per group: the grid that holds all of the group's beans.
        return 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return watermarkLists.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return watermarkLists.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view,
            ViewGroup parent) {
        WatermarkGroupViewHolder holder = null;
        // Header views are inflated once and their title and arrow views are cached in a holder
        // for reuse.
        if(view == null) {
            holder = new WatermarkGroupViewHolder(this);
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.store_group, parent, false);
            holder.titleView = (TextView) view.findViewById(R.id.store_group_text);
            holder.arrowView = (ImageView) view.findViewById(R.id.store_group_arrow);
            view.setTag(holder);
        }else {
            holder = (WatermarkGroupViewHolder) view.getTag();
        }
        WatermarkList g = (WatermarkList)getGroup(groupPosition);
        int typeId = g.typeId;
        String name = WatermarkCategoryManager.getInstance().getCategoryName(typeId);
        holder.titleView.setText(name);
        // An expanded header gets a transparent title background; a collapsed one gets the unopen
        // background colour.
        if(isExpanded) {
            holder.arrowView.setImageResource(R.drawable.store_btn_open);
            holder.titleView.setBackgroundColor(fragment.getResources()
                    .getColor(android.R.color.transparent));
        } else {
            holder.arrowView.setImageResource(R.drawable.store_btn_unopen);
            holder.titleView.setBackgroundColor(fragment.getResources()
                    .getColor(R.color.store_catagory_name_unopen_bg));
        }
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected; taps are handled by the delete buttons inside the grid.
        return false;
    }
}
