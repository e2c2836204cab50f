/*
 * Performs one blocking HTTP GET on baseUrl + path with Apache HttpClient and returns the response
 * body as a string. It returns null when the status is not 200 or when any exception is thrown.
 * Each call builds its own client and shuts that client's connection manager down before
 * returning, so no connection state outlives the call.
 */
package com.nordetix.weather;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class HttpHelper {

    public static String httpGet(String baseUrl, String path) {
        String result = null;
        HttpGet httpGet = new HttpGet(baseUrl + path);
        // Connect and read timeouts are both 120 000 ms, far longer than the 10 000 ms timer in
        // WeatherManager, so that timer can report an error while this call is still waiting.
        int timeoutConnection = 120 * 1000;
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams,
                timeoutConnection);
        int timeoutSocket = 120 * 1000;
        HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
        HttpClient httpClient = new DefaultHttpClient(httpParams);
        try {
            long pre = new Date().getTime();
            HttpResponse responseGet = httpClient.execute(httpGet);
            long cur = new Date().getTime();
            System.out.println("Response time is :" + (cur - pre) + "ms");
            if (responseGet.getStatusLine().getStatusCode() == 200) {
                result = EntityUtils.toString(responseGet.getEntity());
            } else {
                System.out.println("请求错误!");
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException socketTimeoutException) {
            System.out.println("In");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on every caught failure, so the client's connections are
            // released either way.
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

}
