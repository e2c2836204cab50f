/*
 * Base for loaders that read from the app's AssetManager. It decodes an asset in two passes, so a
 * large image is downsampled toward the requested size before its pixels are loaded.
 */
package com.nordetix.instamark.watermark.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public abstract class BaseBitmapLoader implements BitmapLoader {

    protected AssetManager assets;

    public BaseBitmapLoader(Context context) {
        this.assets = context.getAssets();
    }

    protected final Bitmap decodeSampled(String path, int width, int height) throws IOException {
        InputStream stream = this.assets.open(path);
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // The first pass reads only the dimensions. It consumes the stream, which is why the asset
        // is opened again before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, (Rect) null, options);
        stream.close();
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        if (outHeight > height || outWidth > width) {
            // The shorter side sets the factor. Example: a 4000x3000 asset requested at 1000x1000
            // gives round(3000/1000)=3, which is raised to 4 below and decodes to about 1000x750.
            if (outWidth > outHeight) {
                sampleSize = Math.round((float) outHeight / (float) height);
            } else {
                sampleSize = Math.round((float) outWidth / (float) width);
            }
        }

        // Odd sample sizes other than 1 are rounded up to the next even value.
        if (sampleSize != 1 && sampleSize % 2 > 0) {
            sampleSize += 1;
        }

        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        stream = this.assets.open(path);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(stream, (Rect) null, options);
        } finally {
            // The finally block closes the second stream even when decoding throws.
            stream.close();
        }
        return (Bitmap) (new WeakReference(bitmap)).get();
    }
}
