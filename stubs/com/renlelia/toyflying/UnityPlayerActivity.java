/* Stand-in for the Unity player: the game screen is one plain placeholder with a word on it. */
package com.renlelia.toyflying;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView game = new TextView(this);
        game.setText("GAME");
        game.setTextColor(Color.WHITE);
        game.setBackgroundColor(Color.DKGRAY);
        setContentView(game);
    }
}
