/*
 * Loads and shows a rewarded video through MMAdRewardVideo and reports the outcome to GameApi.
 * loadAd requests a video with reward settings; onRewardVideoAdLoaded holds it and marks it ready;
 * showAd attaches this object as the interaction listener, plays it and clears the flag. A
 * completed video reports success, while a close or skip reports failure; a load error reloads
 * after 5 seconds and a close after 30 seconds. Unlike InterWrapper, isReady here belongs to each
 * instance and there is no minimum gap between shows.
 */
package com.zalvivik.renyong.mi.income;

import android.app.Activity;
import android.util.Log;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class VideoWrapper implements MMAdRewardVideo.RewardVideoAdListener, MMRewardVideoAd.RewardVideoAdInteractionListener {
    MMAdConfig adConfig;
    MMAdRewardVideo mRVideo;
    boolean isReady = false;
    Activity mActivity;
    String posId;
    MMRewardVideoAd mAd;
    private static String Tag = "VideoWrapper";
    public VideoWrapper(Activity activity, String adPosId) {
        mActivity = activity;
        posId = adPosId;
        // The SDK object is built from the activity's Application, while the show call uses the
        // activity.
        mRVideo = new MMAdRewardVideo(activity.getApplication(), posId);
    }

    public void loadAd() {
        Log.e(Tag,"loadAd ");
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        // 实际渲染尺寸
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        // 激励验证
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";
        adConfig.setRewardVideoActivity(mActivity);

        mRVideo.load(adConfig, this);
    }

    public boolean isAdReady() {
        Log.e(Tag,"isAdReady ");
        if(null == mAd)
        {
            return false;
        }
        // A null ad gives false even if the flag is set, and after a show the flag stays false
        // until the next load.
        return isReady;
    }

    public void showAd() {
        Log.e(Tag,"showAd ");
        // mAd is not null-checked, so isAdReady should be true before this is called.
        mAd.setInteractionListener(this);
        mAd.showAd(mActivity);
        isReady = false;
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        mAd = ad;
        // Each successful load replaces any ad held before.
        isReady = true;
        Log.e(Tag,"onRewardVideoAdLoaded");
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError adError) {
        mAd = null;
        isReady = false;
        Log.e(Tag,"onRewardVideoAdLoadError " + adError.errorCode + " " + adError.externalErrorCode + " " + adError.errorMessage);
        long delay_load_ad_after_fail = 5000;
        // Retries the video load through GameApi after 5 seconds.
        GameApi.postLoadAds(AdsType.Video,delay_load_ad_after_fail);

    }

    @Override
    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
        Log.e(Tag,"onAdShown ");
    }

    @Override
    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
        Log.e(Tag,"onAdClicked ");
    }

    @Override
    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError adError) {
        Log.e(Tag,"onAdError ");
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
        Log.e(Tag,"onAdVideoComplete ");
        // The reward is granted on completion; onAdReward below only logs.
        GameApi.onRewardAdsSuccess();
    }

    @Override
    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
        Log.e(Tag,"onAdClosed ");
        // Runs on every close, including after onAdVideoComplete, so a watched video reports
        // success and then this failure call.
        GameApi.onRewardAdsFailed("");
        final long delay_load_ad_after_close = 30000;
        // 30000 ms, so the next video is requested 30 seconds after a close.
        GameApi.postLoadAds(AdsType.Video,delay_load_ad_after_close);
    }

    @Override
    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
        Log.e(Tag,"onAdReward ");
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
        // 跳过视频不发放奖励
        Log.e(Tag,"onAdVideoSkipped ");
        GameApi.onRewardAdsFailed("");
    }
}
