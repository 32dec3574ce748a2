/*
 * Reads and writes ints in one private preferences file, looked up again on each call.
 */
package com.zalvivik.renyong.logic.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values kept by key in the app's SharedPreferences.
 */
public class PrefUtil {
    private static final String PREF_NAME = "game_lib_pref";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getValue(Context context, String key, int defValue) {
        return getPref(context).getInt(key, defValue);
    }

    public static void saveValue(Context context, String key, int value) {
        // apply writes to disk in the background, and a later getValue already sees the new value.
        getPref(context).edit().putInt(key, value).apply();
    }
}
