/*
 * Creates the banner's empty container and attaches it to the decor view, centred horizontally;
 * ads go into the view that getParent returns.
 */
package com.zalvivik.renyong.lib.income;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvivik.renyong.logic.util.LayoutUtil;

/**
 * The banner's container, laid on the activity's decor view at the top or the bottom of the screen.
 */
public class BannerHolder {
    private final FrameLayout mParent;

    public BannerHolder(final Activity activity, boolean atTop) {
        mParent = new FrameLayout(activity);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                (atTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
        // Attachment is posted to the UI thread, so the constructor can run on any thread, but
        // getParent may return the container before it is attached.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutUtil.getDecorView(activity).addView(mParent, params);
            }
        });
    }

    public ViewGroup getParent() {
        return mParent;
    }
}
