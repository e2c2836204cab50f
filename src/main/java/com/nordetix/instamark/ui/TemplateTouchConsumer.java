package com.nordetix.instamark.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch blocker for TemplateActivity views; v and event are never inspected.
 */
final class TemplateTouchConsumer implements View.OnTouchListener {
   final TemplateActivity activity;

   TemplateTouchConsumer(TemplateActivity activity) {
      this.activity = activity;
   }

   // Consumes every touch so it does not reach the views below.
   public final boolean onTouch(View v, MotionEvent event) {
      return true;
   }

}
