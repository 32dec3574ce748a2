/*
 * Contract of an ad plugin: set up for the application, then on the main activity; checked, loaded
 * and shown per AdsType; destroyed as the main activity is destroyed.
 */
package com.zalvivik.renyong.lib.api;

import android.app.Activity;
import android.app.Application;

import com.zalvivik.renyong.logic.api.IBaseApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;

public interface IAdApi extends IBaseApi {
    void adApiInitAdApp(Application context);

    void adApiInitAdOnMainActivity(Activity mainActivity, int adsCtr, boolean customPref);

    boolean adApiCanShowAds(AdsType adsType);

    void adApiLoadAds(AdsType adsType);

    void adApiShowAds(AdsType adsType);

    boolean adApiRateShowAd(int id);

    void adApiDestroyAd();
}
