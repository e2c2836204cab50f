// Stand-in for uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener
// (ActionBar-PullToRefresh, not served): told when the user pulls a layout down to refresh.
package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

public interface OnRefreshListener {
	void onRefreshStarted(View view);
}
