/*
 * Handles a tap on one photo cell. In INTENT mode it opens the photo in PhotoSingleActivity,
 * passing the adapter's thumb size and the photo id. In any other mode it toggles the photo's
 * selection on the adapter's activity. It then updates the cell's check button and background and
 * asks the activity to refresh its photos.
 */
package com.nordetix.instamark.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.ui.PhotoSingleActivity;
import com.nordetix.instamark.ui.ShareEntryMode;
import com.nordetix.instamark.widget.PhotoBackgroundView;

final class PhotoClickListener implements View.OnClickListener {
    final PhotoExpandableAdapter adapter;
    private PhotoBean photo;
    private ImageButton button;
    private PhotoBackgroundView backView;

    /**
     * 构造处理单个图片点击事件的类，处理由适配器创建的视图的点击事件
     * 
     * @param adapter 创建该视图的适配器
     * @param photo 该视图对应的图片列表项
     * @param button 该视图下的选中按钮
     * @param backView 图片背景选中视图
     */
    public PhotoClickListener(PhotoExpandableAdapter adapter, PhotoBean photo,
            ImageButton button, PhotoBackgroundView backView) {
        this.adapter = adapter;
        this.photo = photo;
        this.button = button;
        this.backView = backView;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.entryMode == ShareEntryMode.INTENT) {
            Intent intent = new Intent(adapter.activity, PhotoSingleActivity.class);
            intent.putExtra("photo_type", adapter.thumbSize);
            intent.putExtra("photo_id", photo.getId());
            adapter.activity.startActivityForResult(intent, 0);
        } else {
            // The visible check button is taken as the photo's selected state, so the view itself
            // holds the selection.
            boolean isChecked = button.isShown();
            if (isChecked) {
                // When removePhoto returns true the mode goes back to INTENT, and
                // setSelectVisibility below receives that new mode.
                if (adapter.activity.removePhoto(photo)) {
                    adapter.activity.entryMode = ShareEntryMode.INTENT;
                }
            } else {
                adapter.activity.addPhoto(photo);
            }
            PhotoExpandableAdapter.setSelectVisibility(button, backView, adapter.activity.entryMode, !isChecked);
            adapter.activity.refreshPhotos(adapter.photoController);
        }
    }
}
