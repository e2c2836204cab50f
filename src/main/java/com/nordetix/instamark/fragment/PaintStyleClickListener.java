/*
 * Item click handler for the paint style grid. It logs an analytics event and passes the tapped
 * record's type and the record itself to the fragment's style listener. It then removes whatever
 * fragment sits in the bottom menu container.
 */
package com.nordetix.instamark.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.brush.WatermarkRecord;
import com.umeng.analytics.MobclickAgent;

final class PaintStyleClickListener implements AdapterView.OnItemClickListener {
    final PaintStylePickerFragment fragment;

    PaintStyleClickListener(PaintStylePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The event label carries the grid position, e.g. position 3 gives paint_style_3.
        MobclickAgent.onEvent(fragment.getActivity(), "Custom_edit", String.format("paint_style_%d", position));
        WatermarkRecord selectedBean = (WatermarkRecord) fragment.adapter
                .getItem(position);
        // The listener is called without a null check, so setStyleListener must run before the
        // first tap.
        fragment.styleListener.onStyleSelected(selectedBean.type, selectedBean);
        // close the bottom menu once a style was picked
        Activity activity = fragment.getActivity();
        FragmentManager manager = activity
                .getFragmentManager();
        Fragment bottomMenu = manager.findFragmentById(R.id.bottom_menu);
        // When the bottom menu container holds no fragment, there is nothing to remove.
        if (bottomMenu != null) {
            FragmentTransaction transaction = manager
                    .beginTransaction();
            transaction.remove(bottomMenu);
            transaction.commit();
        }
    }
}
