/*
 * Owns the three ad wrappers and routes the library's ad calls to them by AdsType. initApp starts
 * MiMoNewSdk with MiApi.AppId, and init_success is set only when the SDK reports success; until
 * then loadAd and showAd do nothing and isAdReady returns false. initAd builds the banner,
 * interstitial and video wrappers, so both initApp and initAd must have run before any ad works.
 * Inter and Native share the one interstitial wrapper.
 */
package com.zalvivik.renyong.mi.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;
import com.zalvivik.renyong.mi.MiApi;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

public class MiAdImp {
    private static String Tag = "MiAdImp";
    static boolean init_success = false;
    static InterWrapper inter;
    static VideoWrapper video;
    static BannerWrapper banner;
    static Activity mActivity;

    public static void initApp(Application app) {
        MiMoNewSdk.init(
                app,
                MiApi.AppId,
                GameApi.getAppName(app),
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        // 初始化成功
                        init_success = true;
                        Log.e(Tag, "MiMoNewSdk - onSuccess");

                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure is only logged; init_success stays false, so every later ad call
                        // is dropped and no retry starts here.
                        Log.e(Tag, "MiMoNewSdk - onFailed " + code);
                    }
                });

    }

    public static void initAd(Activity activity) {
        // The first activity seen is kept. A later call rebuilds all three wrappers, replacing the
        // old ones, but still binds them to that first activity.
        if (null == mActivity) {
            mActivity = activity;
        }
        if (null != mActivity) {
            banner = new BannerWrapper(mActivity, MiApi.ads_pos_banner);
            inter = new InterWrapper(mActivity, MiApi.ads_pos_inter);
            video = new VideoWrapper(mActivity, MiApi.ads_pos_video);
        }
    }

    public static void loadAd(AdsType adsType) {
        if (!init_success) {
            return;
        }

        // Banner has no case here because it loads inside showAd; other types are ignored.
        switch (adsType) {
            case Video: {
                if (null != video) {
                    video.loadAd();
                }
            }
            break;
            case Inter:
            case Native: {
                if (null != inter) {
                    inter.loadAd();
                }
            }
            break;

        }
    }

    public static boolean isAdReady(AdsType adsType) {
        if (!init_success) {
            return false;
        }
        switch (adsType) {
            case Inter:
            case Native: {
                if (null != inter) {
                    return inter.isAdReady();
                }
                return false;
            }
            case Banner: {
                // A banner counts as ready whenever the SDK init succeeded, since it is loaded
                // when shown.
                return true;
            }
            case Video: {
                if (null != video) {
                    return video.isAdReady();
                }
                return false;
            }
        }
        // Reached for any type without a case above.
        return false;
    }

    public static void showAd(AdsType adsType)
    {
        if(!init_success)
        {
            return;
        }
        // Readiness is not checked here; InterWrapper.showAd and VideoWrapper.showAd use their
        // held ad directly, so callers go through isAdReady first.
        switch (adsType)
        {
            case Inter:
            case Native:
            {
                if(null != inter)
                {
                    inter.showAd();
                }
            }
            break;
            case Banner:
            {
                // 这里需要重新加载，进行显示
                if(null != banner)
                {
                    banner.loadAndShow();
                }
            }
            break;
            case Video:{
                if(null != video)
                {
                    video.showAd();
                }
            }
            break;

        }
    }
}
