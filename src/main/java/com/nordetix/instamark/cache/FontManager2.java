/*
 * Process-wide holder of the font list and of a typeface cache keyed by file path. loadFontList
 * starts a FontLoadTask on the AsyncTask thread pool when no list is held. That task stores the
 * list and queues FontLoaders, which fill the cache from worker threads. The list and cache
 * accessors are synchronized on the instance so those threads and the main thread can share them.
 */
package com.nordetix.instamark.cache;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;

import com.nordetix.instamark.WatermarkCameraApplication;
import com.nordetix.instamark.bean.FontList;
import com.nordetix.instamark.log.Logger;

import java.util.HashMap;
import java.util.Map;

public final class FontManager2 {
    private static FontManager2 instance;
    private FontList fontList;
    private String[] builtInFontFiles = {"cooper_becker_poster_black.ttf",
            "FUTURAN.TTF", "YanoneKaffeesatz-Regular.otf",
            "MarketingScript.ttf", "one_trick_pony_tt.ttf",
            "carbontype.ttf", "kulminoituva.ttf", "sweet_hearts_tt.ttf",
            "YAKITORI.TTF"};
    private HashMap typefaceCache = new HashMap();
    Context context = WatermarkCameraApplication.getInstance().getApplicationContext();

    private FontManager2() {

    }

    public final static FontManager2 getInstance() {
        if (instance == null) {
            instance = new FontManager2();
        }
        return instance;
    }

    public final static Typeface loadTypeface(String filePath) {
        Typeface typeface = null;
        // A file that cannot be read as a font makes createFromFile throw a RuntimeException; the
        // exception is logged and null is returned, so callers must check for null.
        try {
            typeface = Typeface.createFromFile(filePath);
        } catch (RuntimeException e) {
            Logger.error("Typeface", "getTypeface error", e);
        }
        return typeface;
    }

    /**
     * Returns null for a path that is not cached yet; FontLoadTask uses this to decide whether to
     * queue a load.
     */
    final synchronized Typeface lookupTypeface(String filePath) {
        Typeface typeface = null;
        Map cache = getTypefaceCache();
        if (cache != null) {
            typeface = (Typeface) cache.get(filePath);
        }
        return typeface;
    }

    public final Typeface getTypeface(String filePath) {
        return lookupTypeface(filePath);
    }

    public final synchronized void setFontList(FontList fontList) {
        this.fontList = fontList;
    }

    public final synchronized void cacheTypeface(String filePath, Typeface typeface) {
        typefaceCache.put(filePath, typeface);
    }

    public final synchronized FontList getFontList() {
        return fontList;
    }

    public final synchronized void clearFontList() {
        this.fontList = null;
    }

    public final synchronized Map getTypefaceCache() {
        return typefaceCache;
    }

    public final void loadFontList() {
        // Does nothing while a list is held; after clearFontList the next call loads it again.
        if (fontList == null) {
            new FontLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

}
