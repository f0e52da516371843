/*
 * Runs a drag-and-drop letter matching game over groups of three consecutive letters: three source
 * images showing bordered letter pictures are dragged onto three targets, whose tags are shuffled
 * into one of three orders that the thumbnails follow. onCreate, the next, random-group and dialog
 * buttons, and ChoiceDragListener all share letterIndex, matchCount, arrangement and animator.
 * Each correct drop hides its source, shows that letter's bordered picture on the target and
 * detaches the target's listener. The third correct drop either enables the buttons and grows a
 * congratulation text, or, on the group starting at 23, opens a replay dialog. A banner ad sized
 * to the screen width loads at creation and is paused, resumed and destroyed with the activity.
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

public class corespondlettre extends AppCompatActivity {
    ImageView thumbnailA, thumbnailB, thumbnailC;
    ValueAnimator animator;
    /**
     * Which of three orders (0, 1 or 2) the targets and thumbnails use in the current round; only
     * three of the six possible orders are ever produced.
     */
    private int arrangement;
    ImageView drop, drag, drop2,drop3,drag2,drag3;
    ImageView lettersViewnext, lettersViewprev;
    LinearLayout container_drop;
    Random letterRandom, choiceRandom,spareRandom;
    /**
     * First index of the current three-letter group, kept in 0..23 so that letterIndex + 2 stays
     * inside the 26 entries.
     */
    private int letterIndex;
    /**
     * Correct drops in the current round; it runs from 0 to 3 because each target stops listening
     * after its first match.
     */
    private int matchCount;
    TextView filicitation;
    private boolean isTestMode;
    private AdView mAdView, mAdMobAdView;
    private View adContainer;
    private ImageView lettreviewnext, image_fouter, info, backButton;
    SoundClass soundPlayer;
    /**
     * Uppercase letter drawables, 26 entries, indexed by letterIndex in step with
     * utils.lettreMaj() and utils.picture_lettre_border(), so index i names the same letter in all
     * three arrays.
     */
    private Integer[] mThumbId = {

            R.drawable.maj_a, R.drawable.maj_b, R.drawable.maj_c,
            R.drawable.maj_d, R.drawable.maj_e, R.drawable.maj_f,
            R.drawable.maj_g, R.drawable.maj_h, R.drawable.maj_i,
            R.drawable.maj_j, R.drawable.maj_k, R.drawable.maj_l,
            R.drawable.maj_m,R.drawable.maj_n,R.drawable.maj_o,R.drawable.maj_p,R.drawable.maj_q,R.drawable.maj_r,R.drawable.maj_s,R.drawable.maj_t,R.drawable.maj_u,R.drawable.maj_v,R.drawable.maj_w,R.drawable.maj_x,R.drawable.maj_y,R.drawable.maj_z

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alpha2);
        lettersViewprev = findViewById(R.id.lettreviewprev);
        lettersViewnext = findViewById(R.id.lettreviewnext);
        filicitation = findViewById(R.id.felicitation);
        container_drop = findViewById(R.id.container_drop);
        soundPlayer = new SoundClass(this);
        // Must come after setContentView, because initAdmob looks up the ad container in this
        // layout.
        initAdmob();
        backButton = findViewById(R.id.array);

        // Both navigation buttons stay disabled until a round is completed.
        lettersViewnext.setEnabled(false);
        lettersViewprev.setEnabled(false);
        drop = findViewById(R.id.drop);
        drag = findViewById(R.id.drag);
        drag2=findViewById(R.id.drag2);
        drop2=findViewById(R.id.drop2);
        drop3=findViewById(R.id.drop3);
        drag3=findViewById(R.id.drag3);
        thumbnailA = findViewById(R.id.a);
        thumbnailB = findViewById(R.id.b);
        thumbnailC = findViewById(R.id.c);
        letterRandom = new Random();
        choiceRandom = new Random();

        // letterIndex is still its default 0 here, so the first round always shows the first three
        // letters.
        drop.setImageResource(utils.picture_lettre_border()[letterIndex]);
        drop2.setImageResource(utils.picture_lettre_border()[letterIndex + 1]);
        drop3.setImageResource(utils.picture_lettre_border()[letterIndex + 2]);



        // nextInt(3) yields 0, 1 or 2, and each value selects one branch below.
        arrangement = choiceRandom.nextInt(3);


        // Each thumbnail gets the same letter as the target tag beside it. For example,
        // arrangement 1 puts the letters at indices 1, 2 and 0 on drag, drag2 and drag3, and on
        // thumbnails A, B and C.
        if (arrangement == 0) {
            thumbnailA.setImageResource(mThumbId[letterIndex ]);
            thumbnailB.setImageResource(mThumbId[letterIndex+1]);
            thumbnailC.setImageResource(mThumbId[letterIndex+2]);
            drag.setTag(utils.lettreMaj()[letterIndex]);
            drag2.setTag(utils.lettreMaj()[letterIndex+1]);
            drag3.setTag(utils.lettreMaj()[letterIndex +2 ]);

        }
        else if (arrangement==1) {
            thumbnailA.setImageResource(mThumbId[letterIndex+1]);
            thumbnailB.setImageResource(mThumbId[letterIndex+2]);
            thumbnailC.setImageResource(mThumbId[letterIndex]);
            drag.setTag(utils.lettreMaj()[letterIndex+1]);
            drag2.setTag(utils.lettreMaj()[letterIndex+2]);
            drag3.setTag(utils.lettreMaj()[letterIndex ]);

        }else {
            thumbnailA.setImageResource(mThumbId[letterIndex+2]);
            thumbnailB.setImageResource(mThumbId[letterIndex+1]);
            thumbnailC.setImageResource(mThumbId[letterIndex]);
            drag.setTag(utils.lettreMaj()[letterIndex+2]);
            drag2.setTag(utils.lettreMaj()[letterIndex+1]);
            drag3.setTag(utils.lettreMaj()[letterIndex]);
        }

        // Source tags always follow group order, so drop carries letterIndex, drop2 letterIndex +
        // 1 and drop3 letterIndex + 2; only the targets are shuffled.
        drop.setTag(utils.lettreMaj()[letterIndex]);
        drop2.setTag(utils.lettreMaj()[letterIndex+1]);
        drop3.setTag(utils.lettreMaj()[letterIndex +2]);

        // The views named drop are the ones the player drags, and the views named drag receive the
        // drops.
        drop.setOnTouchListener(new ChoiceTouchListener());
        drop2.setOnTouchListener(new ChoiceTouchListener());
        drop3.setOnTouchListener(new ChoiceTouchListener());
        drag.setOnDragListener(new ChoiceDragListener());
        drag2.setOnDragListener(new ChoiceDragListener());
        drag3.setOnDragListener(new ChoiceDragListener());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                finish();
            }
        });




        lettersViewnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the opening group the index steps 0, 3, 6 … 21, then reaches 24, which is
                // clamped to 23; 23 + 3 = 26 restarts at 0. A group picked by the other button,
                // such as 22, gives 25 and also lands on 23.
                letterIndex += 3;
                // the last group starts at 23, so an overshoot is clamped and a pass beyond it wraps around
                if (letterIndex==24 || letterIndex==25) {
                    letterIndex=23;
                }
               else if (letterIndex==26) {
                    letterIndex=0;
                }
              else if (letterIndex==28) {
                    letterIndex=0;
                }


                // This button is only enabled in the completion branch that assigns animator, so a
                // running congratulation animation exists to stop.
                animator.cancel();
                filicitation.setVisibility(View.GONE);
                // Resetting the count lets exactly three new matches finish the next round.
                matchCount = 0;
                lettersViewnext.setVisibility(View.GONE);

                drop.setImageResource(utils.picture_lettre_border()[letterIndex]);
                drop2.setImageResource(utils.picture_lettre_border()[letterIndex + 1]);
                drop3.setImageResource(utils.picture_lettre_border()[letterIndex +2]);
                // New listeners are needed because every matched target had its listener removed.
                drag.setOnDragListener(new ChoiceDragListener());
                drag2.setOnDragListener(new ChoiceDragListener());
                drag3.setOnDragListener(new ChoiceDragListener());
                // Targets go back to the cover image until they are matched again.
                drag.setImageResource(R.drawable.coverr2);
                drag2.setImageResource(R.drawable.coverr2);
                drag3.setImageResource(R.drawable.coverr2);
                lettersViewnext.setEnabled(false);
                lettersViewprev.setEnabled(false);
                // The sources were set to GONE when the last round completed, so they are shown
                // again here.
                drop.setVisibility(View.VISIBLE);
                drop2.setVisibility(View.VISIBLE);
                drop3.setVisibility(View.VISIBLE);
                drop.setTag(utils.lettreMaj()[letterIndex]);
                drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
                drop3.setTag(utils.lettreMaj()[letterIndex + 2]);

                // The new group gets a fresh random order for its targets and thumbnails.
                arrangement = choiceRandom.nextInt(3);

                if (arrangement == 0) {
                    thumbnailA.setImageResource(mThumbId[letterIndex]);
                    thumbnailB.setImageResource(mThumbId[letterIndex + 1]);
                    thumbnailC.setImageResource(mThumbId[letterIndex + 2]);
                    drag.setTag(utils.lettreMaj()[letterIndex]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag3.setTag(utils.lettreMaj()[letterIndex + 2]);
                } else if (arrangement == 1) {
                    thumbnailA.setImageResource(mThumbId[letterIndex + 1]);
                    thumbnailB.setImageResource(mThumbId[letterIndex + 2]);
                    thumbnailC.setImageResource(mThumbId[letterIndex]);
                    drag.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 2]);
                    drag3.setTag(utils.lettreMaj()[letterIndex]);

                } else {
                    thumbnailA.setImageResource(mThumbId[letterIndex + 2]);
                    thumbnailB.setImageResource(mThumbId[letterIndex + 1]);
                    thumbnailC.setImageResource(mThumbId[letterIndex]);
                    drag.setTag(utils.lettreMaj()[letterIndex + 2]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag3.setTag(utils.lettreMaj()[letterIndex ]);
                }

            }

        });
        lettersViewprev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable after a completed non-final round, which is where animator is
                // created.
                animator.cancel();
                filicitation.clearAnimation();
                filicitation.setVisibility(View.GONE);
                matchCount = 0;
                // a group uses three consecutive letters, so it must start at most two before the end
                letterIndex = letterRandom.nextInt(mThumbId.length - 2);

                drop.setImageResource(utils.picture_lettre_border()[letterIndex]);
                drop2.setImageResource(utils.picture_lettre_border()[letterIndex + 1]);
                drop3.setImageResource(utils.picture_lettre_border()[letterIndex +2]);
                // Unlike the next button, this button resets the targets to a different
                // placeholder image.
                drag.setImageResource(R.drawable.drop_targeted_image2);
                drag2.setImageResource(R.drawable.drop_targeted_image2);
                drag3.setImageResource(R.drawable.drop_targeted_image2);
                // Here the targets, and the thumbnails below, keep group order without shuffling,
                // so target i always pairs with source i.
                drag.setTag(utils.lettreMaj()[letterIndex]);
                drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                drag3.setTag(utils.lettreMaj()[letterIndex + 2]);
                drag.setOnDragListener(new ChoiceDragListener());
                drag2.setOnDragListener(new ChoiceDragListener());
                drag3.setOnDragListener(new ChoiceDragListener());
                drop.setTag(utils.lettreMaj()[letterIndex]);
                drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
                drop3.setTag(utils.lettreMaj()[letterIndex + 2]);
                drop.setVisibility(View.VISIBLE);
                drop2.setVisibility(View.VISIBLE);
                drop3.setVisibility(View.VISIBLE);


                thumbnailA.setImageResource(mThumbId[letterIndex]);
                thumbnailB.setImageResource(mThumbId[letterIndex + 1]);
                thumbnailC.setImageResource(mThumbId[letterIndex + 2]);

                // The next button's visibility is left unchanged here, so it stays shown but
                // disabled until the round is finished.
                lettersViewnext.setEnabled(false);
                lettersViewprev.setEnabled(false);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The guard covers the case where initAdmob has not assigned the banner.
        if (mAdMobAdView != null) {
            mAdMobAdView.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources along with the activity.
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
    }

    /**
     * Inflates the given dialog layout, shows the trimmed message in it and makes the confirm
     * panel visible; msg must be non-null because trim is called on it.
     */
    public void showDialog(int contentViewId, String title, String msg, String imageURL) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own drawable form the visible shape.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(contentViewId);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        message.setText(msg.trim());

        LinearLayout confirmLayout = (LinearLayout) dialog.findViewById(R.id.confirmDlg);
        LinearLayout alertLayout = (LinearLayout) dialog.findViewById(R.id.alertDlg);


        confirmLayout.setVisibility(View.VISIBLE);

        // Wires the yes and no buttons before the dialog is shown.
        showDialog(dialog);



        // Touches outside the dialog do not close it, so the player answers through the buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * No closes the activity. Yes restarts the game at the first group with a fresh shuffle and
     * restores the container background that the final match cleared.
     */
    private void showDialog(final Dialog dialog) {

        Button btnNo = dialog.findViewById(R.id.noBtn);
        Button btnYes = dialog.findViewById(R.id.yesBtn);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brings back the background that the final match set to null.
                container_drop.setBackground(getResources().getDrawable(R.drawable.selector));

                // Replay always starts again from the first three letters.
                letterIndex =0;

                animator.cancel();
                filicitation.setVisibility(View.GONE);
                matchCount = 0;
                lettersViewnext.setVisibility(View.GONE);
                Log.d("two",letterIndex + "");
                drop.setImageResource(utils.picture_lettre_border()[letterIndex]);
                drop2.setImageResource(utils.picture_lettre_border()[letterIndex + 1]);
                drop3.setImageResource(utils.picture_lettre_border()[letterIndex +2]);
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
                drop.setTag(utils.lettreMaj()[letterIndex]);
                drop2.setTag(utils.lettreMaj()[letterIndex + 1]);
                drop3.setTag(utils.lettreMaj()[letterIndex + 2]);

                // The restarted round gets a new random order, as on the next button.
                arrangement = choiceRandom.nextInt(3);

                if (arrangement == 0) {
                    thumbnailA.setImageResource(mThumbId[letterIndex]);
                    thumbnailB.setImageResource(mThumbId[letterIndex + 1]);
                    thumbnailC.setImageResource(mThumbId[letterIndex + 2]);
                    drag.setTag(utils.lettreMaj()[letterIndex]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag3.setTag(utils.lettreMaj()[letterIndex + 2]);
                } else if (arrangement == 1) {
                    thumbnailA.setImageResource(mThumbId[letterIndex + 1]);
                    thumbnailB.setImageResource(mThumbId[letterIndex + 2]);
                    thumbnailC.setImageResource(mThumbId[letterIndex]);
                    drag.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 2]);
                    drag3.setTag(utils.lettreMaj()[letterIndex]);

                } else {
                    thumbnailA.setImageResource(mThumbId[letterIndex + 2]);
                    thumbnailB.setImageResource(mThumbId[letterIndex + 1]);
                    thumbnailC.setImageResource(mThumbId[letterIndex]);
                    drag.setTag(utils.lettreMaj()[letterIndex + 2]);
                    drag2.setTag(utils.lettreMaj()[letterIndex + 1]);
                    drag3.setTag(utils.lettreMaj()[letterIndex ]);
                }
                // The dialog closes only after the board is rebuilt.
                dialog.dismiss();
            }
        });
    }


    /**
     * Starts a drag as soon as a source is touched, so no long press is needed.
     */
    private final class ChoiceTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // setup drag
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The touched view is passed as local state, which is how ChoiceDragListener finds
                // the dragged source; the clip data carries nothing.
                view.startDrag(data, shadowBuilder, view, 0);

                // Consuming the down event keeps the gesture on this view; other actions are not
                // handled and return false.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Checks a drop against the target's tag, updates the board and counts matches; only
     * ACTION_DROP does any work.
     */
    private class ChoiceDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Every other drag event falls to default and still returns true; answering true to
            // the drag-start event is what lets a target receive the drop.
            switch (event.getAction()) {

                case DragEvent.ACTION_DROP:
                    // the dragged view travels as local state; v is the view it was dropped on
                    View view = (View) event.getLocalState();
                    ImageView dropTarget = (ImageView) v;
                    ImageView dropped = (ImageView) view;
                    // Only the first character of each tag is compared, so both tags must be
                    // non-null and non-empty.
                    String lettreMaj = dropTarget.getTag().toString();
                    char lettreMaj1 = lettreMaj.charAt(0);
                    String droppedLetter =  dropped.getTag().toString();
                    char droppedLetter1= droppedLetter.charAt(0);

                    if  (lettreMaj1==droppedLetter1)  {
                        // A one-character string is built so it can be compared with the
                        // utils.lettreMaj() entries. A branch is taken only when the entry equals
                        // that single character.
                        String matchedLetter = "" + lettreMaj1;



                        // The position of the matched letter in the group decides which source is
                        // hidden and which picture the target shows.
                        if  (matchedLetter.equals(utils.lettreMaj()[letterIndex])) {

                            matchCount++;
                            Log.d("1", matchCount + "");
                             // The target now shows the matched letter's bordered picture.
                             dropTarget.setImageResource(utils.picture_lettre_border()[letterIndex]);
                            // INVISIBLE hides the source but keeps its space, so the other sources
                            // do not shift during the round.
                            drop.setVisibility(View.INVISIBLE);
                            // With its listener removed the target ignores further drops, so one
                            // target cannot be counted twice.
                            dropTarget.setOnDragListener(null);

                            // On the group starting at 23, the third match offers a replay
                            // through the dialog instead of the next button, and clears the
                            // container background, which only the dialog's yes button brings back.
                            if (matchCount==3 && letterIndex==23) {
                                // The final group ends here with the success sound, the dialog,
                                // and a cleared background.
                                soundPlayer.playSound(R.raw.correct_answer);
                                showDialog(R.layout.purple_dialog, "info", "Félicitation, vouler vous rejouer?.", null);
                                container_drop.setBackground(null);
                            }
                            else if (matchCount==3  ) {
                                soundPlayer.playSound(R.raw.correct_answer);
                                // The next button appears, and both buttons become usable only now
                                // that all three letters are matched.
                                lettersViewnext.setVisibility(View.VISIBLE);
                                lettersViewnext.setEnabled(true);
                                lettersViewprev.setEnabled(true);
                                // GONE collapses all three sources once the round is complete.
                                drop.setVisibility(View.GONE);
                                drop2.setVisibility(View.GONE);
                                drop3.setVisibility(View.GONE);
                                filicitation.setVisibility(View.VISIBLE);
                                // The congratulation text grows from 24 to 32 sp over 900 ms;
                                // setTextSize(float) takes sp units.
                                animator = ValueAnimator.ofFloat(24, 32);
                                animator.setDuration(900);
                                animator.addUpdateListener(animation -> {
                            float animatedValue = (float) animation.getAnimatedValue();
                            filicitation.setTextSize(animatedValue);
                        });
                         animator.start();

                    }


                  } else  if (matchedLetter.equals(utils.lettreMaj()[letterIndex +1]) ) {
                    Log.d("aaaa",matchedLetter);
                    Log.d("aaaa","value");
                    // Second letter of the group: the target takes that letter's picture, and
                    // drop2, the source tagged with it, is hidden.
                    dropTarget.setImageResource(utils.picture_lettre_border()[letterIndex + 1]);
                    drop2.setVisibility(View.INVISIBLE);
                    dropTarget.setOnDragListener(null);
        // Counting happens after the board update, so the check below sees this drop included.
        matchCount++;
        Log.d("2", matchCount + "");
        // Same end-of-round handling as the first-letter branch: replay dialog on the group
        // starting at 23, otherwise the navigation buttons and the animation.
        if (matchCount==3  && letterIndex==23) {
            soundPlayer.playSound(R.raw.correct_answer);
            showDialog(R.layout.purple_dialog, "info", "Félicitation, vouler vous rejouer?.", null);
            container_drop.setBackground(null);
        }
        else if (matchCount==3  ) {
            soundPlayer.playSound(R.raw.correct_answer);
            lettersViewnext.setVisibility(View.VISIBLE);
            lettersViewnext.setEnabled(true);
            lettersViewprev.setEnabled(true);
            drop.setVisibility(View.GONE);
            drop2.setVisibility(View.GONE);
            drop3.setVisibility(View.GONE);
            filicitation.setVisibility(View.VISIBLE);
            // A new animator replaces the field, and the next and random-group buttons cancel it
            // later.
            animator = ValueAnimator.ofFloat(24,32);
                animator.setDuration(900);
                animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            filicitation.setTextSize(animatedValue);
        });
         animator.start();

    }


                    }  else  if (matchedLetter.equals(utils.lettreMaj()[letterIndex +2]) ) {
                        // Third letter of the group: the target takes that picture, and drop3 is
                        // hidden.
                        dropTarget.setImageResource(utils.picture_lettre_border()[letterIndex + 2]);
                        drop3.setVisibility(View.INVISIBLE);
                        dropTarget.setOnDragListener(null);
                        matchCount++;
                        Log.d("3", matchCount + "");
                        // Whichever letter completes the set, the same three-match test decides
                        // how the round ends.
                        if (matchCount==3 && letterIndex==23) {
                            soundPlayer.playSound(R.raw.correct_answer);
                            showDialog(R.layout.purple_dialog, "info", "Félicitation, vouler vous rejouer?.", null);
                            container_drop.setBackground(null);
                        }
                        else if (matchCount==3  ) {
                            soundPlayer.playSound(R.raw.correct_answer);
                            lettersViewnext.setEnabled(true);
                            lettersViewprev.setEnabled(true);
                            lettersViewnext.setVisibility(View.VISIBLE);
                            drop.setVisibility(View.GONE);
                            drop2.setVisibility(View.GONE);
                            drop3.setVisibility(View.GONE);
                            filicitation.setVisibility(View.VISIBLE);
                            // Same growth from 24 to 32 sp over 900 ms as in the other branches.
                            animator = ValueAnimator.ofFloat(24,32);
                animator.setDuration(900);
                animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            filicitation.setTextSize(animatedValue);
        });
         animator.start();

    }
                    }
      }else {
            // On a mismatch the failure sound plays, and the target keeps its listener so the
            // player can try again.
            soundPlayer.playSound(R.raw.failed);
        }
     break;
    default:
        break;
}


        // Returning true for all events keeps this target eligible for every drag.
        return true;
                }


}

    /**
     * Creates an anchored adaptive banner, adds it to the ad container and loads one request. The
     * test-mode resource decides whether test device IDs are registered first.
     */
    private void initAdmob() {

        // The completion callback is empty, so loading below does not wait for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Get adContainer for admob
        adContainer = findViewById(R.id.concepts_ads);
        mAdView = new AdView(this);
        // Both fields refer to the same AdView; the lifecycle methods use mAdMobAdView.
        mAdMobAdView = mAdView;
        mAdView.setAdSize(getAdSize());
        // The ad unit ID comes from a string resource.
        mAdView.setAdUnitId(getString(R.string.ads_banner));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        ((LinearLayout) adContainer).addView(mAdView, params);
        //load ad in test mode or live mode depending on the istestmode resource
        if (getResources().getBoolean(R.bool.istestmode)) {
            System.out.println("Testing.... app");
            List<String> testDeviceIds = Arrays.asList("E06FA1D76324AF3DB60FCD90D");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            // The configuration is set before the request is built and loaded, so it applies to
            // this load.
            MobileAds.setRequestConfiguration(configuration);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // The listener is attached after loadAd and its failure handler is empty, so a failed
            // load leaves the container without an ad and nothing else happens.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }
            });


        } else {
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
     * The width passed to the adaptive banner is in density-independent pixels, which is why
     * pixels are divided by density.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        final Display display = getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics( );
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // For example, 1080 pixels at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        // The banner height is chosen for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdMobAdView != null) {
            mAdMobAdView.resume();
        }


        // Immersive sticky mode hides the status and navigation bars; a swipe shows them briefly.
        // Setting the flags on each resume brings back full screen whenever the activity returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        //immersive mode
    }
}
