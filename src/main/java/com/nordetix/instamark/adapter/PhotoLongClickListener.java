/*
 * Starts selection on a long press: it switches the activity's entry mode to SELECT, adds the
 * pressed photo and shows that cell as selected.
 */
package com.nordetix.instamark.adapter;

import android.view.View;
import android.widget.ImageButton;

import com.nordetix.instamark.bean.PhotoBean;
import com.nordetix.instamark.ui.ShareEntryMode;
import com.nordetix.instamark.widget.PhotoBackgroundView;

final class PhotoLongClickListener implements View.OnLongClickListener {
    final PhotoExpandableAdapter adapter;
    private PhotoBean photo;
    private ImageButton button;
    private PhotoBackgroundView backView;

    /**
     * 构造处理图片长按点击事件的类
     * 
     * @param adapter 创建该视图的适配器
     * @param photo 该视图对应的图片列表项
     * @param button 该视图下的选中按钮
     * @param backView 图片背景选中视图
     */
    public PhotoLongClickListener(PhotoExpandableAdapter adapter, PhotoBean photo,
            ImageButton button, PhotoBackgroundView backView) {
        this.adapter = adapter;
        this.photo = photo;
        this.button = button;
        this.backView = backView;
    }

    @Override
    public boolean onLongClick(View v) {
        // The mode is set first so setSelectVisibility receives SELECT.
        adapter.activity.entryMode = ShareEntryMode.SELECT;
        adapter.activity.addPhoto(photo);
        PhotoExpandableAdapter.setSelectVisibility(button, backView, adapter.activity.entryMode, true);
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
}
