/*
 * Callback handed to DownloadManager that passes each size update, by download key, to the owning
 * store fragment's onSizeReceived hook.
 */
package com.nordetix.instamark.fragment;

final class DownloadProgressForwarder implements com.nordetix.instamark.cache.DownloadCallback {

    DownloadProgressForwarder(BaseStoreFragment storelistfragment) {
        fragment = storelistfragment;
    }

    public void onSizeReceived(String downloadKey, int size) {
    	//显示进度
        fragment.onSizeReceived(downloadKey, size);
    }

    final BaseStoreFragment fragment;
}
