package com.was.m;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.player.PryUnityPlayer;

/**
 * Tells the game, through the "AMenu" object, how a reward ad went.
 */
public class RewardManager {
    public static final RewardController rewardController = new RewardController();

    public static class RewardController {
        public void ad_start() {
            PryUnityPlayer.UnitySendMessage("AMenu", "rewardAdStart", "");
        }

        public void error() {
            PryUnityPlayer.UnitySendMessage("AMenu", "rewardError", "");
        }

        public void success_delay(long delayMs) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PryUnityPlayer.UnitySendMessage("AMenu", "rewardSuccess", "");
                }
            }, delayMs);
        }
    }
}
