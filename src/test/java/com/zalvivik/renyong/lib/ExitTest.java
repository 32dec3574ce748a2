/*
 * Presses back in MiMainActivity twice: with the SDK plugin set, the SDK's exit runs and the
 * process is killed; with iSdkApi cleared, a "退出游戏" dialog appears and its negative button
 * finishes the activity.
 */
package com.zalvivik.renyong.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

import com.zalvivik.renyong.App;
import com.zalvivik.renyong.mi.MiMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The back key in MiMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backKeyRunsTheExitFlow() {
        MiMainActivity main = App.startWithAds();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown consumes the back key in both cases.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(App.logs("MiCommplatform").contains("miAppExit"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // Clearing the static plugin leaves no SDK exit, so the built-in dialog is used instead.
        GameApi.iSdkApi = null;
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle(0);
        assertTrue(main.isFinishing());
    }
}
