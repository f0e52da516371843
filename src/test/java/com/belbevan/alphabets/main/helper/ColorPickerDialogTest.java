/*
 * Shows a ColorPickerDialog over a bare activity, with red as the starting colour and a listener
 * that appends each colour it receives to picked. It then finds the ColorPicker in the dialog
 * window's view tree. One test touches the picker and presses OK, the other presses cancel, and
 * each checks what reached the listener.
 */
package com.belbevan.alphabets.main.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    private final List<Integer> picked = new ArrayList<>();

    private ColorPickerDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, Color.RED, picked::add);
        dialog.show();
        // Idling the main looper lets the dialog finish showing and be laid out, so the picker has
        // a width before it is touched.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Depth-first search of the view tree that returns the first ColorPicker found, or null if
     * there is none.
     */
    private static ColorPicker picker(View view) {
        if (view instanceof ColorPicker) {
            return (ColorPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPicker found = picker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void okHandsOnTheColourPickedByATouch() {
        ColorPickerDialog dialog = show();
        ColorPicker picker = picker(dialog.getWindow().getDecorView());
        assertEquals(Color.RED, picker.getColor());

        long t = SystemClock.uptimeMillis();
        // A touch at half the width maps to hue 180, which is cyan; the y of 10 does not affect
        // the hue.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                picker.getWidth() / 2f, 10, 0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Color.CYAN), picked);
    }

    @Test
    public void cancelClosesWithoutAColour() {
        ColorPickerDialog dialog = show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel must close the dialog without calling the listener at all.
        assertEquals(List.of(), picked);
    }
}
