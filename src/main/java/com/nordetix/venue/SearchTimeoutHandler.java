/*
 * Fires when the shared search has not yet finished, marking it done and showing an error toast if
 * toasts are enabled.
 */
package com.nordetix.venue;

import android.os.Handler;
import android.os.Message;

import com.nordetix.instamark.R;
import com.nordetix.instamark.utils.WeatherDisplay;

final class SearchTimeoutHandler extends Handler {
  final VenueSearch search;

  SearchTimeoutHandler(VenueSearch search)
  {
    this.search = search;
  }

  @Override
  public final void handleMessage(Message message) {
    // Since done stays true after the first message, later messages show nothing more.
    if (!this.search.done) {
      this.search.done = true;
      WeatherDisplay.showToastIfEnabled(R.string.locaiton_foursquare_error);
    }
  }
}
