// ProGuard name of com.loopj.android.http.AsyncHttpClient (android-async-http 1.4.4, served): the
// members the app calls under their short names, handed on to the library.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.concurrent.ThreadPoolExecutor;

public class a extends AsyncHttpClient {

	/** setTimeout */
	public void a(int timeout) {
		setTimeout(timeout);
	}

	/** setThreadPool */
	public void a(ThreadPoolExecutor threadPool) {
		setThreadPool(threadPool);
	}

	/** get */
	public p a(String url, ResponseHandlerInterface responseHandler) {
		return new p(get(url, responseHandler));
	}
}
