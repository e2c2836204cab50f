/*
 * Reads the downloaded watermarks of the fragment's category from WatermarkRepository in the
 * background, then replaces the fragment's list and refreshes the grid on the UI thread. A null
 * result or an empty list only shows the notice and leaves the existing list as it is.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.nordetix.instamark.bean.WatermarkList;
import com.nordetix.instamark.cache.WatermarkRepository;

import java.util.ArrayList;

final class WatermarkListLoadTask extends AsyncTask {

    private WatermarkListLoadTask(WatermarkDownloadFragment f) {
        fragment = f;
    }

    protected Object doInBackground(Object aobj[]) {
        return WatermarkRepository.getInstance().getDownloadedByType(fragment.categoryId);
    }

    protected void onPostExecute(Object result) {
        if (result != null) {
            WatermarkList list = (WatermarkList) result;
            if(list.watermarkBeans.size() == 0) {
                fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.loadNoNewLayout.setVisibility(View.GONE);
                ArrayList newData = list.watermarkBeans;
                fragment.watermarks.clear();
                fragment.watermarks.addAll(newData);
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
        	fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void onPreExecute() {
    }

    final WatermarkDownloadFragment fragment;

    /**
     * The byte argument is unused and only selects this constructor.
     */
    WatermarkListLoadTask(WatermarkDownloadFragment f, byte byte0) {
        this(f);
    }
}
