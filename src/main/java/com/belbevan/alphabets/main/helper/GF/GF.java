package com.belbevan.alphabets.main.helper.GF;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Gesture filter: watches the touches it is fed and reports horizontal swipes to its listener,
 * 3 when the finger moves left and 4 when it moves right.
 */
public class GF {
    public static final int SWIPE_LEFT = 3;
    public static final int SWIPE_RIGHT = 4;
    private static final int SWIPE_MIN_DISTANCE = 100;

    public interface SimpleGestureListener {
        void onSwipe(int direction);
    }

    private final SimpleGestureListener listener;
    private float downX, downY;

    public GF(Activity context, SimpleGestureListener listener) {
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A mostly vertical or a short move is no swipe.
                if (Math.abs(dx) >= SWIPE_MIN_DISTANCE && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
                }
                break;
        }
    }
}
