package com.nordetix.instamark.ui;

import com.nordetix.instamark.brush.BrushType;
import com.nordetix.instamark.brush.PatternStyle;
import com.nordetix.instamark.fragment.PaintStyleSelectListener;

final class DoodleActivityItemListener implements PaintStyleSelectListener {
	final DoodleActivity activity;
    
	DoodleActivityItemListener(DoodleActivity activity) {
       this.activity = activity;
    }

  /**
   * Forwards brush type and pattern style together to DoodleActivity.applyBrush without checking
   * either.
   */
  public final void onStyleSelected(BrushType type, PatternStyle style) {
     activity.applyBrush(type, style);
  }
}
