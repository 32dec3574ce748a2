package com.zalvivik.renyong.mi.income;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner in BannerHolder's container, shown again 30 s after it is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerShowsAndComesBack() {
        MiMainActivity main = App.startWithAds();
        // Removing the pending show message first keeps the scheduled start banner from appearing
        // during the 10 s idle.
        GameApi.removeShowBannerMsg();
        App.idle(10000);
        assertNull(App.find(main, "广告"));

        GameApi.postShowBanner();
        App.idle(100);
        assertSame(MiAdImp.banner.mHolder.getParent(), App.find(main, "广告").getParent());

        App.find(main, "广告").performClick();
        assertNull(App.find(main, "广告"));
        App.idle(30000);
        assertNotNull(App.find(main, "广告"));

        // After this second dismissal the re-show message is removed, so no banner returns during
        // the next 30 s.
        App.find(main, "广告").performClick();
        GameApi.removeShowBannerMsg();
        App.idle(30000);
        assertNull(App.find(main, "广告"));
    }
}
