/*
 * Draws a horizontal hue gradient over the top two thirds of the view and fills the bottom third
 * with the current colour. A touch maps the finger's x to a hue at full saturation and value,
 * stores it and redraws, and getColor reads back that last colour.
 */
package com.belbevan.alphabets.main.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A band of hues over the upper part, the picked colour below it. A touch picks the hue of the
 * band above the finger.
 */
public class ColorPicker extends View {
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint();
    private int color;

    public ColorPicker(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a view 300 px tall gives a band of 200 px, and the swatch gets the
        // remaining 100.
        int band = getHeight() * 2 / 3;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), band, paint);
        // The shader has to be cleared, or the swatch would be painted with the gradient instead
        // of the flat colour.
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawRect(0, band, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Skipping a view of zero width avoids dividing by zero below.
        if (getWidth() > 0) {
            // Clamping keeps the hue between 0 and 360. At half the width the hue is 180, which
            // gives cyan.
            float x = Math.max(0, Math.min(event.getX(), getWidth()));
            setColor(Color.HSVToColor(new float[]{360f * x / getWidth(), 1f, 1f}));
        }
        return true;
    }
}
