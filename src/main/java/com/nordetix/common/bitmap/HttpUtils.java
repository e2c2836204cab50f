/*
 * Network helpers for the app's server calls. url rewrites an address onto the base named by a
 * system property, so every request can be pointed at another server. postData sends a byte
 * payload as a POST with a fresh client per call and returns the response body. Failures, timeouts
 * and non-200 replies all return null to the caller.
 */
package com.nordetix.common.bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public final class HttpUtils {
	/**
	 * System property that points every server address at one base, such as
	 * http://127.0.0.1:8080; unset, each address stays as written.
	 */
	public static final String SERVER_BASE = "instamark.server";

	/**
	 * The address with its scheme and host replaced by the SERVER_BASE setting, path and query
	 * kept.
	 */
	public static String url(final String address) {
		final String base = System.getProperty(SERVER_BASE);
		if (base == null || base.length() == 0) {
			return address;
		}
		final int path = address.indexOf('/', address.indexOf("://") + 3);
		return base + (path < 0 ? "" : address.substring(path));
	}

	public static byte[] postData(final String url, final byte[] data) {
		byte[] bytes = null;
		final HttpPost httppost = new HttpPost(url);

		final HttpParams httpParams = new BasicHttpParams();
		// Both the connect and the read timeout are 10 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		httpParams.setParameter("Content-Type", "application/x-protobuf");
		httpParams.setParameter("Accept", "application/x-protobuf");
		httpParams.setParameter("Connect-Length", Integer.toString(data.length));
		

		final HttpClient httpclient = new DefaultHttpClient(httpParams);
		InputStream is = null;
		ByteArrayOutputStream bos = null;

		try {
			httppost.setEntity(new ByteArrayEntity(data));

			HttpResponse response;
			
				response = httpclient.execute(httppost);
			

			if (response.getStatusLine().getStatusCode() == 200) {

				final HttpEntity entity = response.getEntity();
				is = entity.getContent();

				bos = new ByteArrayOutputStream();
				// Reads the body into memory in chunks of up to 1 MiB; a body too large for the
				// heap is caught below as OutOfMemoryError.
				final byte[] buffer = new byte[1024 * 1024];
				int readCount = -1;
				while ((readCount = is.read(buffer, 0, buffer.length)) != -1) {
					bos.write(buffer, 0, readCount);
				}
				is.close();
				bos.close();
				bytes = bos.toByteArray();
			}
			return bytes;

		} catch (final ClientProtocolException protocolException) {
			protocolException.printStackTrace();
		} catch (final SocketTimeoutException socketException) {
			socketException.printStackTrace();
		} catch (final IOException ioException) {
			ioException.printStackTrace();
		} catch (final OutOfMemoryError memoryError) {
			memoryError.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
			if (bos != null) {
				try {
					bos.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}

			}
			// Shutting down the connection manager closes this per-call client, so no connections
			// are reused between calls.
			httpclient.getConnectionManager().shutdown();
		}

		return bytes;
	}

}
