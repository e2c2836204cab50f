/*
 * Background task that reads the font list off the UI thread and, on the UI thread, gives it to
 * the owning font fragment and has it rebuild its grid.
 */
package com.nordetix.instamark.fragment;

import android.os.AsyncTask;

import com.nordetix.instamark.bean.FontList;
import com.nordetix.instamark.cache.FontRepository;

final class FontLoadTask extends AsyncTask
{
  final TextFontFragment owner;

  FontLoadTask(TextFontFragment owner)
  {
    super();
    this.owner = owner;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    FontRepository.getInstance();
    return FontRepository.loadFontList();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    owner.fontList = (FontList)result;
    owner.refreshFontList();
  }
}
