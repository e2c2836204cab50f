/*
 * Reads and writes the per-provider sign-in state that the settings screen and the share providers
 * check. Facebook state comes from the Facebook SDK's SharedPreferences token cache. Twitter, VK,
 * Google+ and WeChat state lives in the private "thirdpart_setting" preferences file. Every method
 * is static and takes a Context, so an activity or the application context can be passed.
 */
package com.welnedor.thirdpart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.SharedPreferencesTokenCachingStrategy;
import com.welnedor.thirdpart.model.VkToken;

import twitter4j.auth.AccessToken;

public final class AuthStore {
    public static boolean isFacebookTokenValid(final Context context) {
        final Bundle bundle = new SharedPreferencesTokenCachingStrategy(context).load();
        if (bundle != null) {
            final String token = bundle.getString("com.facebook.TokenCachingStrategy.Token");
            // A cache without an expiration date reads as 0, so that token counts as expired. For
            // example, a token expiring at 1000 ms is valid at time 1000 and invalid at 1001.
            long expireTime = bundle.getLong("com.facebook.TokenCachingStrategy.ExpirationDate");
            if (token != null && System.currentTimeMillis() <= expireTime) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasTwitterToken(final Context context) {
        return getTwitterToken(context) != null;
    }

    public static AccessToken getTwitterToken(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("thirdpart_setting", 0);
        final String token = preferences.getString("twitter_token", null);
        final String secret = preferences.getString("twitter_secret", null);
        // Returns null only when both values are missing; if just one is stored, an AccessToken is
        // still built with the other value as null.
        if (token == null && secret == null) {
            return null;
        }
        return new AccessToken(token, secret);
    }

    public static boolean hasVkToken(final Context context) {
        return getVkToken(context) != null;
    }

    public static VkToken getVkToken(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("thirdpart_setting", 0);
        final String token = preferences.getString("vk_token", null);
        final long id = preferences.getLong("vk_id", 0);
        // An id of 0 is the read default, so a token stored without a user id is treated as no
        // token at all.
        if (token == null || id == 0) {
            return null;
        }
        return new VkToken(token, id);
    }

    public static boolean isGooglePlusAuthorized(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("thirdpart_setting", 0);
        return preferences.getBoolean("google_plus_authorized", false);
    }

    public static void setWechatAuthorized(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("thirdpart_setting", 0);
        // commit writes synchronously, so a later isWechatAuthorized call in the same process
        // reads true.
        preferences.edit().putBoolean("wechat_authorized", true).commit();
    }

    public static boolean isWechatAuthorized(final Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("thirdpart_setting", 0);
        return preferences.getBoolean("wechat_authorized", false);
    }
}
