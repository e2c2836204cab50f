/*
 * Click listener that sets the clicked view itself to GONE; the held CustomActivity is not used.
 */
package com.nordetix.instamark.ui;

import android.view.View;

final class HideOnClickListener implements View.OnClickListener {
	final CustomActivity activity;
	
	HideOnClickListener(CustomActivity activity)
	{
	    this.activity = activity;
	 }

    public final void onClick(View v) {
      v.setVisibility(View.GONE);
    }
}
