/*
 * Checks the interstitial's pacing and reload through the InterWrapper log. A first show comes
 * after the 10 s start, and a second request 5 s later is refused as too frequent. After a forced
 * load error, the ad reloads within 5 s. shown counts the onAdShown entries in that log.
 */
package com.zalvivik.renyong.mi.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xiaomi.ad.mediation.MMAdError;
import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Interstitials a minute apart, and a reload 5 s after a load error. */
@RunWith(RobolectricTestRunner.class)
public class InterTest {

    private static int shown() {
        return Collections.frequency(App.logs("InterWrapper"), "onAdShown ");
    }

    @Test
    public void interstitialShowsAtMostOnceAMinute() {
        MiMainActivity main = App.startWithAds();
        App.idle(10000);
        assertTrue(MiAdImp.inter.isAdReady());

        GameApi.postShowAd(AdsType.Inter);
        App.idle(100);
        assertEquals(1, shown());

        // The ad is ready again 5 s after showing, so the refusal below comes from the time since
        // the last show, not from a missing ad.
        App.idle(5000);
        assertTrue(MiAdImp.inter.isAdReady());
        GameApi.postShowInter();
        App.idle(500);
        assertEquals(1, shown());
        assertTrue(App.logs("InterWrapper").contains("showAd - to often"));

        MiAdImp.inter.onInsertAdLoadError(new MMAdError(-1, "", "no fill"));
        assertFalse(MiAdImp.inter.isAdReady());
        App.idle(5000);
        assertTrue(MiAdImp.inter.isAdReady());
    }
}
