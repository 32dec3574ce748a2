/*
 * Static glue between the Android host app, a Unity game and optional SDK, ad and splash back
 * ends. initLib runs from the Application, keeps the IBaseApi under whichever of ISdkApi, IAdApi
 * and ISplashHook it implements, and real_init_app starts those back ends once the user protocol
 * is agreed. onActivityCreate builds the main-thread Handler that the post* methods send to, so
 * those methods depend on it having run first. Purchase and shop results reach Unity through
 * UnitySendMessage to the AMenu object, and most dialogs and toasts are run on the home activity's
 * UI thread.
 */
package com.zalvivik.renyong.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zalvivik.renyong.lib.api.IAdApi;
import com.zalvivik.renyong.lib.api.ISdkApi;
import com.zalvivik.renyong.lib.api.ISplashHook;
import com.zalvivik.renyong.lib.income.MsgDialog;
import com.zalvivik.renyong.lib.income.ShopViewHolder;
import com.zalvivik.renyong.lib.util.AudioSoundUtil;
import com.zalvivik.renyong.lib.util.IvbUtil;
import com.zalvivik.renyong.lib.util.LoadNative;
import com.zalvivik.renyong.lib.util.OtherADS;
import com.zalvivik.renyong.lib.util.UmengUtils;
import com.zalvivik.renyong.lib.view.FeedBackGame;
import com.zalvivik.renyong.library.logic.enumeration.Channel;
import com.zalvivik.renyong.logic.api.IBaseApi;
import com.zalvivik.renyong.logic.api.PryApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;
import com.zalvivik.renyong.logic.util.GlobalUtil;
import com.zalvivik.renyong.logic.util.PrefUtil;
import com.zalvivik.renyong.protocal.ProtoclApi;
import com.unity3d.player.UnityPlayer;
import com.was.m.RewardManager;

/**
 * Instances are made only to act as the ShopViewHolder listener; every other member is static.
 */
public class GameApi implements ShopViewHolder.ShopDialogListener {

    /**
     * Set first in initLib because real_init_app reads it for the protocol check and back-end
     * init.
     */
    public static Application mApp;

    private static Activity mHomeActivity;    // 主界面 Activity, 强引用
    /**
     * Created once in onActivityCreate; onResume acquires and onPause releases the lock, keeping
     * the screen bright while the game is in the foreground.
     */
    private static PowerManager mPowerManager;
    private static PowerManager.WakeLock mWakeLock;

    /**
     * Bound to the home activity's main looper in onActivityCreate and null until then.
     */
    private static Handler mHandler;

    /**
     * Null when the IBaseApi given to initLib does not implement the interface, which sends
     * callers down the fallback paths.
     */
    public static IAdApi iAdApi;
    public static ISdkApi iSdkApi;

    private static final int Code_Send = 111;
    /**
     * Each AdsType has its own load code, so postLoadAds only cancels a pending load of the same
     * type; All gets its own code and does not cancel a single-type load.
     */
    private static final int Code_Post_Load_Ads_ALL = 121;
    private static final int Code_Post_Load_Ads_Banner = 117;
    private static final int Code_Post_Load_Ads_Inter = 118;
    private static final int Code_Post_Load_Ads_Native = 119;
    private static final int Code_Post_Load_Ads_Vedio = 120;
    private static final int Code_Post_Load_Ads_Icon = 123;

    private static final int Code_Post_Load_Ads_InterV = 124;
    private static final int Code_Pay = 110;
    /**
     * Drives the repeating interstitial: handling it shows an Inter and schedules the next one.
     */
    private static final int Code_Post_Show_Center_Ad_Interval = 290;
    private static final int Code_Show_Banner = 114;
    private static final int Code_Show_Inter = 115;
    private static final int Code_Show_Video = 116;
    private static final int Code_Show_Native = 1161;

    private static int adsCtr = 0;    // 转化率

    private static final String TAG = "GameApi";

    private static ISplashHook iSplashHook;

    public static int mX = 0;
    public static int mY = 0;

