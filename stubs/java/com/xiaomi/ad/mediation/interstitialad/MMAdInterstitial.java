// Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt here): an interstitial load answers one loaded ad.
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> ads);

        void onInsertAdLoadError(MMAdError error);
    }

    public MMAdInterstitial(Context context, String posId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, InsertAdListener listener) {
        listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd()));
    }
}
