/*
 * Loads and shows a banner from the Mi mediation SDK inside a BannerHolder's container. Each
 * loadAndShow builds a new config and requests a banner; onBannerAdLoaded shows the first ad
 * returned, with this object as its action listener. onAdDismissed asks GameApi to show a banner
 * again 30 seconds later. Load and render errors are only logged, so a failed banner is not
 * retried from here.
 */
package com.zalvivik.renyong.mi.income;

import android.app.Activity;
import android.util.Log;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.income.BannerHolder;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerWrapper implements MMAdBanner.BannerAdListener, MMBannerAd.AdBannerActionListener {
    MMAdBanner mBannerAd;
    MMAdConfig adConfig;
    Activity mActivity;
    String posId;
    BannerHolder mHolder;
    private static String Tag = "BannerWrapper";
    /// 上次banner显示的时间戳
    static long last_banner_show_time_stamp = 0;
    static final long one_minite = 1000 * 60;

    public BannerWrapper(Activity activity, String adPosId) {
        mActivity = activity;
        posId = adPosId;
        // The holder's parent view becomes the container the banner is drawn into in loadAndShow.
        mHolder = new BannerHolder(activity,false);
        mBannerAd = new MMAdBanner(mActivity,adPosId);
    }

    public void loadAndShow() {
        Log.e(Tag,"loadAndShow");
        adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The image is requested at 640x320 while the view below is 600x90.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        // 实际渲染尺寸
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mHolder.getParent());
        adConfig.setBannerActivity(mActivity);
        // Each call starts a new request with a new config; nothing here stops a second load while
        // one is pending.
        mBannerAd.load(adConfig,this);
    }
    @Override
    public void onAdDismissed() {
        Log.e(Tag,"onAdDismissed ");
        final long delay_show_banner_after_close = 30000;
        // 30000 ms, so a closed banner is asked to come back after 30 seconds.
        GameApi.postShowBannerWithTimeMillis(delay_show_banner_after_close);
    }

    @Override
    public void onAdRenderFail(int errCode, String errMsg) {
        Log.e(Tag,"onAdRenderFail " + errCode + errMsg );
    }

    @Override
    public void onAdShow() {
        Log.e(Tag,"onAdShow ");
    }

    @Override
    public void onAdClicked() {
        Log.e(Tag,"onAdClicked ");
    }

    @Override
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        Log.e(Tag,"onBannerAdLoaded ");
        if(null == ads){return;}
        // A null or empty result shows nothing and schedules no retry.
        if(ads.size() < 1){return;}
        MMBannerAd mmBannerAd = ads.get(0);
        mmBannerAd.show(this);
    }

    @Override
    public void onBannerAdLoadError(MMAdError mmAdError) {
        String desc = mmAdError.toString();
        Log.e(Tag,"onBannerAdLoadError " + desc);
    }

}
