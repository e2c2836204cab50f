/*
 * Background thread that reloads the store list through StoreListLoader, handing the result to a
 * WatermarkFetchCallback bound to one watermark. saveWatermark starts it after an MD5 mismatch.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.store.StoreListLoader;

final class WatermarkDownloadThread extends Thread {

    WatermarkDownloadThread(BaseStoreFragment storelistfragment, WatermarkBean watermarkbean) {
        owner = storelistfragment;
        watermark = watermarkbean;
    }

    public void run() {
        StoreListLoader.getInstance().loadStoreList(new WatermarkFetchCallback(this, watermark),null);
    }

    final BaseStoreFragment owner;
    private final WatermarkBean watermark;
}
