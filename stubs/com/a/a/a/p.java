// ProGuard name of com.loopj.android.http.RequestHandle (android-async-http 1.4.4, served): the
// handle of a running request, which the app only cancels.
package com.a.a.a;

import com.loopj.android.http.RequestHandle;

public class p {
	private final RequestHandle handle;

	p(RequestHandle handle) {
		this.handle = handle;
	}

	/** cancel, interrupting the request if it runs */
	public boolean a() {
		return handle.cancel(true);
	}
}
