/*
 * Adapter for one manager grid. Each cell shows a watermark preview through ImageLoader2 and a
 * delete button tied to that cell's bean. beans is the group's own list, which
 * DeleteConfirmListener removes from before it calls notifyDataSetChanged.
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

import java.util.ArrayList;

final class WatermarkGridAdapter extends BaseAdapter {
    /**
     * Kept as an empty list when the constructor receives null, so getCount returns 0.
     */
    ArrayList beans =new  ArrayList();
	final StoreManagerFragment fragment;

	public WatermarkGridAdapter(StoreManagerFragment mStoreManagerFragment,ArrayList beans) {
		fragment = mStoreManagerFragment;
		if(beans != null){
	        this.beans = beans;
	    }
	}
	
	@Override
	public final int getCount() {
		return beans.size();
	}

	@Override
	public final Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
	    WatermarkItemViewHolder holder = null;
        // The first bind inflates the cell and caches its image and delete button in a holder;
        // later binds reuse them.
        if(view == null){
            holder = new WatermarkItemViewHolder(this );
        	view = LayoutInflater.from(fragment.activity)
                    .inflate(R.layout.gridview_store_manager_item, parent, false);
    		holder.imageView = (ImageView) view.findViewById(R.id.gridview_store_manager_item_image);
    		holder.deleteButton = (ImageButton) view.findViewById(R.id.gridview_store_manager_item_delete);
            view.setTag(holder);
        }
        else{
            holder = (WatermarkItemViewHolder) view.getTag();
        }
		WatermarkBean bean = (WatermarkBean) beans.get(position);
        String url = bean.getPreviewUrl();
        // Each view is null-checked, so a layout without the image or the delete button still
        // binds.
        if(holder.imageView != null) {
            ImageLoader2.getInstance().displayImage(url, holder.imageView);
        }
        if(holder.deleteButton != null){
        	// A new listener is set on every bind, so a recycled cell's button deletes the bean
        	// now at this position.
        	holder.deleteButton.setOnClickListener(new WatermarkDeleteClickListener(this, bean));
        }
        
        return view;
	}
	
}
