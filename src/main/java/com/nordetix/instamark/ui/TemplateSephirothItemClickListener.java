/*
 * Bridges the sephiroth library's AdapterView clicks to TemplateActivity.selectCategory, passing
 * only the clicked position, as TemplateItemClickListener does for the platform widget.
 */
package com.nordetix.instamark.ui;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

final class TemplateSephirothItemClickListener implements AdapterView.OnItemClickListener {
	final TemplateActivity activity;
   
   TemplateSephirothItemClickListener(TemplateActivity activity) {
      this.activity = activity;
   }

   public final void onItemClick(AdapterView parent, View v, int pos, long id) {
      TemplateActivity.selectCategory(this.activity, pos);
   }
}
