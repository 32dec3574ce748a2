/*
 * Loads and shows an interstitial through MMAdInterstitial and tracks whether one is ready. loadAd
 * requests an ad, onInsertAdLoaded keeps the first one and marks it ready, and showAd displays it
 * unless the last dismissal was under a minute ago. A dismissal records its time and, like a load
 * error, has GameApi load again after 5 seconds. isReady and last_close_time_stamp are static and
 * shared by every instance, while mAd belongs to each one.
 */
package com.zalvivik.renyong.mi.income;

import android.app.Activity;
import android.util.Log;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

import java.util.List;

public class InterWrapper implements MMAdInterstitial.InsertAdListener, MMInterstitialAd.AdInsertActionListener {
    private MMAdInterstitial mInter;
    MMAdConfig adConfig;
    Activity mActivity;
    String posId;
    MMInterstitialAd mAd;
    private static String Tag = "InterWrapper";
    static boolean isReady = false;
    static long last_close_time_stamp = 0;

    public InterWrapper(Activity activity, String adPosId) {
        mActivity = activity;
        posId = adPosId;
        // The SDK object is built from the application context and gets onCreate once, here.
        mInter = new MMAdInterstitial(activity.getApplicationContext(), adPosId);
        mInter.onCreate();
    }

    public void loadAd() {
        Log.e(Tag,"loadAd");
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // 实际渲染尺寸
        adConfig.viewWidth = 450;
        adConfig.viewHeight = 300;
        adConfig.setInsertActivity(mActivity);

        mInter.load(adConfig, this);
    }

    /**
     * Ready needs both the flag and a held ad; the flag is cleared on show and on load error.
     */
    public boolean isAdReady()
    {
        Log.e(Tag,"isAdReady");
        if(!isReady){return false;}
        if(null == mAd)
        {
            return false;
        }
        return true;
    }


    public void showAd()
    {
        Log.e(Tag,"showAd");
        long cur = System.currentTimeMillis();
        long distance = cur - last_close_time_stamp;
        // With a close at time t, a call at t+45000 gives 45000 < 60000 and only logs, while a
        // call at t+60000 shows. The stamp starts at 0, so the first show is not held back. mAd is
        // used without a null check, so isAdReady should be true first.
        if(distance  >= 1 * 1000 * 60)
        {
            mAd.show(this);
            // mAd is kept, but the cleared flag makes isAdReady false until the next load
            // succeeds.
            isReady = false;
        }
        else{
            Log.e(Tag,"showAd - to often");
        }
    }

    @Override
    public void onInsertAdLoaded(List<MMInterstitialAd> ads) {
        // A null or empty list leaves the state unchanged and schedules no reload.
        if (ads != null && ads.size() > 0) {
            mAd = ads.get(0);
            isReady = true;
        }
        Log.e(Tag,"onInsertAdLoaded");

    }

    @Override
    public void onInsertAdLoadError(MMAdError adError) {
        
        mAd = null;
        isReady = false;
        Log.e(Tag,"onInsertAdLoadError " + adError.errorCode + " " + adError.externalErrorCode + " " + adError.errorMessage);
        final long delay_load_ad_after_fail = 5000;
        // Retries the interstitial load through GameApi after 5 seconds.
        GameApi.postLoadAds(AdsType.Inter,delay_load_ad_after_fail);
    }

    @Override
    public void onAdShow() {
        Log.e(Tag,"onAdShown ");
    }

    @Override
    public void onAdClicked() {
        Log.e(Tag,"onAdClicked ");
    }

    @Override
    public void onAdDismissed() {
        Log.e(Tag,"onAdDismissed ");
        // Starts the one-minute gap that showAd checks.
        last_close_time_stamp = System.currentTimeMillis();
        final long delay_load_ad_after_close = 5000;
        GameApi.postLoadAds(AdsType.Inter,delay_load_ad_after_close);
    }   

    @Override
    public void onAdRenderFail(int errCode, String errMsg) {
        Log.e(Tag,"onAdRenderFail " + errCode + errMsg );
    }
}
