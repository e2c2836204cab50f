// Stand-in for the VK API client com.elvaza.kate.api.Api (a renamed Kate VK client, not served):
// the called methods, as GET calls to "<base>/method/<name>" answered with {"response": ...} or
// {"error": {...}}. The base is the system property "vk.api.url" (default https://api.vk.com).
package com.elvaza.kate.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api {
    private final String accessToken;
    private final String apiId;

    public Api(String accessToken, String apiId) {
        this.accessToken = accessToken;
        this.apiId = apiId;
    }

    public static String baseUrl() {
        return System.getProperty("vk.api.url", "https://api.vk.com");
    }

    private Object call(String method, String... params) throws IOException, JSONException {
        StringBuilder url = new StringBuilder(baseUrl()).append("/method/").append(method).append("?access_token=")
                .append(URLEncoder.encode(accessToken, "UTF-8"));
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                url.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
            out.write(buffer, 0, n);
        }
        in.close();
        JSONObject answer = new JSONObject(out.toString("UTF-8"));
        if (answer.has("error")) {
            throw new IOException(method + ": " + answer.getJSONObject("error").optString("error_msg"));
        }
        return answer.get("response");
    }

    private static String str(Long value) {
        return value == null ? null : value.toString();
    }

    public void unregisterDevice(String token) throws IOException, JSONException {
        call("account.unregisterDevice", "token", token);
    }

    public String photosGetWallUploadServer(Long userId, Long groupId) throws IOException, JSONException {
        return ((JSONObject) call("photos.getWallUploadServer", "uid", str(userId), "gid", str(groupId))).getString("upload_url");
    }

    public ArrayList saveWallPhoto(String server, String photo, String hash, Long userId, Long groupId) throws IOException, JSONException {
        JSONArray array = (JSONArray) call("photos.saveWallPhoto", "server", server, "photo", photo, "hash", hash, "uid", str(userId), "gid", str(groupId));
        ArrayList photos = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            photos.add(Photo.parse(array.getJSONObject(i)));
        }
        return photos;
    }

    public long createWallPost(long ownerId, String text, Collection attachments, String export, boolean onlyFriends, boolean fromGroup,
            boolean signed, String lat, String lon, Long publishDate, Long postId, String captchaKey) throws IOException, JSONException {
        StringBuilder joined = new StringBuilder();
        if (attachments != null) {
            for (Object attachment : attachments) {
                joined.append(joined.length() == 0 ? "" : ",").append(attachment);
            }
        }
        JSONObject answer = (JSONObject) call("wall.post", "owner_id", String.valueOf(ownerId), "message", text, "attachments",
                joined.length() == 0 ? null : joined.toString(), "services", export, "friends_only", onlyFriends ? "1" : null,
                "from_group", fromGroup ? "1" : null, "signed", signed ? "1" : null, "lat", lat, "long", lon,
                "publish_date", str(publishDate), "post_id", str(postId), "captcha_key", captchaKey);
        return answer.getLong("post_id");
    }
}
