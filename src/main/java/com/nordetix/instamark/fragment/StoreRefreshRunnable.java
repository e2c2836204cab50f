/*
 * Posted 1000 ms after a pull to refresh; it ends the spinner only if the refresh layout exists
 * and is still refreshing.
 */
package com.nordetix.instamark.fragment;

final class StoreRefreshRunnable implements Runnable
{
  final StoreFragment2 owner;

  StoreRefreshRunnable(StoreFragment2 fragment)
  {
    owner = fragment;
  }

  @Override
  public final void run()
  {
    if ((owner.refreshLayout != null) && (owner.refreshLayout.isRefreshing()))
      owner.refreshLayout.setRefreshComplete();
  }
}
