package com.belbevan.alphabets.main;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays short raw sounds, each once, on a player of its own that is released when it ends.
 */
public class SoundClass {
    private final Context context;

    public SoundClass(Context context) {
        this.context = context;
    }

    public void playSound(int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}
