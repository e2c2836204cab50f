// Stand-in for the Facebook SDK 3.x token cache (sign-in service, not served): keeps the token and
// its expiry (epoch ms) in a private preferences file.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

public class SharedPreferencesTokenCachingStrategy {
    static final String TOKEN_KEY = "com.facebook.TokenCachingStrategy.Token";
    static final String EXPIRATION_KEY = "com.facebook.TokenCachingStrategy.ExpirationDate";
    private final SharedPreferences prefs;

    public SharedPreferencesTokenCachingStrategy(Context context) {
        prefs = context.getSharedPreferences("com.facebook.SharedPreferencesTokenCachingStrategy.DEFAULT_KEY", 0);
    }

    public Bundle load() {
        Bundle bundle = new Bundle();
        if (prefs.contains(TOKEN_KEY)) {
            bundle.putString(TOKEN_KEY, prefs.getString(TOKEN_KEY, null));
            bundle.putLong(EXPIRATION_KEY, prefs.getLong(EXPIRATION_KEY, 0));
        }
        return bundle;
    }

    public void save(Bundle bundle) {
        prefs.edit().putString(TOKEN_KEY, bundle.getString(TOKEN_KEY)).putLong(EXPIRATION_KEY, bundle.getLong(EXPIRATION_KEY)).commit();
    }

    public void clear() {
        prefs.edit().clear().commit();
    }
}
