// Stand-in for the Xiaomi game-center SDK (sign-in and exit, a service not rebuilt here): login
// answers success with an account, exit answers 10001 (the player confirmed exit). Each call is
// logged under the tag "MiCommplatform".
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform instance = new MiCommplatform();
    private final String uid = UUID.randomUUID().toString();

    public static void setNeedCheckPayment(boolean needCheckPayment) {
        Log.i(TAG, "setNeedCheckPayment " + needCheckPayment);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Context context) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin " + uid);
        listener.finishLoginProcess(0, new MiAccountInfo(uid));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.i(TAG, "miAppExit");
        listener.onExit(10001);
    }
}
