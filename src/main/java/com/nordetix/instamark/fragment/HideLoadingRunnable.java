/*
 * Ends the pull-to-refresh animation if it is still running and hides the activity's indeterminate
 * progress indicator; refreshLayout may be null, activity may not.
 */
package com.nordetix.instamark.fragment;

final class HideLoadingRunnable implements Runnable {
    
    
    final BaseStoreFragment owner;

    
    HideLoadingRunnable(final BaseStoreFragment pF) {
        owner = pF;
    }

    @Override
    public void run() {
        if(owner.refreshLayout != null){
			if (owner.refreshLayout.isRefreshing()) {
				owner.refreshLayout.setRefreshComplete();
			}
        }
        
        owner.activity.setProgressBarIndeterminateVisibility(false);
    }
}
