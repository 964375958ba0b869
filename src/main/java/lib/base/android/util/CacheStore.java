/*
 * Static string and boolean store backed by one private SharedPreferences file, cache_store,
 * reached through the application that AppInitializer holds, so init must have run first.
 */
package lib.base.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import lib.base.util.common.AppInitializer;

/**
 * Values kept across starts of the app.
 */
public class CacheStore {

    private static SharedPreferences preferences() {
        return AppInitializer.app.getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background: the value reads back at once, but may be lost if
        // the process dies first.
        preferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }
}
