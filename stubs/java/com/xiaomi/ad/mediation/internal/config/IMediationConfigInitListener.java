// Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt here): the ad SDK's init callback.
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
