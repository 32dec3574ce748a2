/*
 * Unity player activity that forwards create, pause, resume and destroy to MiApi after the base
 * class handles each, and lets GameApi handle key presses first.
 */
package com.zalvivik.renyong.mi;

import android.os.Bundle;
import android.view.KeyEvent;

import com.zalvivik.renyong.lib.GameApi;
import com.unity3d.player.UnityPlayerActivity;

public class MiMainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MiApi.onActivityCreate(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Unity's key handling runs only when GameApi.onKeyDown returns false; otherwise that true
        // result is returned.
        boolean ret = GameApi.onKeyDown(this, keyCode, event);
        if (!ret)
        {
            return super.onKeyDown(keyCode,event);
        }
        return ret;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MiApi.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MiApi.onResume(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MiApi.onDestroy(this);
    }
}