    // ==================== base ====================
    public static void initLib(Application application, IBaseApi api, Channel channel, Class<?> activityClazz) {
        // Order matters: mApp and the interface fields must be set before real_init_app runs, or
        // realInit and adApiInitAdApp would not be reached.
        mApp = application;
        PryApi.initAll(application);
        GameConfig.load_was(mApp);
        // The checks are independent, so one object may fill one, several or none of the three
        // fields.
        if (api instanceof ISdkApi) {
            iSdkApi = (ISdkApi) api;
        }
        if (api instanceof IAdApi) {
            iAdApi = (IAdApi) api;
        }
        if (api instanceof ISplashHook) {
            iSplashHook = (ISplashHook) api;
        }


        GameConfig.channel = channel;
        GameConfig.mainActivityClass = activityClazz;
        UmengUtils.preInit(application);
        // real_init_app is reached twice here, through initAdApp and directly; real_init_ok makes
        // the second call a no-op once init has happened.
        initAdApp(application);
        OtherADS.initOtherAdOnApp(application);
        real_init_app();

        // ProtoclApi gets a new GameConfig whose needUser and needService answers follow the
        // channel set above.
        ProtoclApi.init(new GameConfig());
    }

    /**
     * Stays false while the protocol is not agreed, so a later real_init_app call can still
     * initialise.
     */
    static boolean real_init_ok = false;

    /**
     * Ignores its argument and only calls real_init_app.
     */
    public static void initAdApp(Application application) {
        real_init_app();
    }

    public static void onSplashCreate(Activity activity) {
        if (iSplashHook != null) {
            iSplashHook.splashHookOnCreate(activity);
        }
    }

    public static void onSplashNewIntent(Intent intent) {
        if (iSplashHook != null) {
            iSplashHook.splashHookOnNewIntent(intent);
        }
    }

    /**
     * Makes onActivityCreate one-shot: a later activity never replaces mHomeActivity or the
     * Handler.
     */
    private static boolean on_activity_create_once = false;

