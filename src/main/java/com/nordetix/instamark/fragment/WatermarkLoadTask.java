/*
 * Background task that gathers watermark lists for a store fragment by its storeId and then shows
 * them or a no-content view. Store 0 yields one list of downloaded watermarks per custom category,
 * store 1 yields the repository's lists by category, and any other id yields null. On the UI
 * thread the adapter gets the lists only if at least one has entries; otherwise, or on null, the
 * no-new view is shown.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.config.WatermarkCategoryManager;

import java.util.ArrayList;
import java.util.Iterator;

final class WatermarkLoadTask extends AsyncTask {
    final StoreManagerFragment fragment;

    WatermarkLoadTask(StoreManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        ArrayList templates;
        WatermarkRepository watermarkRepository = WatermarkRepository.getInstance();
        int storeId = fragment.storeId;
        if (storeId == 0) {
            // one list of downloaded watermarks per custom category
            ArrayList<WatermarkList> customs = new ArrayList<WatermarkList>();
            for (WatermarkCatagoryBean catagoryBean : (ArrayList<WatermarkCatagoryBean>) WatermarkCategoryManager.getInstance().getCustomCategories()) {
                WatermarkList watermarkList = watermarkRepository.getDownloadedByType(catagoryBean.getId());
                customs.add(watermarkList);
            }
            return customs;
        } else if (1 == storeId) {
            templates = watermarkRepository.getWatermarksByCategory();
        } else {
            // A null result leads onPostExecute to show the no-new view.
            templates = null;
        }
        return templates;
    }

    @Override
    protected final void onPostExecute(Object arg2) {
        // The results of both stores are read as lists of WatermarkList.
        ArrayList<WatermarkList> watermarkLists = (ArrayList<WatermarkList>) arg2;
        if (watermarkLists != null) {
            Iterator<WatermarkList> iterator = watermarkLists.iterator();
            boolean dataFound = false;
            // Stops at the first list with entries, e.g. sizes 0, 0, 3 set dataFound on the third
            // list.
            while (true) {
                if (!iterator.hasNext()) break;
                WatermarkList watermarkBeans = iterator.next();
                if (watermarkBeans.watermarkBeans.size() != 0) {
                    dataFound = true;
                    break;
                }
            }
            if (dataFound) {
                fragment.loadNoNewLayout.setVisibility(View.GONE);
                fragment.adapter.setWatermarkLists(watermarkLists);
            } else {
                fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
        }
    }
}
