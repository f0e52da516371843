/*
 * Runs a drag-and-drop letter matching game in which the player matches three consecutive letters
 * at a time to three pictures. The index `_alha` picks the group of three, and `alea` picks one of
 * three orders for the pictures and their drop targets. Touching a letter image starts a drag, and
 * `ChoiceDragListener` checks each drop against the target's tag, counting correct matches in
 * `matchCount`. When all three targets are matched, the arrow buttons are enabled and a message
 * grows in size, or a replay dialog opens if the last group is done. The next, previous and replay
 * handlers each rebuild the images, tags and listeners for a new group, and an adaptive AdMob
 * banner is loaded into the ad container.
 */
package com.belbevan.alphabets.main;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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

import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Activity holding all game state in fields that the click handlers, the dialog buttons and the
 * drag listener share and overwrite.
 */
public class Correponddrapo extends AppCompatActivity {
    private ImageView info, image_fouter, array;
    /**
     * `_alha` is the index of the first letter in the current group, which uses indices `_alha` to
     * `_alha + 2`, so it must stay at or below 23 for the 26 entries of `mThumbId`; `matchCount`
     * counts correct drops in the current group (0 to 3); `alea` holds the drawn arrangement, 0 to
     * 2.
     */
    private int _alha, matchCount, alea;
    private View adContainer;
    private boolean isTestMode;
    /**
     * Despite the names, `drop`, `drop2` and `drop3` are the letter images the player touches and
     * drags, and `drag`, `drag2` and `drag3` are the targets that receive drops; `choiceA` to
     * `choiceC` show the pictures beside those targets.
     */
    ImageView drop, drop2, drop3, drag, drag2, drag3, choiceA, choiceB, choiceC,  lettersViewprev, lettersViewnext;
    TextView filicitation;
    SoundClass soundPlayer;
    /**
     * Created only when a group is completed, and cancelled by the next, previous and replay
     * handlers before they reset the board.
     */
    ValueAnimator animator;
    LinearLayout container_drop;
    /**
     * `_alea` draws the arrangement, `randomStart` draws the start index for the previous-arrow
     * handler; `spareRandom` is never assigned here.
     */
    Random _alea, spareRandom, randomStart;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any `findViewById` call, or every lookup returns null.
        setContentView(R.layout.activity_alpha3);


        lettersViewprev=findViewById(R.id.lettreviewprev);
        lettersViewnext=findViewById(R.id.lettreviewnext);
        filicitation = findViewById(R.id.felicitation);
        container_drop=(LinearLayout)findViewById(R.id.container_drop);
        soundPlayer = new SoundClass(this);


        // Loads the banner early so it can fetch while the rest of the board is built.
        initAdmob();




        array = (ImageView) findViewById(R.id.array);
        // Both arrows stay disabled until all three letters of a group are matched; the drop
        // handler enables them.
        lettersViewnext.setEnabled(false);
        lettersViewprev.setEnabled(false);




        drop = (ImageView) findViewById(R.id.drop);
        drag = (ImageView) findViewById(R.id.drag);

        drag2 = (ImageView) findViewById(R.id.drag2);
        drop2 = (ImageView) findViewById(R.id.drop2);

        drop3 = (ImageView) findViewById(R.id.drop3);
        drag3 = (ImageView) findViewById(R.id.drag3);

        // Get the images for options
        choiceA = (ImageView) findViewById(R.id.a);
        choiceB = (ImageView) findViewById(R.id.b);
        choiceC = (ImageView) findViewById(R.id.c);

        // Separate generators for the random start group and for the arrangement order.
        randomStart = new Random();
        _alha = 0;


        _alea = new Random();

        // Set the images of the draggable letters
        drop.setImageResource(utils.picture_outils_border()[_alha]);
        drop2.setImageResource(utils.picture_outils_border()[_alha + 1]);
        drop3.setImageResource(utils.picture_outils_border()[_alha + 2]);


