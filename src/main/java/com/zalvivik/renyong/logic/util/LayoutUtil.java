/*
 * Gives decor view access, lookups of layout and id resources in the context's own package,
 * dp-to-pixel conversion and an orientation check.
 */
package com.zalvivik.renyong.logic.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

/**
 * Views and resource ids looked up by name in the running package.
 */
public class LayoutUtil {

    public static ViewGroup getDecorView(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public static int getLayoutResourceId(Context context, String name) {
        // getIdentifier gives 0 when no resource has that name, here and in getIdResourceId.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getIdResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, e.g. 10 dp at density 1.75 is 17.5, then
        // 18.0, so 18 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
