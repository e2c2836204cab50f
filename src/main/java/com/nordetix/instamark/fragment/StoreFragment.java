/*
 * Shows the watermark store as an expandable list of categories, each expanded into a grid of
 * marks, with a bar pinned at the top that names the group scrolled under it. onCreate builds the
 * adapter once, and onCreateView wires up the list, the bar and the group listeners. The expand
 * and collapse listeners keep expandedGroup, expandedGroups and expandedGroupCount current, and
 * onScroll reads these on every scroll to set the bar's title, visibility and offset.
 * onSizeReceived repaints the download controls of one visible grid cell from DownloadManager's
 * state for a key.
 */
package com.nordetix.instamark.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.MarkList;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.cache.DownloadInfo;
import com.nordetix.instamark.cache.DownloadManager;
import com.nordetix.instamark.cache.DownloadState;

import java.util.ArrayList;
import java.util.HashSet;

public class StoreFragment extends BaseStoreFragment implements OnScrollListener {
    protected ExpandableListView listView;
    protected StoreExpandableAdapter adapter;
    RelativeLayout barLayout;
    private TextView titleText;
    /**
     * The group whose name the pinned bar shows. It is -1 until a group expands or scrolls under
     * the bar, and while it is -1 onScroll never moves the bar.
     */
    int expandedGroup = -1;
    int expandedGroupCount = 0;
    /**
     * Boxed positions of the expanded groups; expandedGroupCount mirrors the set's size.
     */
    HashSet expandedGroups = new HashSet();
    /**
     * Shared with StoreExpandableAdapter, which reads it and replaces it in setMarkLists.
     */
    ArrayList markLists = new ArrayList();
    protected boolean loaded = false;
    boolean showHeader;

