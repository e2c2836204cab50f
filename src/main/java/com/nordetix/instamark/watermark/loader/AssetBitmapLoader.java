/*
 * Loads a downsampled bitmap from the app's assets through the shared decoding in
 * BaseBitmapLoader.
 */
package com.nordetix.instamark.watermark.loader;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

public final class AssetBitmapLoader extends BaseBitmapLoader {

    public AssetBitmapLoader(Context context) {
        super(context);
    }

    @Override
    public final Bitmap loadBitmap(String path, int width, int height) {
        Bitmap bitmap = null;

        try {
            bitmap = this.decodeSampled(path, width, height);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

}
