/*
 * Shows the home layout and wires four buttons so that a click on each starts its own game screen.
 * The wiring happens once, in onCreate, right after the layout is set.
 */
package com.belbevan.alphabets.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belbevan.alphabets.R;

/**
 * The app's start: one button a game.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.pratiquer, PratiquerActivity.class);
        opens(R.id.btn_min, MinEnVoix.class);
        opens(R.id.btn_Maj, corespondlettre.class);
        opens(R.id.alphabet, Correponddrapo.class);
    }

    /**
     * Must run after setContentView, since it finds the button in the current layout. screen is
     * final so the anonymous click listener can capture it.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, screen));
            }
        });
    }
}
