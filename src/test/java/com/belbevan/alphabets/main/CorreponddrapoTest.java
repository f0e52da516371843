/*
 * Runs the shared matching-game checks on Correponddrapo, whose tiles use the outline pictures.
 * Its thumbnails are numbered from 1, so letter 0 maps to alfabate_main_1.
 */
package com.belbevan.alphabets.main;

import android.app.Activity;

public class CorreponddrapoTest extends MatchingGameTest {
    @Override
    Class<? extends Activity> game() {
        return Correponddrapo.class;
    }

    @Override
    int[] tilePictures() {
        return utils.picture_outils_border();
    }

    @Override
    String thumbnail(int letter) {
        return "alfabate_main_" + (letter + 1);
    }

    @Override
    void previousDraws(int start) {
        ((Correponddrapo) game).randomStart = always(start);
    }
}
