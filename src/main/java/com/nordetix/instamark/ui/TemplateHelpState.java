package com.nordetix.instamark.ui;

import android.content.Context;

import com.nordetix.util.PrefsUtils;

/**
 * Returns the template_first_time flag from the page_help_state preferences, passing true as the
 * default.
 */
final class TemplateHelpState {
   public static boolean isTemplateFirstTime(Context context) {
      return PrefsUtils.getBoolean(context, "page_help_state", "template_first_time", true);
   }
}
