// Stand-in for the Unity engine's message bridge to the game: logs obj.method(arg) under the tag
// "UnityPlayer", so a run can read what reached the game.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String obj, String method, String arg) {
        Log.i(TAG, obj + "." + method + "(" + arg + ")");
    }
}
