/*
 * Runs on the thread that created it and turns worker results into UI changes. 1001 stores the
 * filtered bitmap as the preview and shows it in the crop view. 1002 and 1004 toast filter and
 * crop failures. 1003 opens the marking screen with the built WatermarkImage. FilterImageThread
 * and WatermarkImageThread send these codes.
 */
package com.nordetix.instamark.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.utils.ToastUtils;

final class ImageHandler extends Handler {
    final ImageHandleActivity activity;

    ImageHandler(ImageHandleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // The progress indicator is hidden for every message, including codes not handled below.
        activity.hideProgress();

        switch (message.what) {
            case 1001: {
                activity.previewBitmap = (Bitmap) message.obj;
                activity.cropImageView.setImageBitmap(activity.previewBitmap);
                break;
            }
            case 1002: {
                ToastUtils.showToast(this.activity.getApplicationContext(), R.string.filter_fail, 0);
                break;
            }
            case 1003: {
                WatermarkImage watermarkImage = (WatermarkImage) message.obj;
                ImageHandleActivity.startMarkActivity(activity, watermarkImage);
                break;
            }
            case 1004:
                ToastUtils.showToast(this.activity.getApplicationContext(), R.string.crop_image_fail, 1);
                break;
        }
    }
}
