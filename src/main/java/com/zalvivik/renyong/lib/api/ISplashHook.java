/*
 * Callbacks a plugin gets when a splash activity is created and on each new intent it receives.
 */
package com.zalvivik.renyong.lib.api;

import android.app.Activity;
import android.content.Intent;

public interface ISplashHook {
    void splashHookOnCreate(Activity activity);

    void splashHookOnNewIntent(Intent intent);
}
