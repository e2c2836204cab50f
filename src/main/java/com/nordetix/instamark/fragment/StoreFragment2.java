/*
 * Store fragment for the custom watermark categories, registered with StoreActivity under id 0.
 * loadStore asks WatermarkCache2 for watermarks at most once, and only while online. onStoreLoaded
 * groups the returned data by custom category and passes the result to StoreLoadRunnable on the UI
 * thread. A pull to refresh only ends the spinner when online; offline it calls refreshData.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.nordetix.instamark.bean.MarkBean;
import com.nordetix.instamark.bean.MarkList;
import com.nordetix.instamark.bean.WatermarkCatagoryBean;
import com.nordetix.instamark.cache.WatermarkCache2;
import com.nordetix.instamark.config.WatermarkCategoryManager;
import com.nordetix.instamark.ui.StoreActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class StoreFragment2 extends StoreFragment
{
  /**
   * Once set, later loadStore calls do not request again.
   */
  private boolean loadRequested = false;

  public final void loadStore()
  {
    // The network is checked before the flag, so an offline attempt does not block a later load.
    if (!isNetworkAvailable()) {
      clearState();
      return;
    }
    
  	if (!loadRequested) {
      WatermarkCache2.getInstance().loadWatermarks(this);
      loadRequested = true;
  	}
  }

  @Override
  public final void onStoreLoaded(SparseArray storeData)
  {
    // Reset on every load; it becomes true only when at least one category has marks.
    showHeader = false;
    ArrayList<MarkList> list = new ArrayList<MarkList>();
    ArrayList<WatermarkCatagoryBean> customCategories = (ArrayList<WatermarkCatagoryBean>) WatermarkCategoryManager.getInstance().getCustomCategories();
    Iterator<WatermarkCatagoryBean> iterator = customCategories.iterator();
    WatermarkCatagoryBean category;
    ArrayList<MarkBean> list2;
    int id;
    while (iterator.hasNext()) {
      category = iterator.next();
      id = category.getId();
      // A category with no entry gets a null list but still adds a MarkList; for example, three
      // categories with marks only in the second give three MarkLists and showHeader true.
      list2 = (ArrayList<MarkBean>) storeData.get(id);
      if ((list2 != null) && (list2.size() != 0)) {
        showHeader = true;
      }
      list.add(new MarkList(id, list2));
    }
    // Views are touched only inside the runnable, which runOnUiThread runs on the main thread.
    activity.runOnUiThread(new StoreLoadRunnable(this, list));
  }
  
  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    // storeId is set after super.onAttach and before registering, so the activity gets key 0.
    storeId = 0;
    ((StoreActivity)activity).registerFragment(storeId, this);
  }
  
  
  @Override
  public final void onRefreshStarted(View unused)
  {
    if (isNetworkAvailable()) {
      // When online, the spinner just ends after 1000 ms and no data is reloaded.
      handler.postDelayed(new StoreRefreshRunnable(this), 1000L);
      return;
    }
    refreshData();
  }
}
