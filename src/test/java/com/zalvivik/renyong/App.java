package com.zalvivik.renyong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.activity.HealthGameAnnouncementActivity;
import com.zalvivik.renyong.mi.MiMainActivity;
import com.zalvivik.renyong.protocal.ProtoclApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app as its manifest starts it: MiApplication (made by Robolectric), the splash, MiMainActivity. */
public class App {

    /** A launch after the protocol was agreed: the splash, then MiMainActivity about 5 s later. */
    public static ActivityController<MiMainActivity> startMain() {
        ProtoclApi.setAgreed(RuntimeEnvironment.getApplication());
        return toMain(Robolectric.setupActivity(HealthGameAnnouncementActivity.class));
    }

    /** startMain, then the game's GameApi.initAd on MiMainActivity, as the game does when it starts. */
    public static MiMainActivity startWithAds() {
        MiMainActivity main = startMain().get();
        GameApi.initAd(main, 0, false);
        return main;
    }

    /** Waits out the splash and starts the activity it asks for. */
    public static ActivityController<MiMainActivity> toMain(HealthGameAnnouncementActivity splash) {
        // The device's media player knows the bundled sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        idle(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MiMainActivity.class, next).setup();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What reached the game through UnityPlayer. */
    public static List<String> game() {
        return logs(UnityPlayer.TAG);
    }

    /** The view on the activity's window showing this text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A static field, or an instance's field, that the app keeps to itself. */
    public static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }
}
