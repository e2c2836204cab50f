/*
 * Reads one font file into a Typeface and, only if that works, stores it in FontManager2's cache
 * under its path; FontLoadTask submits one per uncached font.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.graphics.Typeface;

final class FontLoader implements Runnable {
    final FontManager2 manager;
    private final String path;

    FontLoader(FontManager2 font, String p) {
        this.manager = font;
        path = p;
    }

    @Override
    public final void run() {
        Context context = manager.context;
        Typeface font = FontManager2.loadTypeface(path);
        if (font != null) {
            manager.cacheTypeface(path, font);
        }
    }
}
