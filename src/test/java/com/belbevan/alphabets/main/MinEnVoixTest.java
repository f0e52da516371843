/*
 * Robolectric tests of MinEnVoix, a 26-round quiz. Each round plays a letter when the listen
 * picture is tapped, shows four distinct choice pictures named by their tags, and moves on two
 * seconds after the right pick. The tests follow the progress text, the choice backgrounds and the
 * sounds recorded by Sounds. They check the end dialog's yes and no buttons, the back arrow, and
 * that Constants.ALPHABET_IMAGES_MIN matches utils.lettremin in order.
 */
package com.belbevan.alphabets.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbevan.alphabets.R;
import com.belbevan.alphabets.main.helper.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MinEnVoixTest {
    private static final int[] CHOICES = {R.id.choix1, R.id.choix2, R.id.choix3, R.id.choix4};
    private Sounds sounds;
    private MinEnVoix activity;

    @Before
    public void open() {
        sounds = new Sounds();
        activity = Robolectric.buildActivity(MinEnVoix.class).setup().get();
    }

    private String progress() {
        return ((TextView) activity.findViewById(R.id.tv_quest)).getText().toString();
    }

    /**
     * With right true, returns the first choice in CHOICES order whose tag equals answer; with
     * right false, the first whose tag differs.
     */
    private ImageView choice(boolean right, String answer) {
        for (int id : CHOICES) {
            ImageView view = activity.findViewById(id);
            if (view.getTag().equals(answer) == right) {
                return view;
            }
        }
        throw new AssertionError("no such choice");
    }

    /**
     * The resource id the background drawable was created from, read through its Robolectric
     * shadow.
     */
    private static int background(ImageView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Listens, then checks the four choices and picks the right one; the next round waits 2 s. */
    private void playRound(String answer) {
        activity.findViewById(R.id.image_choix).performClick();
        Set<Object> tags = new HashSet<>();
        for (int id : CHOICES) {
            ImageView view = activity.findViewById(id);
            tags.add(view.getTag());
            // The picture is looked up by the tag's name, so the tag and the shown picture must
            // name the same drawable.
            assertEquals(activity.getResources().getIdentifier((String) view.getTag(), "drawable",
                    activity.getPackageName()), Sounds.picture(view));
        }
        // A set of four tags means no choice is repeated.
        assertEquals(4, tags.size());
        assertTrue(tags.contains(answer));
        choice(true, answer).performClick();
        // Advancing the main looper's clock by 2 s runs the delayed move to the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Dialog playToTheEnd() {
        String[] letters = utils.lettremin();
        // Round n must show n/26 and ask for the n-th small letter, so the order of
        // utils.lettremin is the order of the rounds.
        for (int round = 1; round <= letters.length; round++) {
            assertEquals(round + "/26", progress());
            playRound(letters[round - 1]);
        }
        // After the last pick the progress stays at 26/26 and the correct-answer sound plays.
        assertEquals("26/26", progress());
        assertEquals(R.raw.correct_answer, sounds.playing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aRoundPlaysItsLetterAndAWrongPickLetsThePlayerTryAgain() {
        assertEquals("1/26", progress());
        // The first recorded player is the letter sound of round 1, and tapping the listen picture
        // starts it.
        ShadowMediaPlayer letter = sounds.players.get(0);
        activity.findViewById(R.id.image_choix).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, letter.getState());

        ImageView wrong = choice(false, "mina");
        wrong.performClick();
        assertEquals(R.drawable.orangin3_faill, background(wrong));
        assertEquals(R.raw.sound_incorect, sounds.playing());
        // A wrong choice stays enabled and the round does not advance.
        assertTrue(wrong.isEnabled());
        assertEquals("1/26", progress());

        ImageView right = choice(true, "mina");
        right.performClick();
        assertEquals(R.drawable.orangin3_juste, background(right));
        assertEquals(R.raw.sound_correct, sounds.playing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2/26", progress());
        // After the delay, the right choice's background is back to the plain one.
        assertEquals(R.drawable.orangin3, background(right));
        choice(true, "minb"); // round 2 asks for b
    }

    @Test
    public void everyRoundHoldsItsAnswerAndYesAtTheEndStartsAgain() {
        Dialog end = playToTheEnd();
        assertTrue(end.isShowing());
        end.findViewById(R.id.yesBtn).performClick();
        assertFalse(end.isShowing());
        assertEquals("1/26", progress());
        playRound("mina");
        assertEquals("2/26", progress());
    }

    @Test
    public void theSmallLetterTableHoldsEachQuizPictureInOrder() {
        String[] letters = utils.lettremin();
        // Same length, and each index holds the drawable named by the small letter at that index.
        assertEquals(letters.length, Constants.ALPHABET_IMAGES_MIN.length);
        for (int i = 0; i < letters.length; i++) {
            assertEquals(activity.getResources().getIdentifier(letters[i], "drawable",
                    activity.getPackageName()), Constants.ALPHABET_IMAGES_MIN[i]);
        }
    }

    @Test
    public void noAtTheEndAndTheBackArrowOpenHome() {
        playToTheEnd().findViewById(R.id.noBtn).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh activity is used to check the back arrow from the first round.
        MinEnVoix other = Robolectric.buildActivity(MinEnVoix.class).setup().get();
        other.findViewById(R.id.array).performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
