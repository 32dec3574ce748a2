/*
 * Exercises GameApi's ad points by index. Point 8 produces two unity-core entries and an
 * interstitial show, and points 3 and 4 put hint texts on screen. rateShowAds passes point 5 on
 * every draw and point 3 only part of the time.
 */
package com.zalvivik.renyong.mi.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ads shown by rate at the game's ad points. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {

    @Test
    public void adPointsShowByRate() {
        MiMainActivity main = App.startWithAds();
        App.idle(10000);
        GameApi.postShowRateAds(8);
        App.idle(500);
        assertEquals(2, App.logs("unity-core").size());
        assertTrue(App.logs("InterWrapper").contains("onAdShown "));

        GameApi.postShowRateAds(3);
        assertNotNull(App.find(main, "推进故事模式可以解锁新歌曲哦!"));
        GameApi.postShowRateAds(4);
        assertNotNull(App.find(main, "观看视频可试玩并解锁新歌曲!"));

        // The 400 draws for point 3 must pass more than 100 and fewer than 300 times, a band wide
        // enough for random draws; point 5 is checked on each draw.
        int passed = 0;
        for (int i = 0; i < 400; i++) {
            passed += GameApi.rateShowAds(3) ? 1 : 0;
            assertTrue(GameApi.rateShowAds(5));
        }
        assertTrue(passed > 100 && passed < 300);
    }
}
