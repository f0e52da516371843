/*
 * Shows an alert dialog that holds a ColorPicker view set to a starting colour, with OK and Cancel
 * buttons. Both buttons share one click listener that switches on the button id. OK reads the
 * picker's colour at that moment and hands it to the listener given to the constructor, and Cancel
 * dismisses the dialog.
 */
package com.belbevan.alphabets.main.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ColorPickerDialog extends AlertDialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final OnColorSelectedListener onColorSelectedListener;

    private ColorPicker colorPickerView;

    /**
     * The dialog passes the clicked button's constant as which, so one listener serves both
     * buttons and any other button id does nothing.
     */
    private DialogInterface.OnClickListener onClickListener= new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The colour is read at click time, so the caller gets whatever the user last
                    // chose, not initialColor.
                    int pickedColor = colorPickerView.getColor();
                    onColorSelectedListener.onColorSelected(pickedColor);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }

    };
    public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener onColorSelectedListener) {
       super(context);
       this.onColorSelectedListener=onColorSelectedListener;

      // The picker sits in a RelativeLayout that becomes the dialog's content, filling the parent
      // and centred by the CENTER_IN_PARENT rule.
      RelativeLayout relativeLayout=new RelativeLayout(context);
       RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
       params.addRule(RelativeLayout.CENTER_IN_PARENT);
        colorPickerView= new ColorPicker(context);
       colorPickerView.setColor(initialColor);
       relativeLayout.addView(colorPickerView,params);

        // The labels come from the platform's own ok and cancel strings, so they follow the device
        // language.
        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok),
                onClickListener);
        setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                onClickListener);
        setView(relativeLayout);

    }

}
