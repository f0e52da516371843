/*
 * Runs the shared matching-game checks on corespondlettre with the letter tile pictures. Its
 * thumbnails are named by the small letter, so letter 2 maps to maj_c.
 */
package com.belbevan.alphabets.main;

import android.app.Activity;

public class corespondlettreTest extends MatchingGameTest {
    @Override
    Class<? extends Activity> game() {
        return corespondlettre.class;
    }

    @Override
    int[] tilePictures() {
        return utils.picture_lettre_border();
    }

    @Override
    String thumbnail(int letter) {
        return "maj_" + (char) ('a' + letter);
    }

    @Override
    void previousDraws(int start) {
        ((corespondlettre) game).letterRandom = always(start);
    }
}
