/*
 * Click handler for the refresh button set up by BaseFragment2.initLoadFail; it calls the owner's
 * onRetry hook.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
  final BaseFragment2 owner;

  RetryClickListener(BaseFragment2 fragment)
  {
    owner = fragment;
  }

  @Override
public final void onClick(View unused)
  {
    owner.onRetry();
  }
}