    public static void onActivityCreate(Activity activity) {
        if (on_activity_create_once) {
            return;
        }
        on_activity_create_once = true;
        mHomeActivity = activity;
        // All load codes share loadAds and take the type from msg.obj; the show codes map to fixed
        // types.
        mHandler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case Code_Pay:
                        do_code_pay();
                        break;
                    case Code_Post_Load_Ads_Banner:
                    case Code_Post_Load_Ads_Inter:
                    case Code_Post_Load_Ads_Native:
                    case Code_Post_Load_Ads_Vedio:
                    case Code_Post_Load_Ads_ALL:
                    case Code_Post_Load_Ads_Icon:
                    case Code_Post_Load_Ads_InterV:
                        loadAds((AdsType) msg.obj);
                        break;
                    case Code_Show_Banner:
                        showAdsByType(AdsType.Banner);
                        break;
                    case Code_Show_Inter:
                        showAdsByType(AdsType.Inter);
                        break;
                    case Code_Show_Video:
                        showAdsByType(AdsType.Video);
                        break;
                    case Code_Show_Native:
                        showAdsByType(AdsType.Native);
                        break;
                    case Code_Post_Show_Center_Ad_Interval:
                        showCenterAdsInterval();
                        break;
                }
            }
        };

        // 预加载声音
        AudioSoundUtil.init(mHomeActivity, 1);
        // Sound loading runs 3 s after creation, on the Handler's looper.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioSoundUtil.load(mHomeActivity, new String[]{"blu_original_mix_MitiS_Mahi.mp3"});
            }
        }, 3000);

        OtherADS.initOtherAdOnMainActivity(mHomeActivity);
        // Ads load 10 s after creation but the banner show is scheduled for 5 s; if no banner is
        // ready then, showAdsByType requests a banner load instead.
        postLoadAds(AdsType.All, 10000);
        postShowBannerWithTimeMillis(5000);
        IvbUtil.initIvbs(mHomeActivity, 2000);

        // Only the first call creates the lock, so onResume and onPause always work on the same
        // instance.
        if (mPowerManager == null) {
            mPowerManager = (PowerManager) mHomeActivity.getSystemService(Context.POWER_SERVICE);
            mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, mHomeActivity.getPackageName() + "BackLight");
        }

        LoadNative.loadNative(mHomeActivity);

    }

    /**
     * All expands to Banner, Inter and Video only; Native, NativeIcon and InterVideo load only
     * when asked for by type. Without an ad api nothing happens.
     */
    private static void loadAds(AdsType adsType) {
        if (iAdApi != null) {
            if (adsType == AdsType.All) {
                iAdApi.adApiLoadAds(AdsType.Banner);
                iAdApi.adApiLoadAds(AdsType.Inter);
                iAdApi.adApiLoadAds(AdsType.Video);
            } else {
                iAdApi.adApiLoadAds(adsType);
            }
        }
    }

    /**
     * All, and any type not listed, falls through to the shared All code.
     */
    private static int getCodeByType(AdsType adsType) {
        switch (adsType) {
            case Banner:
                return Code_Post_Load_Ads_Banner;
            case Inter:
                return Code_Post_Load_Ads_Inter;
            case Native:
                return Code_Post_Load_Ads_Native;
            case Video:
                return Code_Post_Load_Ads_Vedio;
            case NativeIcon:
                return Code_Post_Load_Ads_Icon;
            case InterVideo:
                return Code_Post_Load_Ads_InterV;
        }
        return Code_Post_Load_Ads_ALL;
    }

    /**
     * Removing pending messages with the same code debounces: postLoadAds(Banner, 1000) followed
     * by postLoadAds(Banner, 3000) loads once, 3 s after the second call.
     */
    public static void postLoadAds(AdsType adsType, long delay) {
        Message msg = new Message();
        msg.what = getCodeByType(adsType);
        msg.obj = adsType;
        mHandler.removeMessages(msg.what);
        mHandler.sendMessageDelayed(msg, delay);
    }

    /**
     * Paired with onPause: the wake lock is acquired here and released there, and the music
     * resumes here and pauses there.
     */
    public static void onResume(Activity activity) {
        UmengUtils.onResume(activity);
        AudioSoundUtil.resumeSound("blu_original_mix_MitiS_Mahi.mp3");
        mWakeLock.acquire();
        FeedBackGame.onResume();
    }

    public static void onPause(Activity activity) {
        UmengUtils.onPause(activity);
        AudioSoundUtil.pauseSound("blu_original_mix_MitiS_Mahi.mp3");
        mWakeLock.release();
        FeedBackGame.postHideFeedBackIcon();
    }

    /**
     * Only the ad back end is torn down; the Handler and wake lock are left alone.
     */
    public static void onDestroy(Activity activity) {
        if (iAdApi != null) {
            iAdApi.adApiDestroyAd();
        }
    }

    // ==================== 计费 ====================

    private static void do_code_pay() {
        // With an SDK the purchase goes to it with the fixed id "itemId"; without one a confirm
        // dialog is shown and its OK button calls onPaySuccess directly.
        if (iSdkApi != null) {
            iSdkApi.sdkApiDoPay("itemId");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mHomeActivity);
            builder.setTitle("购买宝石");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onPaySuccess("itemId");
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Debounced on Code_Pay: calls within 500 ms collapse into one purchase attempt.
     */
    public static void postBuy() {
        Message msg = new Message();
        msg.what = Code_Pay;
        mHandler.removeMessages(msg.what);
        mHandler.sendMessageDelayed(msg, 500);
    }

    /**
     * Not debounced: each call schedules its own show 100 ms later.
     */
    public static void postShowAd(final AdsType type) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAdsByType(type);
            }
        }, 100);
    }

    public static void postShowBanner() {
        mHandler.removeMessages(Code_Show_Banner);
        mHandler.sendEmptyMessageDelayed(Code_Show_Banner, 100);
    }

    public static void postShowAdsWithDelay(final AdsType type, long delay) {
        // Uses a Handler on the calling thread's looper, not mHandler, so it works before
        // onActivityCreate but needs a looper on that thread; a missing video only triggers a
        // load, with no reward failure.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (iAdApi != null) {
                    if (iAdApi.adApiCanShowAds(type)) {
                        iAdApi.adApiShowAds(type);
                    } else {
                        iAdApi.adApiLoadAds(type);
                    }
                }
            }
        }, delay);
    }

    /**
     * Shares Code_Show_Banner with postShowBanner, so either replaces a banner show still pending
     * from the other.
     */
    public static void postShowBannerWithTimeMillis(long delay) {
        mHandler.removeMessages(Code_Show_Banner);
        mHandler.sendEmptyMessageDelayed(Code_Show_Banner, delay);
    }

    public static void removeShowBannerMsg() {
        mHandler.removeMessages(Code_Show_Banner);
    }

    public static void postShowInter() {
        mHandler.removeMessages(Code_Show_Inter);
        mHandler.sendEmptyMessageDelayed(Code_Show_Inter, 500);
    }

    public static void postShowNative() {
        mHandler.removeMessages(Code_Show_Native);
        mHandler.sendEmptyMessageDelayed(Code_Show_Native, 500);
    }

    /**
     * Also restarts the interstitial timer, so that interval counts from the latest video request.
     */
    public static void postShowVideo() {
        mHandler.removeMessages(Code_Show_Video);
        mHandler.sendEmptyMessageDelayed(Code_Show_Video, 500);
        postShowCenterAdsInterval();
    }

    /**
     * The dialog cannot be cancelled: Cancel reports a reward failure with an empty message, which
     * showToast does not display, and OK requests the video.
     */
    public static void postShowVideoMsg(final String msg) {
        if (mHomeActivity != null) {
            mHomeActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(mHomeActivity)
                            .setCancelable(false)
                            .setMessage(msg)
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    onRewardAdsFailed("");
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    postShowVideo();
                                }
                            }).show();
                }
            });
        }
    }

    /**
     * With an ad api: show when ready, otherwise load, and for Video also report a reward failure.
     * Without one only Video acts: the Oppo channel fails, every other channel grants the reward
     * at once.
     */
    private static void showAdsByType(final AdsType adsType) {
        if (iAdApi != null) {
            if (iAdApi.adApiCanShowAds(adsType)) {
                iAdApi.adApiShowAds(adsType);
            } else {
                iAdApi.adApiLoadAds(adsType);
                if (adsType == AdsType.Video) {
                    onRewardAdsFailed("暂无广告，请稍后再试！");
                }
            }
        } else {
            if (adsType == AdsType.Video) {
                if (GameConfig.channel == Channel.Oppo) {
                    onRewardAdsFailed("暂无广告!");
                } else {
                    onRewardAdsSuccess();
                }
            }
        }
    }

    public static void onRewardAdsSuccess() {        // 奖励视频播放成功
        // Passes 1L to success_delay on the shared reward controller.
        RewardManager.rewardController.success_delay(1L);
    }

    /**
     * Shows the toast first, then calls ad_start followed by error on the reward controller.
     */
    public static void onRewardAdsFailed(String msg) {    // 奖励视频播放失败
        GameApi.showToast(msg);
        RewardManager.rewardController.ad_start();
        RewardManager.rewardController.error();
    }

    public static void onPaySuccess(String itemId) {
        // Unity's chooseUnlock gets an empty argument whatever itemId is; the id is used only for
        // the purchase count.
        UnityPlayer.UnitySendMessage("AMenu", "chooseUnlock", "");
        saveBoughtItemId(itemId);
    }

    public static void onDropOrderSuccess(String itemId) {
        Log.e("Unity", "onDropOrderSuccess " + itemId);
        UnityPlayer.UnitySendMessage("AMenu", "onDropOrderSuccess", itemId);
    }

    public static void reportDropOrderSuccess() {
        if (iSdkApi != null) {
            iSdkApi.reportDropOrder();
        }
    }

    /**
     * Prefix of the per-item count key, for example Key_Save_Bought_Item_ID_itemId.
     */
    private static final String Key_Save_Bought_Item_ID = "Key_Save_Bought_Item_ID_";

    /**
     * Read, add one, write: the first purchase stores 1 because the default is 0.
     */
    private static void saveBoughtItemId(String itemId) {
        int value = PrefUtil.getValue(mHomeActivity, Key_Save_Bought_Item_ID + itemId, 0); // 记录 itemid 购买次数
        PrefUtil.saveValue(mHomeActivity, Key_Save_Bought_Item_ID + itemId, value + 1);
    }

    public static void onPayFailed(String itemId) {
        // The toast text is the itemId itself.
        Toast.makeText(mHomeActivity, itemId, Toast.LENGTH_SHORT).show();
    }

    public static void defaultGameExit() {    // 退出游戏
        mHomeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog has only the exit button; dismissing it another way leaves the game
                // running.
                new AlertDialog.Builder(mHomeActivity)
                        .setTitle("退出游戏")
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mHomeActivity.finish();
                            }
                        })
                        .show();
            }
        });
    }

    public static void onGameExit() {
        // SDK 未处理退出时使用默认退出对话框
        if (iSdkApi == null || !iSdkApi.sdkApiOnGameExit()) {
            defaultGameExit();
        }
    }

    // ==================== 转化率 ====================

    public static void setAdsCtr(int ads_ctr) {
        // Read only by getAdsCtr, which defaultRateShowAd logs.
        adsCtr = ads_ctr;
        Log.e("Holo_Debug", "ads_ctr " + adsCtr);
    }

    /**
     * The value is stored even without an ad api, but the interstitial timer starts only when one
     * exists.
     */
    public static void initAd(final Activity activity, int ads_ctr, boolean customPref) {
        setAdsCtr(ads_ctr);
        if (iAdApi != null) {
            iAdApi.adApiInitAdOnMainActivity(activity, ads_ctr, customPref);
            postShowCenterAdsInterval();
        }
    }

    public static int getAdsCtr() {
        return adsCtr;
    }

    public static void handleDropOrder() {
        if (iSdkApi != null) {
            iSdkApi.sdkApiHandleOrderDrop();
        }
    }

    /**
     * The empty check runs on the UI thread, so callers pass "" to show nothing; without a home
     * activity the message is dropped.
     */
    public static void showToast(final String msg) {
        if (mHomeActivity != null) {
            mHomeActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(mHomeActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Unlike the one-argument form, no empty check and no thread switch, so the caller must be on
     * a looper thread.
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the label prefix followed by the version name; if the package lookup fails, only the
     * label is returned.
     */
    public static String getVersionName() {
        String title = "版本号";
        try {
            title += mHomeActivity.getPackageManager().getPackageInfo(mHomeActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return title;
    }

    /**
     * Returns "" on any exception, for example when labelRes is 0 because the label is a literal
     * string, which makes getString throw.
     */
    public static synchronized String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * H233 waits 180000 ms, three minutes; every other channel 7*24*3600*1000 = 604800000 ms, one
     * week, which still fits in an int.
     */
    private static long centerAdsDelay() {
        return GameConfig.channel == Channel.H233 ? 180000 : 7 * 24 * 3600 * 1000;
    }

    /**
     * Shows an Inter without checking readiness, then reschedules, so the loop repeats at every
     * interval.
     */
    private static void showCenterAdsInterval() {
        if (iAdApi != null) {
            iAdApi.adApiShowAds(AdsType.Inter);
        }
        postShowCenterAdsInterval();
    }

    public static void postShowCenterAdsInterval() {
        // Debounced: a new call restarts the full delay rather than adding a second timer.
        mHandler.removeMessages(Code_Post_Show_Center_Ad_Interval);
        mHandler.sendEmptyMessageDelayed(Code_Post_Show_Center_Ad_Interval, centerAdsDelay());
    }

    // ==================== 回退处理 ====================

    public static boolean onBackpressed() {
        // Always false.
        return false;
    }

    /**
     * Back is always consumed; whether the game exits depends on onGameExit.
     */
    public static boolean onKeyDown(Activity act, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onGameExit();
            return true;
        }
        return false;
    }

    // ==================== BuyItem ====================

    static ShopViewHolder shopViewHolder;

    public static void postShowCoinShop() {
        // Needs onActivityCreate first, since it runs on mHomeActivity.
        mHomeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCoinShop();
            }
        });
    }

    private static void showCoinShop() {
        // Reuses the holder while it belongs to the current home activity; otherwise builds one
        // with a new GameApi as listener.
        if (shopViewHolder == null || shopViewHolder.getmActivity() != mHomeActivity) {
            shopViewHolder = new ShopViewHolder(mHomeActivity);
            shopViewHolder.setListener(new GameApi());
        }
        shopViewHolder.show();
    }

    public static void addMoney() {
        // Unity's addMoney gets an empty argument; the toast text is fixed.
        UnityPlayer.UnitySendMessage("AMenu", "addMoney", "");
        showToast("领取 100 金币");
    }

    @Override
    public void onItemClicked(ShopViewHolder holder, int position) {
        // Every position gives the same reward.
        addMoney();
    }

    // ==================== 显示消息 ====================
    static MsgDialog msgDialog;

    public static void postShowMessage(final String msg) {
        mHomeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showMessage(msg);
            }
        });
    }

    private static void showMessage(String msg) {
        // A single dialog is made lazily and reused for each message.
        if (msgDialog == null) {
            msgDialog = new MsgDialog(mHomeActivity);
        }
        msgDialog.show(msg);
    }

    /**
     * @param param 判断param是否在values的任何一个值相等
     * @param values 输入的值组
     * @return 判断param是否在values的任何一个值相等 ，相等则为true，反之则为false
     */
    public static boolean in(int param, int... values) {
        // Null or empty values give false: in(3, 1, 3) is true, in(3) is false.
        if (values != null && values.length > 0) {
            for (int value : values) {
                if (value == param) {
                    return true;
                }
            }
        }
        return false;
    }

    // ==================== rate_ads ====================

    public static boolean rateShowAds(int adPoint) {
        // Without an ad api the local random rule decides; otherwise the ad back end does.
        if (iAdApi == null) {
            return defaultRateShowAd(adPoint);
        }
        return iAdApi.adApiRateShowAd(adPoint);
    }

    public static boolean defaultRateShowAd(int adPoint) {
        // Math.random is in [0, 1), so num = 1 always shows and 0.5 shows about half the time:
        // points 2 to 4 use 0.5, all others 1. At point 2, dv = 0.7 gives false.
        double dv = Math.random();
        Log.e("ads_rate   ", "defaultRateShowAd  ====");
        double num = 1;
        switch (adPoint) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                num = 0.5f;
                break;
            case 3:
                num = 0.5f;
                break;
            case 4:
                num = 0.5f;
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
        }
        Log.e("ads_rate", "random=" + dv + " num=" + num + " ads_ctr=" + getAdsCtr() + " adPoint " + adPoint);
        return dv < num;
    }

    // ==================== app ====================

    public static void real_init_app() {
        // Returns before touching real_init_ok, so init can still happen after the protocol is
        // agreed.
        if (!ProtoclApi.getIsAgreeProtocol(mApp)) {
            return;
        }
        if (!real_init_ok) {
            real_init_ok = true;
            if (iSdkApi != null) {
                iSdkApi.realInit(mApp);
            }
            UmengUtils.init();

            if (iAdApi != null) {
                iAdApi.adApiInitAdApp(mApp);
            }
        }
    }


    /**
     * True only when the protocol is agreed and GameConfig.permissions are granted.
     */
    public static boolean canShowSplash(Activity home_activity) {
        if (!ProtoclApi.getIsAgreeProtocol(home_activity)) {
            return false;
        }
        if (!GlobalUtil.isGrantExternalPermissions(home_activity, GameConfig.permissions)) {
            return false;
        }
        return true;
    }
    // ==================== msg ====================

    public static void postShowRateAds(int adPoint) {
        Log.e("ads_rate   ", "postShowRateAds  ===" + adPoint);
        // Point 8 starts LoadNative.init_env 50 ms later on the caller's looper, then still goes
        // through the rate check in the last branch.
        if (adPoint == 8) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoadNative.init_env();
                }
            }, 50);
        }
        // Points 3 and 4 always show a fixed message first, whether or not the interstitial
        // follows.
        if (adPoint == 3) {
            postShowMessage("推进故事模式可以解锁新歌曲哦!");
            if (rateShowAds(adPoint)) {
                Log.e("ads_rate   ", "postShowRateAds  ===  " + "adpoint=" + adPoint);
                postShowInter();
            }
        } else if (adPoint == 4) {
            postShowMessage("观看视频可试玩并解锁新歌曲!");
            if (rateShowAds(adPoint)) {
                Log.e("ads_rate   ", "postShowRateAds  ===  " + "adpoint=" + adPoint);
                postShowInter();
            }
        } else {
            if (rateShowAds(adPoint)) {
                Log.e("ads_rate   ", "postShowRateAds  ===  " + "adpoint=" + adPoint);
                postShowInter();
            }
        }
    }
}
