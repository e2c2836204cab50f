/*
 * Feeds StoreFragment's expandable list from the fragment's markLists, with one group per
 * MarkList. Each group has exactly one child row, a GridView of all that category's marks bound
 * through WatermarkGridAdapter2. Group headers show the category name from
 * WatermarkCategoryManager and an open or closed arrow. The adapter keeps no data of its own:
 * markLists belongs to the fragment, so setMarkLists, the getters and StoreFragment.onScroll all
 * work on the same list.
 */
package com.nordetix.instamark.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.MarkList;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.utils.ImageLoaderHelper;

import java.util.ArrayList;

public final class StoreExpandableAdapter extends BaseExpandableListAdapter {
    final StoreFragment fragment;
	protected StoreExpandableAdapter(StoreFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Returns early while listView is null, which is the case before StoreFragment.onCreateView
	 * runs. onCreateView calls this method itself once the list exists.
	 */
	public final void expandAllGroups() {
        if(fragment.listView == null){
            return;
        }
        int groupCount = getGroupCount();
        for(int i = 0; i < groupCount; i++){
        	fragment.listView.expandGroup(i);
        }
    }
	
	/**
	 * A null argument is ignored and the old data is kept. Otherwise the new list replaces
	 * fragment.markLists, the views refresh, and every group is expanded again.
	 */
	public final void setMarkLists(ArrayList markLists){
		if(markLists != null){
			fragment.markLists = markLists;
			notifyDataSetChanged();
			expandAllGroups();
		}
	}
    
    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Returns the group's whole bean list, because the single child row stands for the entire
        // grid.
        return ((MarkList)fragment.markLists.get(groupPosition)).markBeans;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View view, ViewGroup parent) {
        // A recycled view keeps its inflated layout, but the scroll listener and grid adapter are
        // set again on every bind.
        if(view == null){
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.store_child, parent, false);
        }
        GridView gridView = (GridView) view.findViewById(R.id.store_child_gridview);
        // With these Universal Image Loader flags, image loading keeps running during a normal
        // scroll and pauses only during a fling.
        gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoaderHelper.getInstance().getImageLoader(), false, true));
        MarkList markList = (MarkList) fragment.markLists.get(groupPosition);
        int categoryId = markList.cId;
        ArrayList data = markList.markBeans;
        gridView.setAdapter(new WatermarkGridAdapter2(fragment, data));
        // StoreFragment.onSizeReceived uses this category id tag to find the grid with
        // findViewWithTag. The boxed Integer matches because findViewWithTag compares tags with
        // equals.
        view.setTag(categoryId);
        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // One child per group: the grid that holds all of that group's marks.
        return 1;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return fragment.markLists.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return fragment.markLists.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View view,
            ViewGroup parent) {
        StoreGroupViewHolder holder = null;
        // The first bind inflates the header and caches its views in a holder stored as the tag;
        // later binds reuse that holder.
        if(view == null) {
            holder = new StoreGroupViewHolder(fragment);
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.store_group, parent, false);
            holder.titleView = (TextView) view.findViewById(R.id.store_group_text);
            holder.arrowView = (ImageView) view.findViewById(R.id.store_group_arrow);
            view.setTag(holder);
        }else {
            holder = (StoreGroupViewHolder) view.getTag();
        }
        MarkList g = (MarkList)getGroup(groupPosition);
        int categoryId = g.cId;
        String name = WatermarkCategoryManager.getInstance().getCategoryName(categoryId);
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
        return true;
    }
}
