package com.zalvivik.renyong.mi.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.library.logic.enumeration.Channel;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/** GameApi.initAd makes the wrappers and sets the periodic interstitial timer. */
@RunWith(RobolectricTestRunner.class)
public class AdSetupTest {

    private static int timerShows() {
        return Collections.frequency(App.logs("mi_ads_imp"), "channelApiShowAds Inter");
    }

    @Test
    public void initAdMakesWrappersAndTimer() {
        MiMainActivity main = App.startMain().get();
        GameApi.initAd(main, 3, false);
        assertSame(main, MiAdImp.banner.mActivity);
        assertSame(main, MiAdImp.inter.mActivity);
        assertSame(main, MiAdImp.video.mActivity);

        // A week of the clock at once: what falls due in it runs once, the background sound's
        // timers don't run a week of loops.
        ShadowSystemClock.advanceBy(Duration.ofDays(7).minusSeconds(1));
        App.idle(0);
        assertEquals(0, timerShows());
        App.idle(1000);
        assertEquals(1, timerShows());

        GameConfig.channel = Channel.H233;
        GameApi.initAd(main, 3, false);
        App.idle(180000);
        assertEquals(2, timerShows());
    }
}
