/*
 * Adds a white-on-green "适龄提示" label, sized to its text with 6 dp padding, to the top start corner
 * of the given FrameLayout.
 */
package com.zalvivik.renyong.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvivik.renyong.logic.util.LayoutUtil;

/**
 * The age-appropriate hint (适龄提示) in the top-left corner of the splash.
 */
public class AgeHint {
    public static void addAgeHint2FrameLayout(Activity activity, FrameLayout frameLayout) {
        TextView hint = new TextView(activity);
        hint.setText("适龄提示");
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        int padding = LayoutUtil.dip2px(activity, 6);
        hint.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        // Added after the layout's existing children, so it draws over them; the splash check
        // finds it as the third child.
        frameLayout.addView(hint, params);
    }
}
