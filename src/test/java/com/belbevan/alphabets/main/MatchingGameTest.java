/*
 * Abstract Robolectric test run by each drag-and-drop game subclass. A subclass names the
 * activity, the tile pictures, the thumbnail naming and a way to force what the previous button
 * draws. The shared tests drop tiles on targets and check tags, pictures, visibility, sounds, the
 * next and previous buttons and the replay dialog. A fresh Sounds recorder and activity are made
 * before each test, and letters are handled as indexes 0 to 25 into LETTERS.
 */
package com.belbevan.alphabets.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import com.belbevan.alphabets.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Random;

/** The rules both drag-and-drop games share, run against each of them. */
@RunWith(RobolectricTestRunner.class)
public abstract class MatchingGameTest {
    /**
     * TILES, TARGETS and THUMBNAILS are parallel: TILES holds the drop ids that are dragged,
     * TARGETS the drag ids they are dropped on, and THUMBNAILS the pictures beside those targets.
     */
    private static final int[] TILES = {R.id.drop, R.id.drop2, R.id.drop3};
    private static final int[] TARGETS = {R.id.drag, R.id.drag2, R.id.drag3};
    private static final int[] THUMBNAILS = {R.id.a, R.id.b, R.id.c};
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private Sounds sounds;
    /**
     * Package-private so subclasses can replace the activity's random source in previousDraws.
     */
    Activity game;

    abstract Class<? extends Activity> game();

    /** Pictures of the tiles, a to z. */
    abstract int[] tilePictures();

    /** Name of the picture beside the target of a letter, 0 to 25. */
    abstract String thumbnail(int letter);

    /** Makes the previous button draw the group that starts at start. */
    abstract void previousDraws(int start);

    @Before
    public void open() {
        // Sounds is built before the activity so that its create listener records the players the
        // activity makes while it starts up.
        sounds = new Sounds();
        game = Robolectric.buildActivity(game()).setup().get();
    }

    private <V extends View> V view(int id) {
        return game.findViewById(id);
    }

    /**
     * Index of the first tile's letter, which is the group's start because the tiles hold
     * consecutive letters; a tag of D gives 3.
     */
    private int first() {
        return LETTERS.indexOf((String) view(R.id.drop).getTag());
    }

    /**
     * Targets need not be in the tiles' order, so the target is found by its tag. If no target
     * carries the letter, it throws AssertionError.
     */
    private ImageView targetOf(Object letter) {
        for (int id : TARGETS) {
            if (view(id).getTag().equals(letter)) {
                return view(id);
            }
        }
        throw new AssertionError("no target for " + letter);
    }