        // Pick one of three arrangements for the drop targets
        alea = _alea.nextInt(3);
        // Each arrangement sets a picture and the matching tag on the same target row, so a
        // target's tag always names the letter its picture stands for. For example with `_alha` 3
        // and `alea` 1, `choiceA` shows `mThumbId[4]` and `drag` gets `utils.lettreMaj()[4]`.
        if (alea == 0) {
            // Display the images beside the drop targets
            choiceA.setImageResource(mThumbId[_alha]);
            choiceB.setImageResource(mThumbId[_alha + 1]);
            choiceC.setImageResource(mThumbId[_alha + 2]);

            // Store the letter as tag info associated with the drop targets

            drag.setTag(utils.lettreMaj()[_alha]);
            drag2.setTag(utils.lettreMaj()[_alha + 1]);
            drag3.setTag(utils.lettreMaj()[_alha + 2]);


        } else if (alea == 1) {
            choiceA.setImageResource(mThumbId[_alha + 1]);
            choiceB.setImageResource(mThumbId[_alha + 2]);
            choiceC.setImageResource(mThumbId[_alha]);

            drag.setTag(utils.lettreMaj()[_alha + 1]);
            drag2.setTag(utils.lettreMaj()[_alha + 2]);
            drag3.setTag(utils.lettreMaj()[_alha]);


        } else {
            choiceA.setImageResource(mThumbId[_alha + 2]);
            choiceB.setImageResource(mThumbId[_alha + 1]);
            choiceC.setImageResource(mThumbId[_alha]);

            drag.setTag(utils.lettreMaj()[_alha + 2]);
            drag2.setTag(utils.lettreMaj()[_alha + 1]);
            drag3.setTag(utils.lettreMaj()[_alha]);

        }



        // The draggable letters always keep plain order, so only the target side is shuffled.
        drop.setTag(utils.lettreMaj()[_alha]);
        drop2.setTag(utils.lettreMaj()[_alha + 1]);
        drop3.setTag(utils.lettreMaj()[_alha + 2]);

        // Start a drag when a letter is touched
        drop.setOnTouchListener(new ChoiceTouchListener());

        // Each draggable letter gets its own listener instance; the listener holds no state.
        drop2.setOnTouchListener(new ChoiceTouchListener());

        drop3.setOnTouchListener(new ChoiceTouchListener());
        // Set the drop listener for the drop targets
        drag.setOnDragListener(new ChoiceDragListener());
        // These are the views whose drops are checked; a listener is removed from a target once it
        // has been matched.
        drag2.setOnDragListener(new ChoiceDragListener());
        drag3.setOnDragListener(new ChoiceDragListener());



        // The back arrow simply closes the activity.
        array.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Advances to the next group of three and rebuilds the board in the same way as
        // `onCreate`, with a fresh arrangement.
        lettersViewnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group moves forward three letters at a time. Going past the last full group
                // is handled here: 21 + 3 = 24 and 22 + 3 = 25 become 23, so the final group uses
                // images 23, 24 and 25, and 23 + 3 = 26 (or 28) wraps back to the first group at 0.
                _alha = _alha + 3;
                if (_alha == 24 || _alha == 25) {
                    _alha = 23;


                } else if (_alha == 26) {
                    _alha = 0;

                } else if (_alha == 28) {
                    _alha = 0;

                }
                // Stops the growing message before hiding it, so the update callback does not keep
                // resizing a hidden view.
                animator.cancel();
                filicitation.setVisibility(View.GONE);
                // The count must go back to zero, or the first drop of the next group could reach
                // 3 too soon.
                matchCount = 0;
                lettersViewnext.setVisibility(View.GONE);
                drop.setImageResource(utils.picture_outils_border()[_alha]);
                drop2.setImageResource(utils.picture_outils_border()[_alha + 1]);
                drop3.setImageResource(utils.picture_outils_border()[_alha + 2]);
                // Listeners are attached again because each matched target had its listener set to
                // null.
                drag.setOnDragListener(new ChoiceDragListener());
                drag2.setOnDragListener(new ChoiceDragListener());
                drag3.setOnDragListener(new ChoiceDragListener());
                // Targets go back to the cover image until a matching letter is dropped on them.
                drag.setImageResource(R.drawable.coverr2);
                drag2.setImageResource(R.drawable.coverr2);
                drag3.setImageResource(R.drawable.coverr2);
                lettersViewnext.setEnabled(false);
                lettersViewprev.setEnabled(false);
                drop.setVisibility(View.VISIBLE);
                drop2.setVisibility(View.VISIBLE);
                drop3.setVisibility(View.VISIBLE);
                drop.setTag(utils.lettreMaj()[_alha]);
                drop2.setTag(utils.lettreMaj()[_alha + 1]);
                drop3.setTag(utils.lettreMaj()[_alha + 2]);
                // A new arrangement is drawn for every group, so the order of pictures changes
                // each round.
                alea = _alea.nextInt(3);

