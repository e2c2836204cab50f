package com.nordetix.instamark.fragment;

public class CustomWatermarkListFragment extends WatermarkListFragmentBase
{
  @Override
  protected final int getCategoryId()
  {
    // Fixed category id; every instance shows the same category.
    return 2004;
  }
}
