/*
 * Shows watermark thumbnails as square cells. For each WatermarkBean, a file URI to preview.png
 * inside its file path is built and loaded through ImageLoaderHelper. Cell size starts as 0.95 of
 * screen[0] divided by 9, and is replaced by the parent's height once the parent has been
 * measured. Items live in a CopyOnWriteArrayList that replaces the ArrayList set by the base
 * constructor.
 */
package com.nordetix.instamark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkBean;
import com.nordetix.instamark.log.Logger;
import com.nordetix.instamark.utils.DeviceInfoUtils;
import com.nordetix.instamark.utils.ImageLoaderHelper;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WatermarkThumbAdapter extends BaseListAdapter {

    private int thumbWidth;
    private int thumbHeight;

    private ImageLoaderHelper imageLoader;

    LayoutInflater inflater2;

    public WatermarkThumbAdapter(Context context) {
        super(context);
        inflater2 = LayoutInflater.from(context);
        items = new CopyOnWriteArrayList<WatermarkBean>();
        imageLoader = ImageLoaderHelper.getInstance();
        int[] screen = DeviceInfoUtils.getScreenSize(context);
        // For example, a screen[0] of 1080 gives 1080 * 0.95 = 1026, and 1026 / 9 = 114 after
        // truncation to int.
        thumbWidth = (int) ((screen[0] * 0.95) / 9);
        thumbHeight = thumbWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThumbHolder holder;
        // This holds the parent's height, which is 0 before layout. The constructor's estimate
        // stays until then, after which the shared size fields take the measured height for both
        // sides in every later cell.
        int phWidth = parent.getHeight();
        if (phWidth > 0) {
            thumbHeight = phWidth;
            thumbWidth = phWidth;
        }
        Logger.debug("WMThumbAdapter", "WMThumbAdapter getView parent height" +
                " " + phWidth);
        if (convertView == null) {
            convertView = inflater2.inflate(
                    R.layout.simple_thumb_list_item, parent, false);
            ImageView thumb = (ImageView) convertView
                    .findViewById(R.id.imageview_thumb);
            holder = new ThumbHolder();
            holder.thumb = thumb;
            convertView.setTag(holder);
        } else {
            holder = (ThumbHolder) convertView.getTag();
        }
        ImageView thumb = holder.thumb;
        // The params are rewritten on every bind because a recycled view may still carry a size
        // from before the parent was measured.
        ViewGroup.LayoutParams thumbParams = thumb.getLayoutParams();
        thumbParams.width = thumbWidth;
        thumbParams.height = thumbHeight;
        thumb.setLayoutParams(thumbParams);
        WatermarkBean bean = (WatermarkBean) getItem(position);
        String previewUrl = bean.getPreviewUrl();
        String gifPath = bean.getFilePath();
        StringBuilder previewPngBuilder = new StringBuilder();
        previewPngBuilder.append("file:///").append(gifPath).append(File.separatorChar)
                .append("preview.png");
        imageLoader.displayImage(previewPngBuilder.toString(), thumb);
        Logger.debug("WMThumbAdapter", "bindView " + position + " previewUrl " + previewUrl);
        return convertView;
    }

    @Override
    public void onClick(View v) {

    }

}
