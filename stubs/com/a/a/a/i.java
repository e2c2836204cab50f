// ProGuard name of com.loopj.android.http.JsonHttpResponseHandler (android-async-http 1.4.4,
// served): the JSON callbacks under the short names the app overrides.
package com.a.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

public class i extends JsonHttpResponseHandler {

	/** onSuccess with a JSON object */
	public void a(JSONObject response) {
	}

	/** onFailure */
	public void a(Throwable error) {
	}

	@Override
	public void onSuccess(JSONObject response) {
		a(response);
	}

	@Override
	public void onFailure(Throwable error) {
		a(error);
	}
}
