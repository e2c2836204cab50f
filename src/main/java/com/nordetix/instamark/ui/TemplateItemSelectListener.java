package com.nordetix.instamark.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Platform AdapterView click listener; view and id are ignored, only pos reaches selectWatermark.
 */
final class TemplateItemSelectListener implements AdapterView.OnItemClickListener {
	final TemplateActivity activity;

   TemplateItemSelectListener(TemplateActivity activity) {
      this.activity = activity;
   }

   public final void onItemClick(AdapterView parent, View v, int pos, long id) {
      TemplateActivity.selectWatermark(this.activity, pos);
   }

}
