/*
 * Lists watermarks grouped by type in an expandable list, with a pinned bar that names the group
 * under the top edge. Each group's single child row is a grid whose cells carry delete buttons.
 * onCreateView builds the views, a new WatermarkExpandableAdapter and the group listeners.
 * onActivityCreated, which runs after it, starts WatermarkLoadTask, so the list and adapter
 * already exist by then. storeId is carried across re-creation in the saved state bundle, and
 * onScroll pins the bar with the same steps as StoreFragment.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.config.WatermarkCategoryManager;

import java.util.HashSet;

public final class StoreManagerFragment extends BaseFragment2 implements OnScrollListener {
	protected WatermarkExpandableAdapter adapter;
	int expandedGroup = -1;
	int expandedGroupCount = 0;
	int storeId;
	HashSet expandedGroups = new HashSet();
	protected ExpandableListView listView;
	RelativeLayout barLayout;
	private TextView titleText;
	
	/**
	 * When the platform re-creates the fragment it uses the no-argument constructor, so storeId
	 * then comes from the saved bundle in onCreateView.
	 */
	public StoreManagerFragment(int storeId) {
		this.storeId = storeId;
	}

	public StoreManagerFragment() {
	}

	@Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new WatermarkLoadTask(this).execute();
	}
	
	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if(savedInstanceState != null){
        	// The key "storeId" matches the one written in onSaveInstanceState.
        	storeId = savedInstanceState.getInt("storeId");
        }
    	View view = inflater.inflate(R.layout.fragment_store_manager, container, false);
        // loadNoNewLayout is read on the next line, so this call has to come first. Its text is
        // then replaced with the store_already_no_new string.
        initNoNew(view);
        ((TextView)loadNoNewLayout.findViewById(R.id.text)).setText(getResources().getString(R.string.store_already_no_new));
        
		barLayout = (RelativeLayout) view.findViewById(R.id.expand_bar_layout);
		barLayout.setOnClickListener(new ManagerBarClickListener(this));
        titleText = (TextView) view.findViewById(R.id.expand_title);
        listView = (ExpandableListView) view.findViewById(R.id.expand_listview);
        listView.setOnScrollListener(this);
        // A new adapter is made each time the view is built, so it starts with an empty list until
        // setWatermarkLists fills it.
        adapter = new WatermarkExpandableAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnGroupExpandListener(new ManagerGroupExpandListener(this));
        listView.setOnGroupCollapseListener(new ManagerGroupCollapseListener(this));
        return view;
    }



	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("storeId", storeId);
	}
	
	/**
	 * Height of a group header, measured whenever a header is at the top edge. It is also the y
	 * position where onScroll looks for the next group's row.
	 */
	private int groupHeight;
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	if(firstVisibleItem == 0){
        	barLayout.setVisibility(View.GONE);
        }
       // Finds the row at the top edge. If that row is a header (packed child of -1), its height
       // becomes groupHeight.
       int pos = view.pointToPosition(0, 0);
       if(pos != -1){
           long pVal = listView.getExpandableListPosition(pos);                 
           int childPos = ExpandableListView.getPackedPositionChild(pVal);             
           int groupPos = ExpandableListView.getPackedPositionGroup(pVal);  
           if(childPos == -1){
               groupHeight = listView.getChildAt(pos - listView.getFirstVisiblePosition()).getHeight();
           }
           // Until a header has been measured, the bar is neither shown nor moved.
           if(groupHeight == 0){
               return;
           }
           // The group under the top edge becomes the bar's group and is named by its typeId. The
           // bar is visible only while that group is expanded.
           if(expandedGroupCount > 0){
               expandedGroup = groupPos;
               WatermarkList g = (WatermarkList) adapter.getGroup(expandedGroup);
               int typeId = g.typeId;
               String name = WatermarkCategoryManager.getInstance().getCategoryName(typeId);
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
           if(expandedGroupCount == 0){
               barLayout.setVisibility(View.GONE);
           }
       }
       // The bar is moved only once some group has become expandedGroup.
       if(expandedGroup != -1){
    	   // Push the pinned group bar up when the next group's header reaches it
    	   int standardTop = groupHeight;
    	   int top = standardTop;
           // A row just below the bar that belongs to another group sets the bar's offset. For
           // example, groupHeight 48 and a next header top of 30 give a topMargin of -18; a row
           // from the same group gives 0.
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
           barParams.topMargin = -(standardTop - top);
           barLayout.setLayoutParams(barParams);
       }
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	
}
