/*
 * Keeps one lazily created floating feedback icon; tapping it opens a dialog showing the support
 * email from GameConfig. The static showing flag stops repeated show requests from stacking, and
 * hiding cancels pending shows and clears the flag so a later show works again.
 */
package com.zalvivik.renyong.lib.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.logic.util.LayoutUtil;

public class FeedBackGame {

    private FeedBackGame(Activity act, int mIconSize, int mMarginP) {
        final Activity activity = act;
        // The Point carries the icon size in x and the margin in y.
        dvh = new DrawableViewHolder(activity, new Point(mIconSize, mMarginP));
        dvh.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity).setMessage("客服邮箱 : "+ GameConfig.getInstance().getUsEmail())
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }
    static boolean showing;
    private void showIcon(long delayMs) {
        // A show is already pending or done, so nothing new is posted.
        if (showing) {
            return;
        }
        showing = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dvh.postShowView();
            }
        }, delayMs);
    }
    Handler mHandler = new Handler(Looper.getMainLooper());
    private void hideIcon() {
        // Passing null removes every pending callback, including a delayed show not yet run.
        mHandler.removeCallbacksAndMessages(null);
        dvh.postHideView();
        showing = false;
    }

    DrawableViewHolder dvh;
    static FeedBackGame mInstance;
    public static void postShowFeedBackIcon(Activity activity, long delayMs) {
        // The first caller's activity is kept for the singleton; later calls reuse it whatever
        // activity they pass.
        if (mInstance == null) {
            int mIconSize = LayoutUtil.dip2px(activity, 60);
            int mMarginP = LayoutUtil.dip2px(activity, 5);
            mInstance = new FeedBackGame(activity, mIconSize, mMarginP);
        }
        mInstance.showIcon(delayMs);
    }

    public static void postHideFeedBackIcon() {
        if (mInstance != null) {
            mInstance.hideIcon();
        }
    }

    public static void onResume() {
        if (mInstance != null) {
            // Does nothing until postShowFeedBackIcon has created the instance, and does nothing
            // while showing is still true.
            mInstance.showIcon(500);
        }
    }
}
