/*
 * Waits 5 seconds on the main thread, then loads the native library and calls its init entry
 * point.
 */
package com.zalvivik.renyong.lib.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zalvivik.renyong.lib.GameApi;

public class LoadNative extends GameApi{

    public static void loadNative(final Activity activity){
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The library must be loaded before init_env is called, or the native call has no
                // implementation to bind to.
                System.loadLibrary("unity-core");
                init_env();
            }
        }, 5000);
    }

    public static native void init_env();
}
