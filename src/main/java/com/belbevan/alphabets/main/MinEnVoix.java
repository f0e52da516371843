package com.belbevan.alphabets.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Letter quiz. Each round plays one recorded letter sound and shows four letter images, one of
 * which matches it. Rounds follow the order of utils.lettremin().
 */
public class MinEnVoix extends AppCompatActivity implements  View.OnClickListener{
    private View view;
    /**
     * compteur is 1-based: round n asks for letters[n - 1], and passing letters.length ends the
     * game.
     */
    private int compteur = 1; //on init un compteur à un
    private MediaPlayer player;
    private int level = 1;
    private TextView reso;
    private TextView result;
    Animation snop, rot, bounce;
    private ImageView  choix1, choix2, choix3, choix4, array, lettreviewnext, next, image_fouter , SwitchImage,info ;
    private Boolean end, b_snd_cor, b_snd_inc;
    Random random, randomUnused;
    String answerSound; //ce que l'utilistauer doit normalement trouver, par exemple si on lui demande de trouver le son "apple", alors answerSound = "apple"
    public String answer1, answer2,answer3,answer4;
    Chronometer time;
    private AssetFileDescriptor assetFile;
    List<String> images, otherNames, soundNames, candidates ;//: liste de tous les mots utilisés pour cet lettre
    private AssetManager assetManagerSound,assetManagerAnimals;
    private String[] letters ;
    SoundClass soundHelper;
    private RelativeLayout container_choix1, container_choix2, container_choix3, container_choix4;
    Context context;
    public static final String TAG = "animeauEnVoix";
    TextView current_text;
    boolean isTestMode;
    //BANNER AVD
    private View adContainer;
    private AdView mAdView;
    MediaPlayer mpAdisplay;
    private AdView mAdMobAdView;
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lettre);
        context = MinEnVoix.this;

        current_text=findViewById(R.id.tv_quest);
        // The banner goes into the layout set just above, so setContentView must come first.
        initAdmob();
        player = new MediaPlayer();
        end=false;
        letters= utils.lettremin();
        soundHelper = new SoundClass(context);
        array = (ImageView) findViewById(R.id.array);
        otherNames = new ArrayList<String>();
        soundNames= new ArrayList<String>();

        lettreviewnext =(ImageView)findViewById(R.id.lettreviewnext);;

        assetManagerSound = getAssets();
        assetManagerAnimals = getAssets();
        // soundNames keeps the letters in quiz order. Each name is both an asset file stem and a
        // drawable name.
        for (int s=0; s<letters.length; s++) {
            soundNames.add(letters[s]);


        }
        SwitchImage = (ImageView) findViewById(R.id.image_choix);


        array.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intentmain = new Intent(MinEnVoix.this.context, HomeActivity.class);
                startActivity(intentmain);
                finish();
            }
        });

        snop = AnimationUtils.loadAnimation(context,R.anim.snop);
        // Launch first round
        slim();

    }

    /**
     * Sets up one round, or shows the end dialog once compteur passes letters.length. Runs again
     * 2000 ms after each correct answer and from the dialog's yes button.
     */
    public void slim() {

        // With n letters, rounds run for compteur 1 through n. When compteur passes n, the end
        // dialog shows instead, and the label keeps "n/n".
        if (compteur<=letters.length) {
       // Progress label, for example "3/10" on the third round with 10 letters.
       current_text.setText( compteur+"/"+letters.length);
            candidates = new ArrayList<String>();
            random = new Random();

            // Slot 0 to 3 that will hold the correct answer.
            int randomIndex = random.nextInt(4);


            answerSound = soundNames.get(compteur - 1);

            Log.d("choixImage", answerSound + (".m4a"));
            try {
                // reset puts the reused player back in the idle state that setDataSource requires.
                player.reset();
                // The sound is read from assets as min_max/<name>.m4a.
                if (!end)
                assetFile = getAssets().openFd("min_max/"+answerSound+(".m4a"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                player.setDataSource(assetFile.getFileDescriptor(),
                        assetFile.getStartOffset(),
                        assetFile.getLength());
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // setDataSource has already taken the descriptor, offset and length, so the file
                // can be closed before prepare.
                assetFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.d("choage", "" + assetFile.getLength());
            try {
                // Prepared synchronously, so start() in the SwitchImage listener can play at once.
                player.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The listener reads choix1 to choix4 when tapped, and slim assigns them further down.
            // Tapping also enables the choices, which stay disabled after a correct answer until
            // the sound is played.
            SwitchImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView[] t = new ImageView[]{choix1, choix2, choix3, choix4};
                    for (int i = 0; i < t.length; i++) {
                        t[i].setEnabled(true);
                    }
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Log.i("Completion Listener", "Song Complete");
                        }
                    });

                }
            });
            // Tags are set from answerName but compared with answerSound, so a match needs a name
            // with no ".mp3".
            String answerName = answerSound.replace(".mp3", "");
            // Every entry equal to the answer is left out, so no wrong choice shows the right
            // image.
            for(int i=0; i<soundNames.size(); i++){
                if(!soundNames.get(i).equals(answerName))
                    otherNames.add(soundNames.get(i));
            }

            //put all the other names in "candidates"; the wrong choices are picked from them
            for (int i = 0; i < otherNames.size(); i++) {
                String name = otherNames.get(i);
                candidates.add(name);
                Log.d("cccccc",""+candidates.get(i));
            }
            Collections.shuffle(candidates);//shuffle the elements in candidates

            String[] choices = new String[4];//the answer, plus 3 others


            Log.d("randomIndex",""+randomIndex);

            choices[randomIndex] = answerName;//the random index where the correct answer might be, is put in choices[]
            Log.d("rIndex",""+answerName);

            //fill the positions before and after the answer with random names taken from candidates
            for (int i = 1; randomIndex - i >= 0; i++) {
                // Each wrong choice is removed from candidates, so none repeats. This needs at
                // least three candidates, because nextInt(0) throws. For randomIndex 2, slots 1
                // and 0 are filled here and slot 3 below.
                choices[randomIndex - i] = candidates.remove(random.nextInt(candidates.size()));
            }
            for (int i = 1; randomIndex + i < 4; i++) {
                choices[randomIndex + i] = candidates.remove(random.nextInt(candidates.size()));
            }

            // One listener serves all four choices. The tapped view's tag decides right or wrong.
            View.OnClickListener nextClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageView selection = (ImageView)v;
                    Log.d("compteuur0",""+v.getTag());
                    if (v.getTag().equals(answerSound)) {
                        //here I put what should happen when the answer is right
                        player.stop();
                        //the compteur +1.
                        compteur = compteur + 1;
                        Log.d("compteuur", "" + compteur);
                        //empty the arrays because we don't need these words/sounds anymore for this round, we'll add new names/sounds to them in the next round
                        candidates.clear();
                        otherNames.clear();
                        // The chosen view stops taking taps, so a second tap on it cannot advance
                        // compteur again during the delay.
                        selection.setEnabled(false);
                        selection.setClickable(false);

                        selection.setBackgroundResource(R.drawable.orangin3_juste);
                        soundHelper.playSound(R.raw.sound_correct);

                        snop.reset();
                        selection.startAnimation(snop);


                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                ImageView[] t = new ImageView[]{choix1, choix2, choix3, choix4};
                                for (int i = 0; i < t.length; i++) {
                                    ImageView im = t[i];
                                    snop.cancel();
                                    im.setBackgroundResource(R.drawable.orangin3);
                                    // All choices are left disabled. The next round's SwitchImage
                                    // tap enables them.
                                    im.setEnabled(false);
                                    lettreviewnext.setVisibility(View.GONE);
                                    im.clearAnimation();
                                }

                                // Starts the next round. With compteur now past
                                // letters.length, this shows the end dialog.
                                slim();

                            }
                        }, 2000);//wait 2000 ms, then reset the choices and launch the next round

                    } else if (!v.getTag().equals(answerSound)) {
                        v.setBackgroundResource(R.drawable.orangin3_faill);
                        // A wrong choice stays enabled and only changes its background, so the
                        // player can keep trying.
                        soundHelper.playSound(R.raw.sound_incorect);
                    }
                }
            };

            //the 4 choice views
            choix1 = (ImageView)findViewById(R.id.choix1);
            choix1.setOnClickListener(nextClick);
            choix2 = (ImageView)findViewById(R.id.choix2);
            choix2.setOnClickListener(nextClick);
            choix3 = (ImageView)findViewById(R.id.choix3);
            choix3.setOnClickListener(nextClick);
            choix4 = (ImageView)findViewById(R.id.choix4);
            choix4.setOnClickListener(nextClick);
            answer1 = choices[0];
            answer2 = choices[1];
            answer3 = choices[2];
            answer4 = choices[3];



            // Each name must match a drawable resource name, because the lookup happens by name at
            // runtime.
            choix1.setImageResource(getResources().getIdentifier(choices[0], "drawable", getPackageName()));
            choix2.setImageResource(getResources().getIdentifier(choices[1], "drawable", getPackageName()));
            choix3.setImageResource(getResources().getIdentifier(choices[2], "drawable", getPackageName()));
            choix4.setImageResource(getResources().getIdentifier(choices[3], "drawable", getPackageName()));


            // The tags carry the names that nextClick compares with answerSound.
            choix1.setTag(choices[0]);
            choix2.setTag(choices[1]);
            choix3.setTag(choices[2]);
            choix4.setTag(choices[3]);


            //clear the arrays to be able to use them for the next round
            otherNames.clear();
            candidates.clear();

        } else {
            // Reset here so the dialog's yes button starts again from the first letter.
            compteur=1;//for when the player plays again

            showDialog(R.layout.purple_dialog,"info","Félicitations, vouler vous rejouer?.",null);
            soundHelper.playSound(R.raw.correct_answer);



        }
    }



    /**
     * Shows the end dialog. It cannot be dismissed by tapping outside it.
     */
    public void showDialog(int layout, String title, String message, String btnLabel){

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(layout);
        // set the custom dialog components - message
        TextView tvMsg = (TextView) dialog.findViewById(R.id.message);
        tvMsg.setText(message.trim());
        LinearLayout confirmDlg = (LinearLayout) dialog.findViewById(R.id.confirmDlg);
        LinearLayout alertDlg = (LinearLayout) dialog.findViewById(R.id.alertDlg);
        // Only the confirm section is shown. Its yes and no buttons are wired in memory().
        confirmDlg.setVisibility(View.VISIBLE);
        memory(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * no opens HomeActivity and finishes this one. yes restarts the quiz from round 1 in this
     * activity.
     */
    private void memory(final Dialog dialog) { //click return the memory layout

        Button noBtn = (Button)dialog.findViewById(R.id.noBtn);
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intentmain = new Intent(MinEnVoix.this.context, HomeActivity.class);
                startActivity(intentmain);
                finish();
                dialog.dismiss();

            }
        });



        Button yesBtn = (Button)dialog.findViewById(R.id.yesBtn);
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same immersive flags as onResume are set before the new first round starts.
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
                slim();
                dialog.dismiss();

            }
        });
    }
    public void onPause() {

        if (mAdMobAdView != null) {
            mAdMobAdView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Set on every resume, so the full-screen layout returns whenever the activity comes back
        // to the front.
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
        // Resume the AdView.
        if (mAdMobAdView != null) {
            mAdMobAdView.resume();
        }
    }

    public void onDestroy() {
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {



    }
    private void initAdmob(){

        // The ad request below does not wait for initialization to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer =  findViewById(R.id.concepts_ads);
        mAdView = new AdView(this);
        mAdMobAdView = mAdView;
        mAdView.setAdSize(getAdSize());
        mAdView.setAdUnitId(getString(R.string.ads_banner));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // In this layout, concepts_ads must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) adContainer;

        layout.addView(mAdView,params);

        if(getResources().getBoolean(R.bool.istestmode )){
            System.out.println("Testing.... app");
            List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            // Set before loadAd so the request uses the test configuration.
            MobileAds.setRequestConfiguration(configuration);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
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
    /**
     * The anchored adaptive banner needs the screen width in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // For example, 1080 px at density 3.0 gives a banner 360 dp wide.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
