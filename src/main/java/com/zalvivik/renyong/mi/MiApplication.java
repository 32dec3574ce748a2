/*
 * Application subclass that passes itself to MiApi.onAppCreate after base setup.
 */
package com.zalvivik.renyong.mi;

import androidx.multidex.MultiDexApplication;

public class MiApplication extends MultiDexApplication {
    @Override
    public void onCreate()
    {
        super.onCreate();

        MiApi.onAppCreate(this);
    }
}
