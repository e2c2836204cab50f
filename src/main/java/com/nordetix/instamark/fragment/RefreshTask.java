/*
 * Keeps the pull-to-refresh indicator showing for five seconds: the sleep runs on a background
 * thread, and the refresh is completed on the UI thread in onPostExecute.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;

final class RefreshTask extends AsyncTask<Object, Object, Void> {
    
    
    final BaseStoreFragment owner;

    RefreshTask(final BaseStoreFragment f) {
        owner = f;
    }

    
    private static Void waitFiveSeconds() {
        try {
            Thread.sleep(5000);
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected Void doInBackground(final Object... paramsVaArgs) {
        return waitFiveSeconds();
    }

    @Override
    protected void onPostExecute(final Void result) {
        super.onPostExecute(result);
        owner.refreshLayout.setRefreshComplete();
    }
}
