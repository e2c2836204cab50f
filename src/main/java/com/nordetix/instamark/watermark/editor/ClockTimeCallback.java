/*
 * Callback through which a resolved PlaceResult is handed to its implementer.
 */
package com.nordetix.instamark.watermark.editor;

import com.nordetix.geocode.PlaceResult;

interface ClockTimeCallback {
   void onPlaceResult(PlaceResult place);
}
