package com.nordetix.instamark.fragment;

import android.view.View;

final class TransparentClickListener implements View.OnClickListener {
    final ColorPickerFragment2 fragment;

    TransparentClickListener(ColorPickerFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Max progress means alpha 0; the colour of the current mode is then saved as when a drag
        // ends.
        fragment.seekBar.setProgress(fragment.seekBar.getMax());
        fragment.onStopTrackingTouch(fragment.seekBar);
    }
}
