/*
 * Connects the game library's ISdkApi to the Mi game-center login, exit and payment calls, and
 * through AdImp to the ads. MiApplication calls onAppCreate, which registers a new MiApi with
 * GameApi.initLib; MiMainActivity then calls onActivityCreate, which posts mi_login two seconds
 * later, and forwards its lifecycle calls. Login stores the account uid or, on code -102, leaves
 * the app. A pay request shows a PayHolder dialog, the chosen item starts an aliPay or wxPay
 * order, and the result comes back through onSuccess or onError. mActivity is AdImp's static
 * field, set in the shown code only by adApiInitAdOnMainActivity.
 */
package com.zalvivik.renyong.mi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.lib.api.ISdkApi;
import com.zalvivik.renyong.library.logic.enumeration.Channel;
import com.zalvivik.renyong.mi.income.AdImp;
import com.zalvivik.renyong.mi.sdk.PayHolder;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.purchase.UnrepeatPurchase;

import java.util.UUID;

public class MiApi extends AdImp implements ISdkApi, PayHolder.PayDialogListener , PayResultCallback {
    /**
     * Read by MiAdImp.initApp as the ad SDK's app id; the three ads_pos values go to the banner,
     * interstitial and video wrappers in MiAdImp.initAd.
     */
    public static String AppId = "YOUR_MI_APP_ID";
    public static final String AppKey = "YOUR_MI_APP_KEY";
    public static final String AppSecret = "YOUR_MI_APP_SECRET";

    static Application mApp;
    /**
     * Empty until a login with code 0 stores the account uid.
     */
    static String uid = "";
    public static String ads_pos_banner = "YOUR_BANNER_POS_ID";
    public static String ads_pos_inter = "YOUR_INTER_POS_ID";
    public static String ads_pos_video = "YOUR_VIDEO_POS_ID";
    int payType = -1;

    /**
     * Sends a home intent, finishes mActivity and exits the process, so mActivity must be set
     * before any failed login.
     */
    public static void loginFailed()
    {
        Intent mHomeIntent = new Intent();
        // 这里对应是home键功能
        mHomeIntent.setAction(Intent.ACTION_MAIN);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        mActivity.startActivity(mHomeIntent);
        mActivity.finish();
        System.exit(0);
    }

    static OnLoginProcessListener loginProcessListener = new OnLoginProcessListener() {
        @Override
        public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
            Log.e("mi_login_code", "code" + code);
            // Codes other than 0 and -102 are only logged.
            switch (code) {
                case 0:// 登录成功
                {
                    uid = miAccountInfo.getUid();
                }
                break;
                case -102:// 登录失败
                {
                    loginFailed();
                }
                break;
                default:
                    break;
            }
        }
    };

    public static void onAppCreate(Application application)
    {
        GameConfig.switch_key = "YOUR_SWITCH_KEY";
        mApp = application;
        // Hands the library this channel's ISdkApi and the class of the main activity.
        GameApi.initLib(application,new MiApi(), Channel.Mi, MiMainActivity.class);
        MiCommplatform.setNeedCheckPayment(false);
    }

    public static void onActivityCreate(Activity activity) {
        GameApi.onActivityCreate(activity);
        MiCommplatform.getInstance().onUserAgreed(activity);
        // The Handler is bound to the calling thread's looper. mi_login reads mActivity when it
        // runs, not the activity passed here, so AdImp.mActivity has to be set within those 2000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mi_login();
            }
        },2000);
    }

    static void mi_login(){
        MiCommplatform.getInstance().miLogin(mActivity,loginProcessListener);
    }

    public static void onResume(Activity activity){
        GameApi.onResume(activity);
    }

    public static void onPause(Activity activity){
        GameApi.onPause(activity);
    }

    public static void onDestroy(Activity activity){
        GameApi.onDestroy(activity);
    }

    @Override
    public void sdkApiHandleOrderDrop() {

    }

    @Override
    public void reportDropOrder() {
    }

    @Override
    public boolean sdkApiOnGameExit()
    {
        // Only exit code 10001 kills the process; the method returns true at once, without waiting
        // for the callback.
        MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
            @Override
            public void onExit(int code)
            {
                if (code == 10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        return true;
    }
    @Override
    public void realInit(Application application) {

    }
    @Override
    public void onPrivacyPolicyAgreed(Context context) {
        MiCommplatform.getInstance().onUserAgreed(context);
    }

    /**
     * The name is ignored; every request goes to the same dialog and product code.
     */
    @Override
    public void sdkApiDoPay(String name) {
        buyProduct();
    }


    static PayHolder payHolder;

    public void buyProduct()
    {

        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
        miBuyInfo.setProductCode("AJB01");
        miBuyInfo.setCount(1);
        // The dialog is created once and reused, and its listener is the first MiApi that got
        // here, so that instance receives every later item click.
        if(null == payHolder)
        {
            payHolder = new PayHolder(mActivity);
            payHolder.setPayListener(this);
        }
        payHolder.show();
    }

    @Override
    public void onItemClicked(PayHolder payHolder, int payType) {
        UnrepeatPurchase purchase = new UnrepeatPurchase();
        // The order id is the current time in milliseconds as text.
        purchase.setCpOrderId(System.currentTimeMillis() + "");
        purchase.setChargeCode("AJB01");
        // payType 0 starts aliPay and 2 starts wxPay; any other value starts nothing. Both report
        // back to this object.
        switch (payType)
        {
            case 0:
            {
                HyDJ.getInstance().aliPay(mActivity, purchase, this);
            }
            break;
            case 2:
            {
                HyDJ.getInstance().wxPay(mActivity, purchase, this);
            }
            break;
        }
    }

    @Override
    public void onError(int errorCode, String s) {
        GameApi.showToast(s);
    }

    @Override
    public void onSuccess(String s) {
        // Reports success with an empty string whatever s holds.
        GameApi.onPaySuccess("");
    }
}
