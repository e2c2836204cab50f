/*
 * Runnable that ends the store fragment's pull-to-refresh indicator and does nothing when the
 * refresh layout is absent or not refreshing.
 */
package com.nordetix.instamark.fragment;

final class RefreshCompleteRunnable implements Runnable {
    final WatermarkStoreFragment fragment;

    RefreshCompleteRunnable(WatermarkStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if ((fragment.refreshLayout != null)
                && (fragment.refreshLayout.isRefreshing()))
            fragment.refreshLayout.setRefreshComplete();
    }
}
