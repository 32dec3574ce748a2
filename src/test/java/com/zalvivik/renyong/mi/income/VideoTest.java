/*
 * Checks what the game hears from the rewarded video. The first request right after start finds no
 * ad and reports rewardError, and a second request plays and reports rewardSuccess. Declining the
 * confirm dialog of postShowVideoMsg adds more rewardError messages. heard counts AMenu.message()
 * entries in the game log.
 */
package com.zalvivik.renyong.mi.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The rewarded video and what the game hears of the reward. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static int heard(String message) {
        return Collections.frequency(App.game(), "AMenu." + message + "()");
    }

    @Test
    public void videoRewardsOrFails() {
        MiMainActivity main = App.startWithAds();
        GameApi.postShowVideo();
        App.idle(500);
        assertTrue(ShadowToast.showedToast("暂无广告，请稍后再试！"));
        assertEquals(1, heard("rewardError"));
        assertEquals(0, heard("rewardSuccess"));

        GameApi.postShowVideo();
        App.idle(501);
        assertEquals(1, heard("rewardSuccess"));

        GameApi.postShowVideoMsg("观看视频领取奖励?");
        // The negative button declines. The count rising from 1 to 3 shows that this refusal sends
        // rewardError twice.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle(0);
        assertEquals(3, heard("rewardError"));
    }
}
