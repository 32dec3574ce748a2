/*
 * Wraps Umeng analytics: preInit keeps the application and pre-initialises with the key and
 * channel name, init later completes setup as a phone device, and the two lifecycle calls forward
 * sessions to MobclickAgent.
 */
package com.zalvivik.renyong.lib.util;

import android.app.Activity;
import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zalvivik.renyong.lib.GameConfig;

/**
 * Analytics: pre-initialised at app start, initialised only once the protocol is agreed.
 */
public class UmengUtils {
    /**
     * Set only by preInit and read by init, so preInit must come first.
     */
    static Application mApp;

    public static void preInit(Application application) {
        mApp = application;
        UMConfigure.preInit(application, GameConfig.UMENG_KEY, GameConfig.channel.name());
    }

    public static void init() {
        UMConfigure.init(mApp, GameConfig.UMENG_KEY, GameConfig.channel.name(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }
}
