/*
 * Static configuration shared by the library, plus the IPolicyConfig instance handed to
 * ProtoclApi. channel, set by GameApi.initLib, decides needUser (Yyb) and needService (Huawei).
 * load_was fills the five flags from assets/was.properties.
 */
package com.zalvivik.renyong.lib;

import android.content.Context;
import android.text.TextUtils;

import com.zalvivik.renyong.library.logic.enumeration.Channel;
import com.zalvivik.renyong.protocal.CompanyInfo;
import com.zalvivik.renyong.protocal.IPolicyConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GameConfig extends IPolicyConfig {

    /**
     * Stays Default until GameApi.initLib sets it.
     */
    public static Channel channel = Channel.Default;
    public static Class<?> mainActivityClass;
    public static boolean is_debug_phone = false;

    public static boolean need_protocol = true;

    public GameConfig() {
        super(CompanyInfo.深圳悦信文化科技有限公司);
    }

    @Override
    public boolean needUser() {
        return channel == Channel.Yyb;
    }

    @Override
    public boolean needService() {
        return channel == Channel.Huawei;
    }

    @Override
    public void onCancelAuth() {

    }

    public static String UMENG_KEY = "YOUR_UMENG_APP_KEY";

    public static String copyRight = "";

    public static boolean is_switch_on() {
        // On only when switch_key is non-empty; with the initial "" it is off.
        return !TextUtils.isEmpty(switch_key);
    }

    public static String switch_key = "";

    /**
     * Checked by GameApi.canShowSplash before the splash may show.
     */
    public static String[] permissions = {};

    public static boolean was_reward_hint = true;
    public static boolean was_reward_success = true;
    public static boolean was_load_hint = false;
    public static boolean was_load = true;
    public static boolean inv_btn = false;

    public static void load_was(Context context) {
        // A missing or unreadable file leaves the field defaults in place; once the file loads,
        // each flag is true only for the exact value "true", so a missing key turns off even a
        // flag that defaults to true.
        try (InputStream inputStream = context.getAssets().open("was.properties")) {
            Properties properties = new Properties();
            properties.load(inputStream);
            was_reward_hint = "true".equals(properties.getProperty("was_reward_hint"));
            was_reward_success = "true".equals(properties.getProperty("was_reward_success"));
            was_load_hint = "true".equals(properties.getProperty("was_load_hint"));
            was_load = "true".equals(properties.getProperty("was_load"));
            inv_btn = "true".equals(properties.getProperty("inv_btn"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
