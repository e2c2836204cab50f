/*
 * Load callback that wraps the loaded style containers in a new grid header adapter and stores it
 * on the picker fragment, replacing any earlier adapter.
 */
package com.nordetix.instamark.fragment;

import com.nordetix.instamark.adapter.GridHeaderAdapter;
import com.nordetix.instamark.brush.ListCallback;

import java.util.List;

final class PaintStylesLoadedListener implements ListCallback {
    final PaintStylePickerFragment fragment;

    PaintStylesLoadedListener(PaintStylePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onListLoaded(List containers) {
        fragment.adapter = new GridHeaderAdapter(fragment.getActivity(), containers);
    }
}
