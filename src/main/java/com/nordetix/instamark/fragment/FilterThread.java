/*
 * Applies one filter to a bitmap away from the main thread and posts the result to the crop
 * fragment's handler. On success it sends what 1001 with the new bitmap; if an Error such as
 * OutOfMemoryError is thrown, it sends 1002.
 */
package com.nordetix.instamark.fragment;

import android.graphics.Bitmap;
import android.os.Message;

final class FilterThread extends Thread {

    FilterThread(ImageCropFragment fragment, int filterIndex, Bitmap bitmap) {
        this.fragment = fragment;
        index = filterIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        super.run();
        try {
            Bitmap newBitmap;
            // Locking on the fragment makes the recycled check and applyFilter one step. Code
            // holding the same lock therefore can't recycle the source between them.
            synchronized (fragment) {
                // A source recycled by onPause is skipped; onResume filters the new one again.
                if (bitmap.isRecycled()) {
                    return;
                }
                newBitmap = fragment.applyFilter(index, bitmap);
            }
            Message msg = fragment.handler.obtainMessage();
            msg.what = 1001; // filter applied
            msg.obj = newBitmap;
            fragment.handler.sendMessage(msg);
        } catch (Error e) {
            e.printStackTrace();
            fragment.handler.sendEmptyMessage(1002); // filter failed
        }
    }

    final ImageCropFragment fragment;
    private final Bitmap bitmap;
    private final int index;
}
