/*
 * Checks a handful of small GameApi helpers in one test: the splash check for each activity type,
 * toasts, the version and app name, the in() membership test, and the drop-order message that is
 * forwarded to the game.
 */
package com.zalvivik.renyong.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game's small calls into GameApi. */
@RunWith(RobolectricTestRunner.class)
public class SmallCallsTest {

    @Test
    public void smallCallsAnswer() {
        // A plain Activity is refused the splash; the MiMainActivity started through App.startMain
        // is allowed.
        assertFalse(GameApi.canShowSplash(Robolectric.buildActivity(Activity.class).get()));
        MiMainActivity main = App.startMain().get();
        assertTrue(GameApi.canShowSplash(main));

        // An empty text shows no toast, so the count is still zero before the real message.
        GameApi.showToast("");
        assertEquals(0, ShadowToast.shownToastCount());
        GameApi.showToast("你好");
        assertTrue(ShadowToast.showedToast("你好"));
        assertEquals("版本号1.0", GameApi.getVersionName());
        assertEquals("Game", GameApi.getAppName(main));
        // Here 3 is found among 1 and 3; with no further arguments after 3 the call answers false.
        assertTrue(GameApi.in(3, 1, 3));
        assertFalse(GameApi.in(3));
        GameApi.onDropOrderSuccess("item7");
        assertTrue(App.game().contains("AMenu.onDropOrderSuccess(item7)"));
    }
}
