/*
 * Decodes an image file from the file system into a mutable bitmap, and returns null when no file
 * exists at the path.
 */
package com.nordetix.instamark.watermark.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.lang.ref.WeakReference;

public final class FileBitmapLoader implements BitmapLoader {

    @Override
    public final Bitmap loadBitmap(String path, int width, int height) {
        Object result = null;
        Bitmap bitmap = null;
        if ((new File(path)).exists()) {
            File file = new File(path);
            if (file.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inMutable asks BitmapFactory for a bitmap whose pixels can be changed after
                // decoding, for example by drawing onto it.
                options.inMutable = true;
                bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                result = (new WeakReference(bitmap)).get();
            }
        }

        return (Bitmap) result;
    }
}
