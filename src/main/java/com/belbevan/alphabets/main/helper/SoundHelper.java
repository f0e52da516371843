/*
 * Plays a short selection effect through a SoundPool and a looping background track through a
 * MediaPlayer. The constructor builds the pool and starts loading the effect in the background,
 * and playSound does nothing until that load has finished. The music methods skip their work until
 * prepareMusicPlayer has created the player. pausem saves the playback position that resumem seeks
 * back to, and release frees both players.
 */
package com.belbevan.alphabets.main.helper;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.belbevan.alphabets.R;

public class SoundHelper {

    private SoundPool mSoundPool;
    private int mSoundID;
    private float mVolume;
    private boolean mLoaded;
    private MediaPlayer mMusicPlayer;

    /**
     * This is the saved music position in milliseconds. It stays 0 until pausem first runs, so a
     * resumem before then plays from the start.
     */
    int position;

    public SoundHelper(Activity activity) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The effect volume is the music stream's level as a fraction, e.g. 9 of 15 gives 0.6. It
        // is read only once here, so later changes to the device volume do not change it.
        mVolume = actualVolume / maxVolume;

        // Load the sounds

        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // SoundPool.Builder and AudioAttributes need API 21. Older devices use the constructor
        // with the same six streams on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mSoundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(6)
                    .build();
        } else {
            mSoundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        }

        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Loading is asynchronous, so this flag turns true some time after the constructor
                // returns. Only one sample is ever loaded.
                mLoaded = true;
            }
        });

        mSoundID = mSoundPool.load(activity, R.raw.selection, 1);
    }


    public void playSound() {
        if (mLoaded) {
            // Both channels use mVolume, with priority 1, loop 0 so the effect plays once, and
            // rate 1f for normal speed.
            mSoundPool.play(mSoundID, mVolume, mVolume, 1, 0, 1f);
        }
    }

    public void prepareMusicPlayer(Context context) {
        // Uses the application context so the player does not hold a reference to the activity.
        // A player from an earlier call is released before it is replaced.
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
        }
        mMusicPlayer = MediaPlayer.create(context.getApplicationContext(), R.raw.back);
        mMusicPlayer.setVolume(0.5f, 0.5f);
        mMusicPlayer.setLooping(true);
    }

    public void playMusic() {
        if (mMusicPlayer != null) {
            mMusicPlayer.start();
        }
    }

    public void pauseMusic() {
        if (mMusicPlayer != null && mMusicPlayer.isPlaying()) {
            mMusicPlayer.pause();

        }
    }

    /**
     * Unlike pauseMusic, this also stores the position for resumem, and it only does so while the
     * music is playing.
     */
    public void pausem() {
        if (mMusicPlayer != null && mMusicPlayer.isPlaying()) {
            mMusicPlayer.pause();
            position = mMusicPlayer.getCurrentPosition();

        }
    }

    /**
     * The player seeks to the stored position even if it was never paused, then starts.
     */
    public void resumem() {
        if (mMusicPlayer != null) {
           mMusicPlayer.seekTo(position);
           mMusicPlayer.start();

        }
    }

    /**
     * Frees the music player and the effects, for when the helper is discarded with its activity.
     */
    public void release() {
        // The reference is cleared so the null checks in the music methods skip a released player.
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        mSoundPool.release();
    }

}
