/*
 * Watermark list fragment for the TYPE_CUSTOM_WEATHER category; all other behavior comes from
 * WatermarkListFragmentBase.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.config.WatermarkCategoryManager;

public class CustomWatermarkListFragment extends WatermarkListFragmentBase
{
  @Override
  protected final int getCategoryId()
  {
    return WatermarkCategoryManager.TYPE_CUSTOM_WEATHER;
  }
}
