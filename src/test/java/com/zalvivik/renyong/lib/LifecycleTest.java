/*
 * Checks that pausing MiMainActivity releases the wake lock, pauses the bundled looping sound,
 * removes the 客服 icon and ends the analytics session, that resuming brings all four back, and that
 * destruction ends with adApiDestroyAd.
 */
package com.zalvivik.renyong.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.PowerManager;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.api.IAdApi;
import com.zalvivik.renyong.lib.util.AudioSoundUtil;
import com.zalvivik.renyong.lib.view.FeedBackGame;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Pause, resume and destroy of MiMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Test
    public void pauseResumeAndDestroy() throws Exception {
        ActivityController<MiMainActivity> controller = App.startMain();
        MiMainActivity main = controller.get();
        FeedBackGame.postShowFeedBackIcon(main, 1000);
        // Advancing 3.1 s lets the icon posted at 1000 ms appear and lets the wake lock and the
        // sound start.
        App.idle(3100);
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // Reads the private players map by reflection to get the bundled track's player.
        MediaPlayer sound = ((Map<String, MediaPlayer>) App.field(AudioSoundUtil.class, "players"))
                .get("blu_original_mix_MitiS_Mahi.mp3");
        assertTrue(wakeLock.isHeld() && sound.isPlaying());
        App.find(main, "客服").performClick();
        // The icon's click shows a dialog with the service email.
        assertEquals("客服邮箱 : YOUR_SERVICE_EMAIL", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        controller.pause();
        assertFalse(wakeLock.isHeld() || sound.isPlaying());
        assertNull(App.find(main, "客服"));
        assertTrue(App.logs("MobclickAgent").contains("onPause MiMainActivity"));

        controller.resume();
        // 500 ms of looper time pass so that any posted resume work runs before the checks.
        App.idle(500);
        assertTrue(wakeLock.isHeld() && sound.isPlaying());
        assertNotNull(App.find(main, "客服"));
        assertTrue(App.logs("MobclickAgent").contains("onResume MiMainActivity"));

        final IAdApi ads = GameApi.iAdApi;
        final List<String> calls = new ArrayList<>();
        // A dynamic proxy records each ad call's name and forwards it to the real plugin.
        GameApi.iAdApi = (IAdApi) Proxy.newProxyInstance(IAdApi.class.getClassLoader(), new Class<?>[]{IAdApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(ads, args);
                });
        controller.pause().stop().destroy();
        // adApiDestroyAd must be the last ad call of pause, stop and destroy.
        assertEquals("adApiDestroyAd", calls.get(calls.size() - 1));
    }
}
