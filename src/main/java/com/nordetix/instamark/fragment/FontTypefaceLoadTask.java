/*
 * Loads one font file into a Typeface off the UI thread for a font list row. The row's text is
 * captured before the load. Afterwards the typeface is cached by file path and applied only if the
 * row still shows that text.
 */
package com.nordetix.instamark.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.widget.TextView;

import com.nordetix.instamark.cache.FontManager2;

class FontTypefaceLoadTask extends AsyncTask {

    /**
     * Set in onPreExecute on the UI thread; null until then.
     */
    String textAtStart;
    private final String filePath;
    private final TextView textView;

    FontTypefaceLoadTask(FontListAdapter2 fontListAdapter, TextView tv, String path) {
        adapter = fontListAdapter;
        textAtStart = null;
        textView = tv;
        filePath = path;
    }

    protected Object doInBackground(Object params[]) {
        Context context = adapter.context;
        return FontManager2.loadTypeface(filePath);
    }

    protected void onPostExecute(Object result) {
        Typeface tf = (Typeface)result;
        if(tf != null) {
        	adapter.typefaceCache.put(filePath, tf);
            // only apply when the (possibly recycled) view still shows the same font name
            if(textAtStart.equals(textView.getText().toString()))
                textView.setTypeface(tf);
        }
    }

    protected void onPreExecute() {
        super.onPreExecute();
        textAtStart = textView.getText().toString();
    }

    final FontListAdapter2 adapter;
}
