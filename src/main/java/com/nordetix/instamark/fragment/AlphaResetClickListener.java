/*
 * Click handler that pushes the fragment's seek bar to its maximum, which the fragment turns into
 * alpha 0, and then stores the selected layer's background color.
 */
package com.nordetix.instamark.fragment;

import android.view.View;

final class AlphaResetClickListener implements View.OnClickListener {
    final TextBgColorPickerFragment fragment;

    AlphaResetClickListener(TextBgColorPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.seekBar.setProgress(fragment.seekBar.getMax());
        TextBgColorPickerFragment.saveBackgroundColor();
    }
}
