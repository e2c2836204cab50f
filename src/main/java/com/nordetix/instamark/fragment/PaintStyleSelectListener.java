/*
 * Callback that receives the brush type and pattern style picked in the paint style grid.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.brush.BrushType;
import com.nordetix.instamark.brush.PatternStyle;

public abstract interface PaintStyleSelectListener {
    public abstract void onStyleSelected(BrushType style, PatternStyle bean);
}
