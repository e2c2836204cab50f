/*
 * Ends the pull-to-refresh spinner, but only when a refresh layout exists and is still refreshing.
 */
package com.nordetix.instamark.fragment;

final class RefreshCompleteRunnable2 implements Runnable {
	final WatermarkUndownloadFragment owner;

	RefreshCompleteRunnable2(WatermarkUndownloadFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void run() {
		if ((owner.refreshLayout != null) && (owner.refreshLayout.isRefreshing()))
			owner.refreshLayout.setRefreshComplete();
	}
}
