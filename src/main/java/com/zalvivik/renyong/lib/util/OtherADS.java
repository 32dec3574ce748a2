package com.zalvivik.renyong.lib.util;

import android.app.Activity;
import android.app.Application;

/**
 * Hooks for ad networks beside the channel's own. This build has no other ad network, so each
 * hook does nothing.
 */
public class OtherADS {
    public static void initOtherAdOnApp(Application application) {
    }

    public static void initOtherAdOnMainActivity(Activity activity) {
    }

    public static void initOtherAdOnSplash(Activity activity) {
    }
}
