/*
 * Lets the user page through alphabet entries, each shown as an image from
 * Constants.ALPHABET_IMAGES_Picture with a sound from Constants.APHABET_SOUND_Picture at the same
 * index. The field position is the shared cursor. The Previous and Next buttons move it with
 * wrap-around, swipes move it but stop at the ends, and each move goes through updateActivity,
 * which swaps the image and plays the sound. playAudio calls stopAudio to release the previous
 * MediaPlayer before it creates the next. At startup an adaptive banner ad is added to the layout,
 * and it is paused, resumed and destroyed along with the activity.
 */
package com.belbevan.alphabets.main;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belbevan.alphabets.R;
import com.belbevan.alphabets.main.helper.Constants;
import com.belbevan.alphabets.main.helper.GF.GF;

import java.util.Arrays;
import java.util.List;

public class PratiquerActivity extends Activity implements GF.SimpleGestureListener {
    //Variable declarations for sensor works
    private float last_x, last_y, last_z;
    private long lastUpdate = -1;
    /**
     * The player for the current sound. playAudio replaces it, and stopAudio releases it and sets
     * it to null.
     */
    private MediaPlayer mediaPlayer;
    private static final int SHAKE_THRESHOLD = 800;
    private float x,y,z;
    //**************************************
    private GF detector;
    /**
     * Index into both Constants arrays. It starts at 0 by field default, so the first entry shows
     * on launch. Bounds checks use only ALPHABET_IMAGES_Picture's length, so APHABET_SOUND_Picture
     * must be at least as long.
     */
    private int position;
    private ImageView imgAlphabet;
    private Button btnPrevious, btnNext,play;
   //BANNER AVD
   private View adContainer;
    private AdView mAdView;
    private AdView mAdMobAdView;
    AdRequest adRequest;
    boolean isTestMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabetactivity);
        // Runs before the views are looked up, since it needs only the Context. It plays entry 0
        // because position has not moved yet.
        playAudio(Constants.APHABET_SOUND_Picture[position]);
        initAdmob();
        //definition of the variables of the widgets
        imgAlphabet = (ImageView) findViewById(R.id.imgAlphabet);
        detector = new GF(this, this);
        imgAlphabet.setImageResource(Constants.ALPHABET_IMAGES_Picture[position]);
        // This first listener reads the field position at tap time, so it stays correct until
        // updateActivity installs its own listener.
        imgAlphabet.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                playAudio(Constants.APHABET_SOUND_Picture[position]);
            }
        });
        btnPrevious = (Button) findViewById(R.id.btnPrev3);
        btnNext = (Button) findViewById(R.id.btnNex3);
        play = (Button) findViewById(R.id.play);
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Previous wraps: with n entries, pressing it at 0 jumps to n - 1. updateActivity
                // gets the new index before the field is assigned, so it must work from its
                // argument, not the field.
                if (position > 0) {
                    updateActivity(position - 1);
                    position = position - 1;
                } else {
                    updateActivity(Constants.ALPHABET_IMAGES_Picture.length - 1);
                    position = Constants.ALPHABET_IMAGES_Picture.length - 1;
                }
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Next wraps the other way: at n - 1 it goes back to 0.
                if (position < Constants.ALPHABET_IMAGES_Picture.length - 1) {
                    updateActivity(position + 1);
                    position = position + 1;
                } else {
                    updateActivity(0);
                    position = 0;
                }
            }
        });
        //on click the user listens the Alphabet's word
        play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                playAudio(Constants.APHABET_SOUND_Picture[position]);
            }
        });
    }

    /**
     * Updates the activity according to the position
     *
     * @param position index of the alphabet image and sound to show
     */
    private void updateActivity(int position) {
        //sets the Alphabet image and plays its sound
        imgAlphabet.setImageResource(Constants.ALPHABET_IMAGES_Picture[position]);
        playAudio(Constants.APHABET_SOUND_Picture[position]);
        // The listener captures the parameter, which shadows the field, so a tap replays the sound
        // of the entry this call just displayed.
        imgAlphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playAudio(Constants.APHABET_SOUND_Picture[position]);

            }
        });
    }
    /**
     * @param resSoundId raw resource id of the sound to play
     */
    private void playAudio(int resSoundId) {
        // Releasing first means the previous sound is stopped before the new one starts.
        stopAudio();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        mediaPlayer = MediaPlayer.create(this, resSoundId);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.start();
    }
    /**
     * Stops if the audio is being played.
     */
    private void stopAudio() {
        // Any exception from isPlaying, stop or release is caught and printed, so navigation
        // carries on. If release throws, mediaPlayer is left non-null.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            System.out.println("XML Pasing Excpetion = " + e);
        }
    }
    /*
     * Passes the touch events to the gesture detector.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Call onTouchEvent of the gesture detector
        this.detector.onTouchEvent(me);
        // Every touch goes to the detector first, and the super call still dispatches it. Buttons
        // and the image keep their clicks while swipes are watched across the whole screen.
        return super.dispatchTouchEvent(me);
    }
    /*
     * call back method of SimpleGestureListener
     */
    @Override
    public void onSwipe(int direction) {
        // Unlike the buttons, swipes clamp: a left swipe stops at the last entry and a right swipe
        // stops at 0.
        switch (direction) {
            // At n - 1 a left swipe calls updateActivity with the same index, which redraws the
            // last entry and replays its sound instead of wrapping.
            case GF.SWIPE_LEFT:
                if (position < Constants.ALPHABET_IMAGES_Picture.length - 1) {
                    updateActivity(position + 1);
                    position = position + 1;
                } else {
                    updateActivity(Constants.ALPHABET_IMAGES_Picture.length - 1);
                    position = Constants.ALPHABET_IMAGES_Picture.length - 1;
                }
                break;
            case GF.SWIPE_RIGHT:
                if (position > 0) {
                    updateActivity(position - 1);
                    position = position - 1;
                } else {
                    // At 0 a right swipe redraws entry 0 and replays its sound.
                    updateActivity(0);
                    position = 0;
                }
                break;

        }
    }




    //navigate to the HomeActivity
    @Override
    public void onBackPressed() {
        // on pressing back button the application moves to HomeActivity
        Intent intent = new Intent(PratiquerActivity.this, HomeActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so leaving HomeActivity does not return
        // here.
        finish();
    }
    private void initAdmob(){

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Needs setContentView to have run first. The cast below requires concepts_ads in
        // alphabetactivity to be a RelativeLayout.
        adContainer =  findViewById(R.id.concepts_ads);
        mAdView = new AdView(this);
        mAdMobAdView = mAdView;
        mAdView.setAdSize(getAdSize());
        mAdView.setAdUnitId(getString(R.string.ads_banner));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        RelativeLayout layout = (RelativeLayout) adContainer;

        layout.addView(mAdView,params);

        // A boolean resource chooses the branch. Test mode registers the listed test device ids
        // with MobileAds before the request is built and loaded.
        if(getResources().getBoolean(R.bool.istestmode )){
            System.out.println("Testing.... app");
            List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The failure callback is empty, so a failed load just leaves the banner blank.
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                }
            });

        }
        else{
            System.out.println("Live Apps");
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                }
            });
        }


    }
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Adaptive banners take their width in dp. For example, 1080 px at density 3.0 gives 360,
        // and the int cast truncates any fraction.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    public void onPause() {

        // The ad is paused before super.onPause and resumed after super.onResume, so it follows
        // the activity's own state.
        if (mAdMobAdView != null) {
            mAdMobAdView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();

        // Resume the AdView.
        if (mAdMobAdView != null) {
            mAdMobAdView.resume();
        }

        // Reapplied on each resume because the system can clear these flags while the activity is
        // away.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide nav bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                // immersive mode:
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void onDestroy() {
        // Releases the player so no sound keeps playing after the activity is destroyed.
        stopAudio();
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
        super.onDestroy();
    }
}
