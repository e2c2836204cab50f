/*
 * One of two category click adapters in this package; this one takes the platform AdapterView, and
 * TemplateSephirothItemClickListener does the same for the sephiroth library's AdapterView.
 */
package com.nordetix.instamark.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Platform AdapterView counterpart; passes only the clicked position to
 * TemplateActivity.selectCategory.
 */
final class TemplateItemClickListener implements AdapterView.OnItemClickListener {
	final TemplateActivity activity;
	  TemplateItemClickListener(TemplateActivity activity) {
      this.activity = activity;
   }

   public final void onItemClick(AdapterView parent, View v, int pos, long id) {
      TemplateActivity.selectCategory(this.activity, pos);
   }
}
