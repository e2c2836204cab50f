package com.nordetix.instamark.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Platform AdapterView click listener; view and id are ignored, only pos reaches access$5000.
 */
final class TemplateItemSelectListener implements AdapterView.OnItemClickListener {
	final TemplateActivity activity;

   TemplateItemSelectListener(TemplateActivity activity) {
      this.activity = activity;
   }

   public final void onItemClick(AdapterView parent, View v, int pos, long id) {
      TemplateActivity.access$5000(this.activity, pos);
   }

}
