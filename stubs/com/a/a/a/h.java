// ProGuard name of com.loopj.android.http.FileAsyncHttpResponseHandler (android-async-http 1.4.4,
// served): the download callbacks under the short names the app overrides.
package com.a.a.a;

import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

public class h extends FileAsyncHttpResponseHandler {

	public h(File file) {
		super(file);
	}

	/** onProgress */
	public void a(int bytesWritten, int totalSize) {
	}

	/** onSuccess with the written file */
	public void a(File file) {
	}

	/** onFailure */
	public void e() {
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		a(bytesWritten, totalSize);
	}

	@Override
	public void onSuccess(File file) {
		a(file);
	}

	@Override
	public void onFailure(Throwable error, File file) {
		e();
	}
}
