/*
 * Robolectric tests of SoundHelper's effect and music. The effect comes from a SoundPool and the
 * looping music from a MediaPlayer, both read from the helper's fields by reflection. The tests
 * drive their shadows to check that the effect loads before it plays, that music resumes at the
 * paused position, and that old players are released.
 */
package com.belbevan.alphabets.main.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;

import com.belbevan.alphabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SoundHelperTest {

    @Test
    public void theEffectPlaysOnlyOnceLoaded() {
        SoundHelper helper = new SoundHelper(Robolectric.buildActivity(Activity.class).setup().get());
        // The fields mSoundPool and mMusicPlayer are read by name through reflection, so renaming
        // them in SoundHelper breaks these tests.
        SoundPool pool = ReflectionHelpers.getField(helper, "mSoundPool");
        ShadowSoundPool shadow = shadowOf(pool);

        helper.playSound();
        // Before the pool reports the resource as loaded, playSound does not play it.
        assertFalse(shadow.wasResourcePlayed(R.raw.selection));
        shadow.notifyResourceLoaded(R.raw.selection, true);
        helper.playSound();
        assertTrue(shadow.wasResourcePlayed(R.raw.selection));
    }

    @Test
    public void theMusicLoopsAndResumesWhereItWasPaused() {
        // A duration of 5000 ms lets the player run past 1200 ms without completing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SoundHelper helper = new SoundHelper(activity);
        helper.prepareMusicPlayer(activity);
        MediaPlayer music = ReflectionHelpers.getField(helper, "mMusicPlayer");
        ShadowMediaPlayer shadow = shadowOf(music);
        assertEquals(R.raw.back, shadow.getSourceResId());
        assertTrue(music.isLooping());

        helper.playMusic();
        // Idling the looper for 1200 ms advances the shadow player's position to 1200.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        helper.pausem();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The seek to 0 is undone: resumem returns the player to 1200, so it resumes from where
        // pausem left it, not from the player's current position.
        music.seekTo(0);
        helper.resumem();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(1200, music.getCurrentPosition());

        // pauseMusic and playMusic pause and restart the same player.
        helper.pauseMusic();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        helper.playMusic();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
    }

    @Test
    public void aMusicPlayerIsReleasedWhenReplacedAndWhenTheHelperIsReleased() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SoundHelper helper = new SoundHelper(activity);
        helper.prepareMusicPlayer(activity);
        MediaPlayer first = ReflectionHelpers.getField(helper, "mMusicPlayer");
        helper.prepareMusicPlayer(activity);
        // Preparing again releases the previous player; END is the shadow's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        MediaPlayer second = ReflectionHelpers.getField(helper, "mMusicPlayer");
        helper.release();
        // release() ends the player that the second prepare created.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }
}
