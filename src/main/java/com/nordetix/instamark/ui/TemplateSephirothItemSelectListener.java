package com.nordetix.instamark.ui;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

/**
 * Despite the name, reacts to clicks, not selection; forwards the clicked position to
 * TemplateActivity.selectWatermark.
 */
final class TemplateSephirothItemSelectListener implements AdapterView.OnItemClickListener {
	final TemplateActivity activity;
	  TemplateSephirothItemSelectListener(TemplateActivity activity) {
      this.activity = activity;
   }

   public final void onItemClick(AdapterView parent, View v, int pos, long id) {
      TemplateActivity.selectWatermark(this.activity, pos);
   }
}
