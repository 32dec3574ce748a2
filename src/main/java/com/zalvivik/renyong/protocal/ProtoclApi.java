/*
 * Keeps the agreement as one boolean in a private preferences file; init stores the IPolicyConfig
 * that the dialog later reads for the company name, the extra agreements and what to do on
 * decline.
 */
package com.zalvivik.renyong.protocal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * The protocol agreement: kept in SharedPreferences, asked for once by a dialog.
 */
public class ProtoclApi {
    private static final String PREF_NAME = "game_lib_protocol";
    /**
     * The key is absent until setAgreed runs, so a fresh install reads false.
     */
    private static final String KEY_AGREED = "agreed";

    public static void init(IPolicyConfig config) {
        IPolicyConfig.sInstance = config;
    }

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getIsAgreeProtocol(Context context) {
        return getPref(context).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed(Context context) {
        // Only ever writes true; this class has no way to clear it.
        getPref(context).edit().putBoolean(KEY_AGREED, true).apply();
    }

    /**
     * Agree calls onAgree; decline tells the config and finishes the activity. Neither a touch
     * outside nor the back key closes the dialog.
     */
    public static void showProtoclDialog2(final Activity activity, DialogInterface.OnClickListener onAgree) {
        // Needs init first: without a config getInstance returns null and needUser throws.
        final IPolicyConfig config = IPolicyConfig.getInstance();
        // The privacy policy is always listed; e.g. needUser true and needService false add only
        // 、《用户协议》.
        StringBuilder agreements = new StringBuilder("《隐私政策》");
        if (config.needUser()) {
            agreements.append("、《用户协议》");
        }
        if (config.needService()) {
            agreements.append("、《服务协议》");
        }
        // The dialog itself never calls setAgreed, so agreement is stored only if onAgree does it.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("本游戏由" + config.companyInfo.name() + "提供。请您仔细阅读并同意" + agreements
                        + "后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", onAgree)
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The config learns of the decline before the activity finishes.
                        config.onCancelAuth();
                        activity.finish();
                    }
                })
                .show();
    }
}
