// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): an analytics service that
// is not rebuilt. It keeps the page sessions and events in memory and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {
	private static final List<String> events = new ArrayList<String>();
	private static int resumed;

	public static synchronized void onResume(Context context) {
		resumed++;
	}

	public static synchronized void onPause(Context context) {
		resumed--;
	}

	public static synchronized void onEvent(Context context, String eventId, String label) {
		events.add(eventId + ":" + label);
	}
}
