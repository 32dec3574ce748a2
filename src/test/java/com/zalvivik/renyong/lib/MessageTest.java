/*
 * Checks that a second GameApi.postShowMessage replaces the shown box instead of stacking another,
 * and that the box's OK button removes it.
 */
package com.zalvivik.renyong.lib;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameApi.postShowMessage's box on the decor view. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void newMessageReplacesTheOldAndOkRemovesIt() {
        MiMainActivity main = App.startMain().get();
        GameApi.postShowMessage("第一条");
        assertNotNull(App.find(main, "第一条"));
        GameApi.postShowMessage("第二条");
        assertNull(App.find(main, "第一条"));
        // OK removes the box itself, so no message text stays on the window.
        App.find(main, "OK").performClick();
        assertNull(App.find(main, "第二条"));
    }
}
