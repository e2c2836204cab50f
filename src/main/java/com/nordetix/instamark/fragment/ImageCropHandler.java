/*
 * Receives results from the crop screen's worker threads on the main thread. 1001 puts a filtered
 * bitmap on screen, 1002 and 1004 show failure toasts, and 1003 gives a cropped WatermarkImage to
 * the activity as an ImageCropCallback. Whatever the code, the activity's orientation is then
 * unlocked and its progress indicator hidden.
 */
package com.nordetix.instamark.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nordetix.common.bitmap.BitmapUtils;
import com.nordetix.instamark.R;
import com.nordetix.instamark.bean.WatermarkImage;
import com.nordetix.instamark.ui.BaseActivity;
import com.nordetix.instamark.utils.ToastUtils;

final class ImageCropHandler extends Handler {

    ImageCropHandler(ImageCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // A thread that ends after the screen has closed has no screen left to report to.
        if (fragment.getActivity() == null) {
            // This return also skips the unlock and hideProgress calls at the end.
            return;
        }
        switch (msg.what) {
            case 1001: // filter applied
                Bitmap bitmap = (Bitmap) msg.obj;
                // The new bitmap goes into the view before the previous filtered bitmap is
                // recycled, so the view never holds a recycled bitmap.
                fragment.cropImageView.setImageBitmap(bitmap);
                BitmapUtils.recycleBitmap(fragment.filteredBitmap);
                fragment.filteredBitmap = bitmap;
                break;

            case 1002:
                ToastUtils.showToast(fragment.getActivity(), R.string.filter_fail, Toast.LENGTH_SHORT);
                break;

            case 1003: // crop finished
                WatermarkImage image = (WatermarkImage) msg.obj;
                ((ImageCropCallback) fragment.getActivity()).setImage(image);
                break;

            case 1004: // crop failed
                ToastUtils.showToast(fragment.getActivity(), R.string.crop_image_fail, Toast.LENGTH_LONG);
                break;
        }

        ((BaseActivity) fragment.getActivity()).unlockOrientation();
        ((BaseActivity) fragment.getActivity()).hideProgress();
    }

    final ImageCropFragment fragment;
}
