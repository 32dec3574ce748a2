// Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt here): showing runs onAdShow, then onAdDismissed, as a
// player who closes the ad would.
package com.xiaomi.ad.mediation.interstitialad;

public class MMInterstitialAd {
    public interface AdInsertActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }

    public void show(AdInsertActionListener listener) {
        listener.onAdShow();
        listener.onAdDismissed();
    }
}