                if (alea == 0) {
                    choiceA.setImageResource(mThumbId[_alha]);
                    choiceB.setImageResource(mThumbId[_alha + 1]);
                    choiceC.setImageResource(mThumbId[_alha + 2]);

                    drag.setTag(utils.lettreMaj()[_alha]);
                    drag2.setTag(utils.lettreMaj()[_alha + 1]);
                    drag3.setTag(utils.lettreMaj()[_alha + 2]);


                } else if (alea == 1) {

                    choiceA.setImageResource(mThumbId[_alha + 1]);
                    choiceB.setImageResource(mThumbId[_alha + 2]);
                    choiceC.setImageResource(mThumbId[_alha]);

                    drag.setTag(utils.lettreMaj()[_alha + 1]);
                    drag2.setTag(utils.lettreMaj()[_alha + 2]);
                    drag3.setTag(utils.lettreMaj()[_alha]);


                } else {

                    choiceA.setImageResource(mThumbId[_alha + 2]);
                    choiceB.setImageResource(mThumbId[_alha + 1]);
                    choiceC.setImageResource(mThumbId[_alha]);

                    drag.setTag(utils.lettreMaj()[_alha + 2]);
                    drag2.setTag(utils.lettreMaj()[_alha + 1]);
                    drag3.setTag(utils.lettreMaj()[_alha]);

                }

            }
        });

        // Despite its name, this arrow jumps to a randomly chosen group rather than the one
        // before.
        lettersViewprev.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Calls `cancel` on the animator created when the group was completed, since the
                // arrow is enabled only after that.
                animator.cancel();
                filicitation.clearAnimation();
                filicitation.setVisibility(View.GONE);
                matchCount = 0;
                // Keep _alha + 2 inside the 26 images
                _alha = randomStart.nextInt(24);
                drop.setImageResource(utils.picture_outils_border()[_alha]);
                drop2.setImageResource(utils.picture_outils_border()[_alha + 1]);
                drop3.setImageResource(utils.picture_outils_border()[_alha + 2]);
                // This handler uses a different empty-target image from the next and replay
                // handlers.
                drag.setImageResource(R.drawable.drop_targeted_image2);
                drag2.setImageResource(R.drawable.drop_targeted_image2);
                drag3.setImageResource(R.drawable.drop_targeted_image2);
                // No arrangement is drawn here: targets and pictures are both set in plain order,
                // so `drag` always holds the first letter of the group.
                drag.setTag(utils.lettreMaj()[_alha]);
                drag2.setTag(utils.lettreMaj()[_alha + 1]);
                drag3.setTag(utils.lettreMaj()[_alha + 2]);
                drag.setOnDragListener(new ChoiceDragListener());
                drag2.setOnDragListener(new ChoiceDragListener());
                drag3.setOnDragListener(new ChoiceDragListener());
                drop.setTag(utils.lettreMaj()[_alha]);
                drop2.setTag(utils.lettreMaj()[_alha + 1]);
                drop3.setTag(utils.lettreMaj()[_alha + 2]);
                drop.setVisibility(View.VISIBLE);
                drop2.setVisibility(View.VISIBLE);
                drop3.setVisibility(View.VISIBLE);
                choiceA.setImageResource(mThumbId[_alha]);
                choiceB.setImageResource(mThumbId[_alha + 1]);
                choiceC.setImageResource(mThumbId[_alha + 2]);
                // Both arrows are disabled again until the new group is finished.
                lettersViewnext.setEnabled(false);
                lettersViewprev.setEnabled(false);
            }
        });


    }

    /**
     * Picture for each letter, indexed the same way as `utils.lettreMaj()` and
     * `utils.picture_outils_border()`, with 26 entries from index 0 to 25.
     */
    private Integer[] mThumbId = {
            R.drawable.alfabate_main_1,
            R.drawable.alfabate_main_2,
            R.drawable.alfabate_main_3,
            R.drawable.alfabate_main_4,
            R.drawable.alfabate_main_5,
            R.drawable.alfabate_main_6,
            R.drawable.alfabate_main_7,
            R.drawable.alfabate_main_8,
            R.drawable.alfabate_main_9,
            R.drawable.alfabate_main_10,
            R.drawable.alfabate_main_11,
            R.drawable.alfabate_main_12,
            R.drawable.alfabate_main_13,
            R.drawable.alfabate_main_14,

            R.drawable.alfabate_main_15,
            R.drawable.alfabate_main_16,
            R.drawable.alfabate_main_17,
            R.drawable.alfabate_main_18,
            R.drawable.alfabate_main_19,
            R.drawable.alfabate_main_20,

            R.drawable.alfabate_main_21,
            R.drawable.alfabate_main_22,
            R.drawable.alfabate_main_23,
            R.drawable.alfabate_main_24,
            R.drawable.alfabate_main_25,
            R.drawable.alfabate_main_26,

    };

    /**
     * Pauses the banner while the activity is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAdMobAdView != null) {
            mAdMobAdView.pause();
        }
    }

    /**
     * Releases the banner's resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
    }

    /**
     * Points at the same banner as `mAdView`; the lifecycle methods use this reference and skip
     * their calls while it is null.
     */
    private AdView mAdMobAdView;

    // Custom Dialog
    public void showDialog(int resId, String type, String mess, String chosenLanguage) {
        // Builds a dialog without a title bar from the given layout, shows the trimmed message
        // with the confirm section visible, wires its buttons through the private overload, then
        // displays it.
        final Dialog dialog = new Dialog(Correponddrapo.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setContentView(resId);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        message.setText(mess.trim());

        LinearLayout confirmLayout = (LinearLayout) dialog.findViewById(R.id.confirmDlg);
        LinearLayout alertLayout = (LinearLayout) dialog.findViewById(R.id.alertDlg);

        confirmLayout.setVisibility(View.VISIBLE);

        // Buttons are wired before `show` so they already work when the dialog appears.
        showDialog(dialog);

        // Tapping outside does not close the dialog, so the player must choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Attaches the quit and replay actions to the dialog's two buttons; the layout passed in must
     * contain `noBtn` and `yesBtn`, or `findViewById` returns null.
     */
    private void showDialog(final Dialog dialog) {
        // quit

        Button noBtn = (Button) dialog.findViewById(R.id.noBtn);

        // Quitting closes the activity and then dismisses the dialog.
        noBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        // play again from the start
        Button yesBtn = (Button) dialog.findViewById(R.id.yesBtn);

        // Restarts the game at the first group, repeating the board rebuild done by the next arrow
        // with a newly drawn arrangement.
        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Brings back the container background that was cleared when the last group was
                // won.
                container_drop.setBackground(getResources().getDrawable(R.drawable.selector));
                _alha = 0;
                animator.cancel();
                filicitation.setVisibility(View.GONE);
               matchCount = 0;
                lettersViewnext.setVisibility(View.GONE);
                // Debug log of the reset index, which is always 0 here.
                Log.d("two",""+_alha);
                drop.setImageResource(utils.picture_outils_border()[_alha]);
                drop2.setImageResource(utils.picture_outils_border()[_alha + 1]);
                drop3.setImageResource(utils.picture_outils_border()[_alha + 2]);
                drag.setOnDragListener(new ChoiceDragListener());
                drag2.setOnDragListener(new ChoiceDragListener());
                drag3.setOnDragListener(new ChoiceDragListener());
                drag.setImageResource(R.drawable.coverr2);
                drag2.setImageResource(R.drawable.coverr2);
                drag3.setImageResource(R.drawable.coverr2);
                lettersViewnext.setEnabled(false);
                lettersViewprev.setEnabled(false);
                drop.setVisibility(View.VISIBLE);
                drop2.setVisibility(View.VISIBLE);
                drop3.setVisibility(View.VISIBLE);
                drop.setTag(utils.lettreMaj()[_alha]);
                drop2.setTag(utils.lettreMaj()[_alha + 1]);
                drop3.setTag(utils.lettreMaj()[_alha + 2]);
                alea = _alea.nextInt(3);
                if (alea == 0) {

                    choiceA.setImageResource(mThumbId[_alha]);
                    choiceB.setImageResource(mThumbId[_alha + 1]);
                    choiceC.setImageResource(mThumbId[_alha + 2]);


                    drag.setTag(utils.lettreMaj()[_alha]);
                    drag2.setTag(utils.lettreMaj()[_alha + 1]);
                    drag3.setTag(utils.lettreMaj()[_alha + 2]);


                } else if (alea == 1) {

                    choiceA.setImageResource(mThumbId[_alha + 1]);
                    choiceB.setImageResource(mThumbId[_alha + 2]);
                    choiceC.setImageResource(mThumbId[_alha]);

                    drag.setTag(utils.lettreMaj()[_alha + 1]);
                    drag2.setTag(utils.lettreMaj()[_alha + 2]);
                    drag3.setTag(utils.lettreMaj()[_alha]);


                } else {

                    choiceA.setImageResource(mThumbId[_alha + 2]);
                    choiceB.setImageResource(mThumbId[_alha + 1]);
                    choiceC.setImageResource(mThumbId[_alha]);

                    drag.setTag(utils.lettreMaj()[_alha + 2]);
                    drag2.setTag(utils.lettreMaj()[_alha + 1]);
                    drag3.setTag(utils.lettreMaj()[_alha]);

                }
                // The dialog is dismissed only after the board is fully rebuilt.
                dialog.dismiss();
            }
        });


    }

    /**
     * Initialize and load the AdMob banner
     */
    private void initAdmob() {
        // The completion callback is empty, so the banner load below goes ahead without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainer = findViewById(R.id.concepts_ads);

        mAdView = new AdView(this);
        // Keeps a second reference so the lifecycle methods can reach the banner.
        mAdMobAdView = mAdView;

        // The size must be set before `loadAd`; the banner cannot load without an ad size.
        mAdView.setAdSize(getAdSize());
        mAdView.setAdUnitId(getString(R.string.ads_banner));

        final RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        ((LinearLayout) adContainer).addView(mAdView, rl);

        // if my app is on testing mode
        if (getResources().getBoolean(R.bool.istestmode)) {
            // The `R.bool.istestmode` flag selects this branch, which registers a test device
            // before loading.
            System.out.println("Testing.... app");
            List<String> testDeviceIds = Arrays.asList("E06FA1D76324AF3DB60FCD90D");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            // The configuration is applied before the request so that it affects this load.
            MobileAds.setRequestConfiguration(configuration);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener is attached after `loadAd` and ignores load failures, so a failed
            // banner just stays empty.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            });
        } else {
            // Live branch: the same request and empty failure listener, without a test device
            // configuration.
            System.out.println("Live Apps");
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            });
        }
    }

    /**
     * Works out an adaptive banner size that fills the screen width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units; for example 1080 pixels at density 2.625
        // gives 411.43, truncated to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // Hide the system bars in immersive sticky mode
    @Override
    public void onResume() {
        // Resumes the banner paused in `onPause`.
        super.onResume();
        if (mAdMobAdView != null) {
            mAdMobAdView.resume();
        }
        View decorView = getWindow().getDecorView();
        // Applied on every resume because the system bars can come back while the activity is
        // away; sticky immersive mode lets a swipe show them briefly before they hide again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Starts a drag as soon as a letter image is pressed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Only the first touch starts a drag; later move and up events are left unhandled.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The touched view is passed as local state, which `ChoiceDragListener` reads on
                // drop to find the letter's tag; the clip data carries nothing.
                view.startDrag(ClipData.newPlainText("", ""),
                        new View.DragShadowBuilder(view),
                        view,
                        0);

                // Returning true consumes the press.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drag listener for the drop target ImageViews
     */
    private class ChoiceDragListener implements View.OnDragListener {

        /**
         * Decides each drop: a matching letter reveals the target's letter image, hides the
         * dragged letter and removes the target's listener; a wrong letter plays a failure sound.
         * On the third match it either opens the replay dialog for the last group or enables the
         * arrows and animates the message.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            switch (event.getAction()) {
                // Returning true for the start event, as every case does, keeps the view receiving
                // the events of this drag, including the drop.
                case DragEvent.ACTION_DRAG_STARTED:
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    // Compare the dropped letter with the target's letter
                    View view = (View) event.getLocalState();
                    // Both casts hold because targets and draggable letters are all `ImageView`s,
                    // and the local state is the view passed to `startDrag`.
                    ImageView dropTarget = (ImageView) v;
                    ImageView dragSource = (ImageView) view;

                    // Only the first characters of the two tags are compared; when they differ,
                    // control goes to the failure sound at the end.
                    if (dropTarget.getTag().toString().charAt(0) == (dragSource.getTag().toString().charAt(0))) {
                        // One-character string used to find which of the three group letters was
                        // matched; a branch is taken only when that letter entry is exactly this
                        // one character.
                        String more = "" + dropTarget.getTag().toString().charAt(0);

                        // Each branch hides the draggable letter for that position whatever target
                        // it landed on; for example with `_alha` 3, a letter equal to
                        // `utils.lettreMaj()[4]` takes the second branch and hides `drop2`.
                        if (more.equals(utils.lettreMaj()[_alha])) {
                            // Hiding the letter and removing the target's listener let each target
                            // add to the count only once, so it reaches 3 after exactly three
                            // correct drops.
                            matchCount++;
                            Log.d("1",""+matchCount);
                            // The target now shows the bordered letter image in place of its
                            // cover.
                            dropTarget.setImageResource(utils.picture_outils_border()[_alha]);
                            drop.setVisibility(View.INVISIBLE);

                            // With no listener the target ignores further drops, so it cannot be
                            // matched twice.
                            dropTarget.setOnDragListener(null);
                            // Index 23 is the last group, letters 23 to 25; the next arrow reaches
                            // it from 21 because 24 is moved to 23. Finishing it opens the replay
                            // dialog instead of the arrows.
                            if (matchCount == 3 && _alha == 23) {
                                soundPlayer.playSound(R.raw.correct_answer);
                                showDialog(R.layout.purple_dialog, "info", "Félicitation, vouler vous rejouer?.", null);
                                // Clears the board's background; the replay button sets it back.
                                container_drop.setBackground(null);


                            } else if (matchCount == 3){

                                    // Any group other than the last ends here with the sound, the
                                    // arrows and the growing message.
                                    soundPlayer.playSound(R.raw.correct_answer);

                                lettersViewnext.setVisibility(View.VISIBLE);
                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                // All three letters are hidden since none is left to drag.
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);
                                filicitation.setVisibility(View.VISIBLE);
                                // Grows the message text from 24 to 32 over 900 milliseconds; the
                                // animator is kept so the reset handlers can cancel it.
                                animator = ValueAnimator.ofFloat(24.0f, 32.0f);
                                animator.setDuration(900);

                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();


                                        // The float overload of `setTextSize` treats the value as
                                        // scaled pixels.
                                        filicitation.setTextSize(value);
                                    }
                                });
                                animator.start();
                            }

                        } else if (more.equals(utils.lettreMaj()[_alha + 1])) {
                            // Debug logs for the second-letter branch.
                            Log.d("aaaa",""+more);
                            Log.d("aaaa","value");

                            // Same steps as the first-letter branch, for the second letter of the
                            // group.
                            dropTarget.setImageResource(utils.picture_outils_border()[_alha + 1]);
                            drop2.setVisibility(View.INVISIBLE);
                            dropTarget.setOnDragListener(null);
                            // The count is raised after the target is updated here, which leaves
                            // the completion check unchanged.
                            matchCount++;
                            Log.d("2",""+matchCount);
                            if (matchCount == 3 && _alha == 23) {
                                soundPlayer.playSound(R.raw.correct_answer);
                                showDialog(R.layout.purple_dialog, "info", "Félicitation, vouler vous rejouer?.", null);

                                container_drop.setBackground(null);
                            } else if (matchCount == 3){

                                    soundPlayer.playSound(R.raw.correct_answer);

                                lettersViewnext.setVisibility(View.VISIBLE);
                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);
                                filicitation.setVisibility(View.VISIBLE);
                                animator = ValueAnimator.ofFloat(24.0f, 32.0f);
                                animator.setDuration(900);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();
                                        filicitation.setTextSize(value);
                                    }
                                });
                                animator.start();
                            }
                        } else if (more.equals(utils.lettreMaj()[_alha + 2])) {

                            // Same steps for the third letter of the group.
                            dropTarget.setImageResource(utils.picture_outils_border()[_alha + 2]);
                            drop3.setVisibility(View.INVISIBLE);
                            dropTarget.setOnDragListener(null);
                            matchCount++;
                            Log.d("3",""+matchCount);
                            if (matchCount == 3 && _alha == 23) {

                                soundPlayer.playSound(R.raw.correct_answer);
                                showDialog(R.layout.purple_dialog, "info", "Félicitation, vouler vous rejouer?.", null);
                                container_drop.setBackground(null);
                            } else if (matchCount == 3){

                                    soundPlayer.playSound(R.raw.correct_answer);

                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                lettersViewnext.setVisibility(View.VISIBLE);
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);
                                filicitation.setVisibility(View.VISIBLE);
                                animator = ValueAnimator.ofFloat(24.0f, 32.0f);
                                animator.setDuration(900);

                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        float value = (float) animation.getAnimatedValue();
                                        filicitation.setTextSize(value);
                                    }
                                });
                                animator.start();


                            }

                        }
                    } else {
                        // A wrong drop leaves the target's listener in place, so the player can
                        // try again.
                        soundPlayer.playSound(R.raw.failed);
                    }

                    break;

                // Drag end and any other event need no action.
                case DragEvent.ACTION_DRAG_ENDED:
                default:
                    break;
            }
            // True is returned for every event, including drops; the wrong drops are already
            // handled above.
            return true;
        }
    }
}
