/*
 * Template store page that uses storeId 1. When store data arrives keyed by category id, it builds
 * one MarkList per template category in the category manager's order and sets showHeader if any
 * category has entries. It then posts WatermarkListUpdater to the UI thread. The first data load
 * is deferred from onCreate to onActivityCreated through loadPending. Pull-to-refresh with a
 * network only ends the indicator after one second; without a network it calls refreshData.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;

import com.nordetix.instamark.bean.MarkList;
import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.ui.StoreActivity;

import java.util.ArrayList;

public final class WatermarkStoreFragment extends StoreFragment {
    private boolean loadPending = false;

    @Override
    public final void onStoreLoaded(SparseArray categories) {
        showHeader = false;
        ArrayList watermarkLists = new ArrayList();
        for (WatermarkCatagoryBean catagory : (ArrayList<WatermarkCatagoryBean>) WatermarkCategoryManager.getInstance().getTemplateCategories()) {
            int categoryId = catagory.getId();
            // A category absent from the data gives null, which is still wrapped in a MarkList, so
            // every template category gets an entry.
            ArrayList categoryWatermarks = ((ArrayList) categories.get(categoryId));
            if (categoryWatermarks != null && categoryWatermarks.size() != 0) {
                showHeader = true;
            }
            MarkList categoryWatermarksList = new MarkList(categoryId, categoryWatermarks);
            watermarkLists.add(categoryWatermarksList);
        }
        // The view changes are posted through runOnUiThread, so they land on the main thread
        // whatever thread delivers the data.
        activity.runOnUiThread(new WatermarkListUpdater(this, watermarkLists));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (loadPending) {
            refreshData();
            loadPending = false;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The id is set before registration, and the host must be a StoreActivity for the cast.
        storeId = 1;
        ((StoreActivity) this.activity).registerFragment(storeId, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the first load as pending until onActivityCreated.
        loadPending = true;
    }

    @Override
    public final void onRefreshStarted(View view) {
        boolean networkAvailable = isNetworkAvailable();
        if (networkAvailable) {
            Handler localHandler = handler;
            Runnable runnable = new RefreshCompleteRunnable(this);
            long delay = 1000L;
            localHandler.postDelayed(runnable, delay);
        } else {
            refreshData();
        }
    }
}
