// Stand-in for the Unity engine's player activity (the host of the game), which can't be had here:
// one plain view stands for the game.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("Unity game");
        game.setGravity(Gravity.CENTER);
        game.setTextColor(Color.WHITE);
        game.setBackgroundColor(Color.rgb(0x30, 0x30, 0x40));
        setContentView(game);
    }
}
