/*
 * Relays reward-ad events to the game as UnitySendMessage calls on its "AMenu" object, all through
 * the one shared rewardController; start and error go out at once on the caller's thread.
 */
package com.was.m;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game, through the "AMenu" object, how a reward ad went.
 */
public class RewardManager {
    public static final RewardController rewardController = new RewardController();

    public static class RewardController {
        public void ad_start() {
            UnityPlayer.UnitySendMessage("AMenu", "rewardAdStart", "");
        }

        public void error() {
            UnityPlayer.UnitySendMessage("AMenu", "rewardError", "");
        }

        /**
         * Success is posted to the main looper, so even a zero delay sends it later and always on
         * the main thread.
         */
        public void success_delay(long delayMs) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityPlayer.UnitySendMessage("AMenu", "rewardSuccess", "");
                }
            }, delayMs);
        }
    }
}
