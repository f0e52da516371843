package com.belbevan.alphabets.main;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Lets Robolectric's media stand-in answer every source, and records the players the app makes. */
final class Sounds {
    final List<ShadowMediaPlayer> players = new ArrayList<>();

    Sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The raw sound of the newest player, which must be playing. */
    int playing() {
        ShadowMediaPlayer last = players.get(players.size() - 1);
        if (last.getState() != ShadowMediaPlayer.State.STARTED) {
            throw new AssertionError("newest player is " + last.getState());
        }
        return last.getSourceResId();
    }

    static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
