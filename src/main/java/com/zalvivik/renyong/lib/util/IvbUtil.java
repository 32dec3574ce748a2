/*
 * After a delay, adds a transparent 60 dp square button to the top end corner of the decor view,
 * and a tap on it calls GameApi.postShowInter; nothing happens unless GameConfig.inv_btn is set.
 */
package com.zalvivik.renyong.lib.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.logic.util.LayoutUtil;

/**
 * Invisible button over the game, switched by GameConfig.inv_btn (was.properties): a tap on it
 * shows an interstitial.
 */
public class IvbUtil {

    public static void initIvbs(final Activity activity, long delayMs) {
        if (!GameConfig.inv_btn) {
            return;
        }
        // Runs on the main looper after delayMs; nothing stops a second call from adding a second
        // button.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Button ivb = new Button(activity);
                ivb.setBackgroundColor(Color.TRANSPARENT);
                ivb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameApi.postShowInter();
                    }
                });
                // Converts dp to pixels, e.g. 180 px at density 3.
                int size = LayoutUtil.dip2px(activity, 60);
                LayoutUtil.getDecorView(activity).addView(ivb,
                        new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
        }, delayMs);
    }
}
