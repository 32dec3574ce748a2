/*
 * Checks the protocol dialog that HealthGameAnnouncementActivity shows at start. No dialog appears
 * once ProtoclApi has recorded agreement, and a decline cancels and starts nothing. The message
 * text changes with GameConfig.channel. Each check reads the latest AlertDialog that Robolectric
 * tracks, so it looks at the dialog opened by its own setupActivity.
 */
package com.zalvivik.renyong.protocal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.lib.activity.HealthGameAnnouncementActivity;
import com.zalvivik.renyong.library.logic.enumeration.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The protocol dialog on the splash, beside the first launch's agreement (AppStartTest). */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {

    /**
     * The channel is set before the activity, because the message is read right after setup.
     */
    private static String dialogOnChannel(Channel channel) {
        GameConfig.channel = channel;
        Robolectric.setupActivity(HealthGameAnnouncementActivity.class);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void laterLaunchShowsNoDialog() {
        // With agreement recorded up front, setup shows no dialog at all.
        ProtoclApi.setAgreed(RuntimeEnvironment.getApplication());
        Robolectric.setupActivity(HealthGameAnnouncementActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void declineCancelsAndStartsNothing() {
        // A one-element array lets the anonymous GameConfig's onCancelAuth set a flag that the
        // test can read.
        final boolean[] cancelled = {false};
        ProtoclApi.init(new GameConfig() {
            @Override
            public void onCancelAuth() {
                cancelled[0] = true;
            }
        });
        HealthGameAnnouncementActivity splash = Robolectric.setupActivity(HealthGameAnnouncementActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Back leaves the dialog showing; only a button choice closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The long idle gives any delayed start a chance to run before the checks that nothing
        // started.
        App.idle(10000);
        assertTrue(cancelled[0] && splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(ProtoclApi.getIsAgreeProtocol(splash));
        assertTrue(App.logs("MiMoNewSdk").isEmpty());
        assertFalse(App.logs("UMConfigure").toString().contains("init "));
    }

    @Test
    public void channelsNameTheirExtraAgreement() {
        // The Mi channel names neither extra agreement. Yyb adds the user agreement and Huawei the
        // service agreement, each after the privacy policy.
        String mi = dialogOnChannel(Channel.Mi);
        assertFalse(mi.contains("《用户协议》") || mi.contains("《服务协议》"));
        assertTrue(dialogOnChannel(Channel.Yyb).contains("《隐私政策》、《用户协议》"));
        assertTrue(dialogOnChannel(Channel.Huawei).contains("《隐私政策》、《服务协议》"));
    }
}
