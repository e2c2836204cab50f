// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent): an analytics service that
// is not rebuilt. It counts open sessions and sends nothing.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {
	private static int sessions;

	public static synchronized void onStartSession(Context context, String apiKey) {
		sessions++;
	}

	public static synchronized void onEndSession(Context context) {
		sessions--;
	}
}