    @Override
    protected final void onSizeReceived(final String key, final int position) {
        // The key's first comma-separated field is the category id. It matches the tag that
        // getChildView puts on that category's grid row.
        final String[] keys = key.split(",");
        final int cId = Integer.parseInt(keys[0]);
        final View groupView = listView.findViewWithTag(cId);
        if(groupView != null){
            final GridView gridView = (GridView) groupView.findViewById(R.id.store_child_gridview);
            if(gridView == null){
                return;
            }
            final int firstPosition = gridView.getFirstVisiblePosition();
            final int lastPosition = gridView.getLastVisiblePosition();
            // Only cells inside the grid's visible range have views. For example, with the first
            // visible cell at 4 and the last at 11, position 12 or 3 returns here, while position
            // 6 maps to child index 2 below.
            if(position - lastPosition > 0){
                return;
            }
            if(position - firstPosition < 0){
                return;
            }
            final View view = gridView.getChildAt(position - firstPosition);//重点!
            final MarkViewHolder holder = (MarkViewHolder) view.getTag();
            DownloadInfo downloadInfo = DownloadManager.getInstance().getDownload(key);
            // No record, UNDOWN or DOWNFAIL shows only the download button. A state that none of
            // these branches covers leaves the cell unchanged.
            if(downloadInfo == null || downloadInfo.state == DownloadState.UNDOWN || downloadInfo.state == DownloadState.DOWNFAIL){
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.doneButton.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
            }else if(downloadInfo.state == DownloadState.DOWNING){
                holder.downloadButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.doneButton.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(downloadInfo.progress);
            }else if(downloadInfo.state == DownloadState.DOWNOK){
                holder.downloadButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.doneButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The adapter is created here rather than in onCreateView, so it lasts as long as the
        // fragment and outlives any re-creation of the view.
        super.onCreate(savedInstanceState);
        adapter = new StoreExpandableAdapter(this);
    } 

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_store, container, false);
        initLoadFail(view);
        initNoNew(view);
        initPullToRefresh(view);
        // The fail and empty layouts are set from the inherited loading and empty flags, so a
        // rebuilt view matches the state from before.
        if(loading){
        	loadFailLayout.setVisibility(View.VISIBLE);
        }
        if(empty){
        	loadNoNewLayout.setVisibility(View.VISIBLE);
        }
        barLayout = (RelativeLayout) view.findViewById(R.id.fragment_store_bar_layout);
		barLayout.setOnClickListener(new StoreBarClickListener(this));
        titleText = (TextView) view.findViewById(R.id.fragment_store_text);
        listView = (ExpandableListView) view.findViewById(R.id.expand_listview_store);
        listView.setOnScrollListener(this);
        listView.setAdapter(adapter);
        listView.setOnGroupExpandListener(new StoreGroupExpandListener(this));
        listView.setOnGroupCollapseListener(new StoreGroupCollapseListener(this));
        // Expands groups for data that arrived before the view existed, because expandAllGroups
        // did nothing while listView was null.
        adapter.expandAllGroups();
        super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}
	/**
	 * Height of a group header row, measured whenever a header sits at the top edge. It is also
	 * the y position where onScroll looks for the next group's row.
	 */
	private int groupHeight;
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // At the very top of the list nothing is pinned.
        if(firstVisibleItem == 0){
        	barLayout.setVisibility(View.GONE);
        }
        // pointToPosition(0, 0) gives the flat position of the row at the list's top edge, or -1
        // if there is none.
        int pos = view.pointToPosition(0, 0);
        if(pos != -1){
	        long pVal = listView.getExpandableListPosition(pos);  
	        int childPos = ExpandableListView.getPackedPositionChild(pVal);
	        int groupPos = ExpandableListView.getPackedPositionGroup(pVal);
	        // A packed child of -1 means the top row is a group header, so its height is taken as
	        // the header height.
	        if(childPos == -1){
	        	int top = listView.getChildAt(pos - listView.getFirstVisiblePosition()).getHeight();
	        	groupHeight = top;
	        }
	        // Until a header has been measured, this returns before the bar is shown or moved.
	        if(groupHeight == 0){
	            return;
	        }
	        // The group under the top edge becomes the bar's group and its category name becomes
	        // the title. The bar is shown only if that group is currently expanded.
	        if(expandedGroupCount > 0){
	            expandedGroup = groupPos;
	            MarkList g = (MarkList)adapter.getGroup(expandedGroup);
	            int categoryId = g.cId;
	            String name = WatermarkCategoryManager.getInstance().getCategoryName(categoryId);
	        	titleText.setText(name);
	        	if(expandedGroup == groupPos){
		            if(listView.isGroupExpanded(groupPos)){
		            	barLayout.setVisibility(View.VISIBLE);
		            }else{
		            	barLayout.setVisibility(View.GONE);
		            }
	        	}else{
	            	barLayout.setVisibility(View.GONE);
	        	}
	        }
	        // With no expanded groups, there is nothing to pin.
	        if(expandedGroupCount == 0){
	            barLayout.setVisibility(View.GONE);
	        }
        }
        if(expandedGroup != -1){
        	// Push the pinned group bar up when the next group's header reaches it
        	int standardTop = groupHeight;
        	int top = standardTop;
        		// Looks at the row just below the bar. If that row belongs to a different group,
        		// that group's header is pushing in, and its top gives the offset.
        		int nextPos = listView.pointToPosition(0, groupHeight);
	        	if(nextPos != -1){
		            long nextPVal = listView.getExpandableListPosition(nextPos);
		            int groupPos = ExpandableListView.getPackedPositionGroup(nextPVal);
		            if(groupPos == expandedGroup){
		            	top = standardTop;
		            }
		            else{
		            	top = listView.getChildAt(nextPos - listView.getFirstVisiblePosition()).getTop();
		            }
	        	}
        	
        	MarginLayoutParams barParams = (MarginLayoutParams)barLayout.getLayoutParams();
        	// For example, groupHeight 60 and a next header whose top is at 40 give a topMargin of
        	// -20, which slides the bar up 20 px. When the row belongs to the same group, the
        	// margin is 0.
        	barParams.topMargin = -(standardTop - top);
        	barLayout.setLayoutParams(barParams);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        
    }
}
