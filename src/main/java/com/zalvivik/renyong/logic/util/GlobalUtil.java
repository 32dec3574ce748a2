/*
 * Launch helpers: a permission check over a list and an explicit start of another activity.
 */
package com.zalvivik.renyong.logic.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class GlobalUtil {

    /**
     * True when every permission listed is granted; an empty list is granted.
     */
    public static boolean isGrantExternalPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Returns at the first permission that is not granted.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void startMainActivity(Activity activity, Class<?> activityClazz) {
        // Adds no extras or flags, and the calling activity is not finished.
        activity.startActivity(new Intent(activity, activityClazz));
    }
}
