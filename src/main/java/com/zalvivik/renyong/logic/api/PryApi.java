package com.zalvivik.renyong.logic.api;

import android.app.Application;

import com.zalvivik.renyong.logic.OldR;

/**
 * Starts the logic layer for the application: the resource id mapping of assets/public.xml.
 */
public class PryApi {
    public static void initAll(Application application) {
        OldR.init(application);
    }
}
