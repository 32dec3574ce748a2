/*
 * Walks the first launch under Robolectric: checks what MiApplication.onCreate set up before
 * agreement, reads the splash screen, accepts the protocol dialog, waits into MiMainActivity, then
 * buys from the coin shop and checks that the game got the money. Each step prints what it sees to
 * standard output.
 */
package com.zalvivik.renyong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.lib.activity.HealthGameAnnouncementActivity;
import com.zalvivik.renyong.library.logic.enumeration.Channel;
import com.zalvivik.renyong.logic.OldR;
import com.zalvivik.renyong.mi.MiApi;
import com.zalvivik.renyong.mi.MiMainActivity;
import com.zalvivik.renyong.protocal.IPolicyConfig;
import com.zalvivik.renyong.protocal.ProtoclApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The first launch from the manifest to a coin from the shop, printing what each
 * screen shows and what reaches the game (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchAgreesAndReachesTheGame() {
        // MiApplication.onCreate has run: the app is set up, real init waits for the agreement.
        assertTrue(GameApi.iSdkApi instanceof MiApi);
        // One MiApi object serves as both the SDK plugin and the ad plugin.
        assertSame(GameApi.iSdkApi, GameApi.iAdApi);
        assertEquals(Channel.Mi, GameConfig.channel);
        // inv_btn is off, so IvbUtil adds no invisible button in this run.
        assertTrue(GameConfig.was_load && !GameConfig.inv_btn);
        assertNotNull(OldR.mContext);
        assertTrue(IPolicyConfig.getInstance() instanceof GameConfig);
        // Before agreement, analytics is only pre-initialised and the ad SDK has logged nothing.
        assertTrue(App.logs("UMConfigure").get(0).startsWith("preInit"));
        assertTrue(App.logs("MiMoNewSdk").isEmpty());
        System.out.println("app: " + GameApi.getAppName(GameApi.mApp) + ", channel " + GameConfig.channel);

        HealthGameAnnouncementActivity splash = Robolectric.setupActivity(HealthGameAnnouncementActivity.class);
        FrameLayout screen = (FrameLayout) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        ImageView notice = (ImageView) screen.getChildAt(0);
        assertTrue(notice.getDrawable() instanceof BitmapDrawable);
        TextView ageHint = (TextView) screen.getChildAt(2);
        System.out.println("splash: health notice " + notice.getDrawable().getIntrinsicWidth() + "x"
                + notice.getDrawable().getIntrinsicHeight() + ", copyright \"" + ((TextView) screen.getChildAt(1)).getText()
                + "\", " + ageHint.getText());
        assertEquals("适龄提示", ageHint.getText().toString());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        System.out.println("protocol dialog: " + shadowOf(dialog).getMessage());
        // Clicks the agree button; idle(0) runs the main-looper tasks already due before the
        // stored flag is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle(0);
        assertTrue(ProtoclApi.getIsAgreeProtocol(splash));
        assertTrue(App.logs("MiCommplatform").contains("onUserAgreed"));
        System.out.println("agreed: " + App.logs("UMConfigure") + " " + App.logs("MiMoNewSdk"));

        // toMain advances 5 s and starts the activity the splash asked for, by which time the
        // splash must be finishing.
        MiMainActivity main = App.toMain(splash).get();
        assertTrue(splash.isFinishing());
        // Even with these extra init calls after agreement, the ad SDK must log once and analytics
        // must init once, so repeated init must not run twice.
        GameApi.initAdApp(GameApi.mApp);
        MiApi.onAppCreate(GameApi.mApp);
        assertEquals(1, App.logs("MiMoNewSdk").size());
        assertEquals(1, App.logs("UMConfigure").stream().filter(log -> log.startsWith("init")).count());
        TextView game = (TextView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("main: " + game.getText());

        // Ads are set up on the main activity, as the game does at start, before the shop opens.
        GameApi.initAd(main, 0, false);
        GameApi.postShowCoinShop();
        // Taps row 0, the shop's only item.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // Advances 10 s so delayed steps after the purchase run before the checks.
        App.idle(10000);
        System.out.println("reached the game: " + App.game());
        // The purchase must reach Unity as AMenu.addMoney() and show a toast for 100 coins.
        assertTrue(App.game().contains("AMenu.addMoney()"));
        assertTrue(ShadowToast.showedToast("领取 100 金币"));
    }
}
