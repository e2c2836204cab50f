/*
 * Grid screen listing the downloaded watermarks of one category, with a notice shown when there
 * are none. onCreate builds the adapter, and onCreateView binds it to the grid and sets the notice
 * text. onActivityCreated then starts WatermarkListLoadTask to fill the list. The category id is
 * kept across instance state, and the fragment registers itself with its WatermarkActivity as
 * fragment 1.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.ui.WatermarkActivity;

import java.util.ArrayList;

/**
 * fragment for displaying downloaded watermarks
 *
 */
public final class WatermarkDownloadFragment extends BaseFragment2 {

    public WatermarkDownloadFragment() {
        watermarks = new ArrayList<WatermarkBean>();
    }

    public WatermarkDownloadFragment(int cat) {
        watermarks = new ArrayList<WatermarkBean>();
        categoryId = cat;
    }

    /**
     * Skips beans already listed (by equals). Needs the adapter and notice layout, so it works
     * only after onCreateView.
     */
    public void addWatermark(WatermarkBean b) {
        if(!watermarks.contains(b)) {
            watermarks.add(b);
            adapter.notifyDataSetChanged();
            loadNoNewLayout.setVisibility(View.GONE);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        (new WatermarkListLoadTask(this, (byte)0)).execute(new Void[0]);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((WatermarkActivity)this.activity).putFragment(1, this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new WatermarkDownloadGridAdapter(this, (byte)0);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A restored category replaces the one given to the constructor.
        if(savedInstanceState != null)
            categoryId = savedInstanceState.getInt("watermarkCatagoryId");
        View view = inflater.inflate(R.layout.fragment_watermark_download, container, false);
        initNoNew(view);
        ((TextView)loadNoNewLayout.findViewById(R.id.text)).setText(getResources().getString(R.string.store_already_no_new));
        gridView = (GridView)view.findViewById(R.id.gridview_watermark_download);
        gridView.setAdapter(adapter);
        return view;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreateView reads back.
        outState.putInt("watermarkCatagoryId", categoryId);
    }

    ArrayList watermarks;
    int categoryId;
    WatermarkDownloadGridAdapter adapter;
    private GridView gridView;
}
