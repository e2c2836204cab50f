/*
 * Loads the font list on a background thread, then stores it in FontManager2 on the main thread.
 * For each listed font file whose typeface is not cached yet, it queues a FontLoader.
 */
package com.nordetix.instamark.cache;

import android.graphics.Typeface;
import android.os.AsyncTask;

import com.nordetix.instamark.bean.FontBean;
import com.nordetix.instamark.bean.FontList;
import com.nordetix.instamark.utils.TaskExecutor;

import java.util.ArrayList;

final class FontLoadTask extends AsyncTask {
    final FontManager2 manager;

    FontLoadTask(FontManager2 mgr) {
        this.manager = mgr;
    }

    @Override
    protected final Object doInBackground(Object... urls) {
        FontList fontList = null;
        FontRepository.getInstance();
        // The getInstance result is discarded; the call only creates the singleton, and
        // loadFontList itself is static.
        fontList = FontRepository.loadFontList();
        return fontList;
    }

    @Override
    protected final void onPostExecute(Object result) {
        FontList fontList = (FontList) result;
        if (fontList != null && fontList.getList() != null
                && !fontList.getList().isEmpty()) {
        }
        // The list is stored even when it is null or empty, so the manager holds the result of the
        // latest load.
        manager.setFontList(fontList);

        if (fontList != null && fontList.getList() != null && !fontList.getList().isEmpty()) {
            // load every font file that is not cached yet
            FontList fl = manager.getFontList();
            if (fl != null) {
                ArrayList fontList2 = fl.getList();
                if (fontList2 != null) {
                    int c = fontList2.size();
                    TaskExecutor executor = TaskExecutor.getInstance();
                    for (int i = 0; i < c; i++) {
                        String file = ((FontBean) fontList2.get(i)).getFilePath();
                        Typeface typeface = manager.lookupTypeface(file);
                        // Files already in the cache are skipped, so loading the list again does
                        // not reload their typefaces.
                        if (typeface == null) {
                            executor.submit(new FontLoader(manager, file));
                        }
                    }
                }
            }
        }

    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

}