    /**
     * The drop event carries the dragged tile as its local state and no coordinates.
     */
    private static void drop(View tile, View target) {
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setLocalState(tile).build());
    }

    /**
     * Drops each listed tile, given by index into TILES, on the target with its own letter, in the
     * order given; match(1, 0) places B and then A.
     */
    private void match(int... tiles) {
        for (int tile : tiles) {
            drop(view(TILES[tile]), targetOf(view(TILES[tile]).getTag()));
        }
    }

    /**
     * Checks a freshly drawn group. The tiles hold letters start to start + 2 with their pictures
     * and are visible, and every target shows emptyTarget. Each thumbnail matches its target's
     * letter, and next and previous stay disabled.
     */
    private void assertGroup(int start, int emptyTarget) {
        assertEquals(start, first());
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(LETTERS.charAt(start + i)), view(TILES[i]).getTag());
            assertEquals(tilePictures()[start + i], Sounds.picture(view(TILES[i])));
            assertEquals(View.VISIBLE, view(TILES[i]).getVisibility());
            assertEquals(emptyTarget, Sounds.picture(view(TARGETS[i])));
            int letter = LETTERS.indexOf((String) view(TARGETS[i]).getTag());
            assertEquals(game.getResources().getIdentifier(thumbnail(letter), "drawable",
                    game.getPackageName()), Sounds.picture(view(THUMBNAILS[i])));
        }
        assertFalse(view(R.id.lettreviewnext).isEnabled());
        assertFalse(view(R.id.lettreviewprev).isEnabled());
    }

    @Test
    public void matchingAGroupFillsItsTargetsThenCongratulatesAndEnablesNextAndPrevious() {
        assertGroup(0, R.drawable.coverr2);
        // With two of the three letters placed, the congratulation stays hidden; the third match
        // completes the group.
        match(1, 0);
        assertEquals(tilePictures()[1], Sounds.picture(targetOf("B")));
        assertEquals(View.INVISIBLE, view(R.id.drop2).getVisibility());
        assertEquals(View.GONE, view(R.id.felicitation).getVisibility());
        match(2);
        assertEquals(R.raw.correct_answer, sounds.playing());
        assertEquals(View.VISIBLE, view(R.id.felicitation).getVisibility());
        assertTrue(view(R.id.lettreviewnext).isEnabled());
        assertTrue(view(R.id.lettreviewprev).isEnabled());
    }

    @Test
    public void aWrongDropPlaysFailedAndChangesNothing() {
        // The first tile holds A, so dropping it on B's target is wrong.
        drop(view(R.id.drop), targetOf("B"));
        assertEquals(R.raw.failed, sounds.playing());
        assertEquals(R.drawable.coverr2, Sounds.picture(targetOf("B")));
        assertEquals(View.VISIBLE, view(R.id.drop).getVisibility());
        // After the wrong drop the group still needs all three matches before next is enabled.
        match(0, 1);
        assertFalse(view(R.id.lettreviewnext).isEnabled());
        match(2);
        assertTrue(view(R.id.lettreviewnext).isEnabled());

        view(R.id.array).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void nextMovesThreeLettersOnAndTheLastGroupStartsAt23() {
        // Groups start at 0, 3 and so on up to 21. A start of 24 would need index 26, past Z, so
        // the last group starts at 23 and holds X, Y and Z.
        for (int start = 0; start <= 21; start += 3) {
            assertGroup(start, R.drawable.coverr2);
            match(0, 1, 2);
            view(R.id.lettreviewnext).performClick();
        }
        assertGroup(23, R.drawable.coverr2);
    }

    @Test
    public void nextFromAGroupDrawnAt22GoesToTheLastGroup() {
        match(0, 1, 2);
        // With previousDraws(22), previous draws W, X, Y, and the targets of a group drawn this
        // way start as drop_targeted_image2, not coverr2.
        previousDraws(22);
        view(R.id.lettreviewprev).performClick();
        assertGroup(22, R.drawable.drop_targeted_image2);
        assertEquals(Arrays.asList("W", "X", "Y"), Arrays.asList(view(R.id.drag).getTag(),
                view(R.id.drag2).getTag(), view(R.id.drag3).getTag()));
        match(0, 1, 2);
        // From a start of 22, next goes to 23 rather than 25.
        view(R.id.lettreviewnext).performClick();
        assertGroup(23, R.drawable.coverr2);
    }

    @Test
    public void finishingTheLastGroupWithXLastOffersAReplay() {
        match(0, 1, 2);
        previousDraws(23);
        view(R.id.lettreviewprev).performClick();
        // Group 23 holds X, Y, Z, so this order places Y, Z and then X, which is what brings up
        // the replay dialog and clears the container background.
        match(1, 2, 0);
        assertEquals(R.raw.correct_answer, sounds.playing());
        assertNull(view(R.id.container_drop).getBackground());
        Dialog replay = ShadowDialog.getLatestDialog();
        assertTrue(replay.isShowing());

        replay.findViewById(R.id.yesBtn).performClick();
        assertFalse(replay.isShowing());
        assertGroup(0, R.drawable.coverr2);
        assertEquals(R.drawable.selector,
                shadowOf(view(R.id.container_drop).getBackground()).getCreatedFromResId());

        match(0, 1, 2);
        // The random source still gives 23, so previous draws X, Y, Z again; No on the latest
        // dialog then finishes the activity.
        view(R.id.lettreviewprev).performClick();
        match(0, 1, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.noBtn).performClick();
        assertTrue(game.isFinishing());
    }

    /** A Random whose nextInt always gives value. */
    static Random always(final int value) {
        // Only nextInt(int) is overridden, so its bound is ignored and the other Random methods
        // behave as usual.
        return new Random() {
            @Override
            public int nextInt(int bound) {
                return value;
            }
        };
    }
}
