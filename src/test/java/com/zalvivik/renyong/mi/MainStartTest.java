/*
 * Steps the main looper through the start schedule that begins when MiMainActivity starts with
 * ads: login at about 2 s, a banner at about 5 s, and the interstitial ready at about 10 s. It
 * then checks delayed loads of two more ad types. Each step idles just short of the expected
 * moment and then 200 ms past it, which pins each delay within that window.
 */
package com.zalvivik.renyong.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.logic.enumeration.AdsType;
import com.zalvivik.renyong.mi.income.MiAdImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The schedule GameApi.onActivityCreate sets when MiMainActivity starts. */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Test
    public void startScheduleRuns() throws Exception {
        MiMainActivity main = App.startWithAds();
        App.idle(1900);
        assertEquals("", MiApi.uid);
        App.idle(200);
        assertFalse(MiApi.uid.isEmpty());
        assertTrue(App.logs("MiCommplatform").contains("miLogin " + MiApi.uid));

        // At a cumulative 4900 ms there is no banner and no unity-core entry; at 5100 ms the
        // banner view and one unity-core entry are present.
        App.idle(2800);
        assertNull(App.find(main, "广告"));
        assertTrue(App.logs("unity-core").isEmpty());
        App.idle(200);
        assertNotNull(App.find(main, "广告"));
        assertEquals(1, App.logs("unity-core").size());

        // The inter wrapper is fetched by reflection once; its isReady flag flips between 9900 and
        // 10100 ms of total idle.
        Object inter = App.field(MiAdImp.class, "inter");
        App.idle(4800);
        assertFalse((Boolean) App.field(inter, "isReady"));
        App.idle(200);
        assertTrue((Boolean) App.field(inter, "isReady"));

        // A delayed load of the other two types reaches the ad plugin too.
        GameApi.postLoadAds(AdsType.NativeIcon, 100);
        GameApi.postLoadAds(AdsType.InterVideo, 100);
        // Both 100 ms delays fall due within this single 100 ms idle.
        App.idle(100);
        assertTrue(App.logs("mi_ads_imp").containsAll(Arrays.asList("channelApiLoadAds NativeIcon", "channelApiLoadAds InterVideo")));
    }
}
