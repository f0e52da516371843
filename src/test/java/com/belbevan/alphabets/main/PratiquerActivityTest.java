/*
 * Robolectric tests of PratiquerActivity, which shows one letter picture with its sound. The next
 * and previous buttons step one letter and wrap between a and z, while swipes also step but stop
 * at the ends. Play and a tap on the picture replay the sound, and back opens the home screen.
 * Each check reads the picture's resource and the newest started player.
 */
package com.belbevan.alphabets.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belbevan.alphabets.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PratiquerActivityTest {
    private Sounds sounds;
    private PratiquerActivity activity;
    private ImageView picture;

    @Before
    public void open() {
        sounds = new Sounds();
        activity = Robolectric.buildActivity(PratiquerActivity.class).setup().get();
        picture = activity.findViewById(R.id.imgAlphabet);
    }

    private void shows(int image, int sound) {
        assertEquals(image, Sounds.picture(picture));
        assertEquals(sound, sounds.playing());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** A finger moving from x to x + dx across the screen. */
    private void swipe(float dx) {
        long t = SystemClock.uptimeMillis();
        // The three events share one down time, so they form one gesture, and y stays at 400, so
        // the move is purely horizontal.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx / 2, 400, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300 + dx, 400, 0));
    }

    @Test
    public void opensOnAAndTheButtonsMoveOneLetterWrappingAtBothEnds() {
        shows(R.drawable.i_a, R.raw.a_comme_araignee);
        ViewGroup ads = activity.findViewById(R.id.concepts_ads);
        assertTrue(ads.getChildAt(0) instanceof AdView);

        click(R.id.btnNex3);
        shows(R.drawable.i_b, R.raw.b_comme_baleine);
        click(R.id.btnPrev3);
        click(R.id.btnPrev3);
        shows(R.drawable.i_z, R.raw.z_comme_zorro);
        click(R.id.btnNex3);
        shows(R.drawable.i_a, R.raw.a_comme_araignee);
    }

    @Test
    public void swipesMoveAndStopAtAAndAtZ() {
        // A right swipe, with positive dx, on a stays at a, and a left swipe then moves on to b.
        swipe(200);
        shows(R.drawable.i_a, R.raw.a_comme_araignee);
        swipe(-200);
        shows(R.drawable.i_b, R.raw.b_comme_baleine);
        swipe(200);
        shows(R.drawable.i_a, R.raw.a_comme_araignee);

        // Previous from a wraps to z. A left swipe on z stays there, while a right swipe goes back
        // to y.
        click(R.id.btnPrev3);
        swipe(-200);
        shows(R.drawable.i_z, R.raw.z_comme_zorro);
        swipe(200);
        shows(R.drawable.i_y, R.raw.y_comme_yaourt);

        // A 20 px move creates no new player, so neither the letter nor the sound changes.
        int players = sounds.players.size();
        swipe(-20);
        assertEquals("a short move is no swipe", players, sounds.players.size());
    }

    @Test
    public void playAndATapOnThePictureReplayTheCurrentLetter() {
        click(R.id.btnNex3);
        click(R.id.btnNex3);
        int players = sounds.players.size();
        click(R.id.play);
        assertEquals(R.raw.c_comme_chaussures, sounds.playing());
        picture.performClick();
        assertEquals(R.raw.c_comme_chaussures, sounds.playing());
        // Each replay creates a new player, two in all.
        assertEquals(players + 2, sounds.players.size());
    }

    @Test
    public void backOpensHomeAndFinishes() {
        activity.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
