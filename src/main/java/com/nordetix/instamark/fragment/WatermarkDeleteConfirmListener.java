/*
 * Carries out a confirmed watermark delete. It removes the watermark from the fragment's list and
 * shows the empty notice if none remain. It then deletes it through WatermarkRepository, refreshes
 * the grid and passes the bean to the host activity's applyWatermarkBean.
 */
package com.nordetix.instamark.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.cache.WatermarkRepository;
import com.nordetix.instamark.ui.WatermarkActivity;

final class WatermarkDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

    WatermarkDeleteConfirmListener(DeleteClickListener deleteclicklistener, WatermarkBean watermarkbean) {
        clickListener = deleteclicklistener;
        bean = watermarkbean;
    }

    public void onClick(DialogInterface arg0, int arg1) {
    	clickListener.adapter.fragment.watermarks.remove(this.bean);
    	if(clickListener.adapter.fragment.watermarks.size() == 0) {
    		clickListener.adapter.fragment.loadNoNewLayout.setVisibility(View.VISIBLE);
        }
        WatermarkRepository.getInstance().deleteWatermark(this.bean);
        clickListener.adapter.notifyDataSetChanged();
        // The cast requires the fragment to be hosted by a WatermarkActivity.
        WatermarkActivity activity = (WatermarkActivity)clickListener.adapter.fragment.activity;
        activity.applyWatermarkBean(bean);
    }

    final DeleteClickListener clickListener;
    private final WatermarkBean bean;
}
