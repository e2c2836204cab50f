// Stand-in for Twitter's OAuth 1.0a endpoints and statuses/update_with_media (not reachable here):
// a local HTTP server on 127.0.0.1 that issues request and access tokens, lets the authorize page
// return to its callback with a verifier, and keeps posted statuses with their media. start()
// points twitter4j's own configuration properties at it; call it before twitter4j is first used.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TwitterServer {
    private static TwitterServer instance;
    private final HttpServer server;
    private final String base;
    private final Map<String, String> requestTokens = new HashMap<String, String>();
    private final Map<String, String> verifiers = new HashMap<String, String>();
    private final List<String> accessTokens = new ArrayList<String>();
    /** Posted statuses as {text, media size in bytes}. */
    public final List<String[]> statuses = new ArrayList<String[]>();

    private TwitterServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                VkServer.send(exchange, 500, "text/plain", String.valueOf(e));
            }
        });
        server.start();
    }

    public static synchronized TwitterServer start() throws IOException {
        if (instance == null) {
            instance = new TwitterServer();
        }
        System.setProperty("twitter4j.http.useSSL", "false");
        System.setProperty("twitter4j.oauth.requestTokenURL", instance.base + "/oauth/request_token");
        System.setProperty("twitter4j.oauth.authorizationURL", instance.base + "/oauth/authorize");
        System.setProperty("twitter4j.oauth.authenticationURL", instance.base + "/oauth/authenticate");
        System.setProperty("twitter4j.oauth.accessTokenURL", instance.base + "/oauth/access_token");
        System.setProperty("twitter4j.restBaseURL", instance.base + "/1.1/");
        return instance;
    }

    /** The OAuth parameters of the request's Authorization header. */
    private static Map<String, String> oauth(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("OAuth ")) {
            for (String pair : header.substring(6).split(",")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2) {
                    map.put(kv[0], URLDecoder.decode(kv[1].replace("\"", ""), "UTF-8"));
                }
            }
        }
        return map;
    }

    private synchronized void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, String> oauth = oauth(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            oauth.putAll(VkServer.query(new String(VkServer.body(ex), "UTF-8")));
        }
        if (path.equals("/oauth/request_token") && oauth.get("oauth_consumer_key") != null && !oauth.get("oauth_consumer_key").isEmpty()) {
            String token = "rt" + Long.toHexString(System.nanoTime());
            requestTokens.put(token, "rs" + token);
            VkServer.send(ex, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=rs" + token + "&oauth_callback_confirmed=true");
        } else if (path.equals("/oauth/authorize") && requestTokens.containsKey(VkServer.query(ex.getRequestURI().getRawQuery()).get("oauth_token"))) {
            String token = VkServer.query(ex.getRequestURI().getRawQuery()).get("oauth_token");
            String verifier = "v" + Long.toHexString(System.nanoTime());
            verifiers.put(token, verifier);
            VkServer.redirect(ex, base + "/oauth/callback?oauth_token=" + token + "&oauth_verifier=" + verifier);
        } else if (path.equals("/oauth/callback")) {
            VkServer.send(ex, 200, "text/html", "<html><body>Signed in</body></html>");
        } else if (path.equals("/oauth/access_token") && oauth.get("oauth_verifier") != null
                && oauth.get("oauth_verifier").equals(verifiers.remove(oauth.get("oauth_token")))) {
            requestTokens.remove(oauth.get("oauth_token"));
            String token = "7-at" + Long.toHexString(System.nanoTime());
            accessTokens.add(token);
            VkServer.send(ex, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=as" + token + "&user_id=7&screen_name=standin");
        } else if (path.startsWith("/1.1/statuses/update") && accessTokens.contains(oauth.get("oauth_token"))) {
            Map<String, byte[]> parts = VkServer.parts(ex);
            String text = parts.containsKey("status") ? new String(parts.get("status"), "UTF-8") : "";
            byte[] media = parts.get("media[]");
            statuses.add(new String[] {text, String.valueOf(media == null ? 0 : media.length)});
            String shown = media == null ? text : (text + " http://127.0.0.1/media/" + statuses.size()).trim();
            String date = "Wed Dec 16 02:00:00 +0000 2026";
            JSONObject user = new JSONObject().put("id", 7).put("name", "standin").put("screen_name", "standin").put("created_at", date);
            JSONObject status = new JSONObject().put("id", statuses.size()).put("id_str", String.valueOf(statuses.size()))
                    .put("text", shown).put("created_at", date).put("user", user);
            VkServer.send(ex, 200, "application/json", status.toString());
        } else {
            VkServer.send(ex, 401, "application/json", "{\"errors\":[{\"code\":89,\"message\":\"Invalid or expired token\"}]}");
        }
    }
}
