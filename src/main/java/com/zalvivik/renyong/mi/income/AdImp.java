/*
 * Implements the library's ad interface by logging each call and forwarding it to the static
 * MiAdImp. Its static fields are shared with subclasses: MiApi reads mActivity, which only
 * adApiInitAdOnMainActivity sets.
 */
package com.zalvivik.renyong.mi.income;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.api.IAdApi;
import com.zalvivik.renyong.lib.income.BannerHolder;
import com.zalvivik.renyong.logic.enumeration.AdsType;

public class AdImp implements IAdApi {

    public static BannerHolder bannerHolder;
    public static boolean banner_load_and_show;
    public static final int Code_Init_Inter_Ad = 0x1212;
    public static final int Code_Init_Banner_Ad = 0x1213;
    private static final String Tag = "mi_ads_imp";
    public static Handler mHandler ;
    public static Activity mActivity;

    @Override
    public void adApiInitAdApp(Application context) {
        MiAdImp.initApp(context);
    }

    @Override
    public void adApiInitAdOnMainActivity(Activity mainActivity, int adsCtr, boolean customPref) {
        Log.e(Tag,"adApiInitAdOnMainActivity");
        // Setting this before MiAdImp.initAd lets MiApi's login, exit and payment code use the
        // main activity; adsCtr and customPref are not used here.
        mActivity = mainActivity;
        MiAdImp.initAd(mainActivity);
    }

    @Override
    public boolean adApiCanShowAds(AdsType adsType) {
        Log.e(Tag,"channelApiCanShowAds " + adsType + " ads_ctr " + GameApi.getAdsCtr());

        // Readiness rules per ad type live in MiAdImp.isAdReady, which returns false until the SDK
        // reports init success.
        return MiAdImp.isAdReady(adsType);
    }

    @Override
    public void adApiLoadAds(AdsType adsType) {
        Log.e(Tag,"channelApiLoadAds " + adsType);
        MiAdImp.loadAd(adsType);
    }

    @Override
    public void adApiShowAds(AdsType adsType) {
        Log.e(Tag,"channelApiShowAds " + adsType);
        MiAdImp.showAd(adsType);
    }

    @Override
    public boolean adApiRateShowAd(int id) {
        // The decision to show an ad for an id is left to GameApi's default rule.
        return GameApi.defaultRateShowAd(id);
    }

    @Override
    public void adApiDestroyAd() {

    }
}
