/*
 * Wraps an AlertDialog with three pickers for UT hours, minutes and seconds. The constructor seeds
 * the pickers from the given values and builds the dialog without showing it, so show() must be
 * called afterwards. On "Set" the three picker values go to the listener; Cancel closes the dialog
 * without calling it.
 */
package com.quanevex.celnav.ui.datetime;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;

public class UtEditDialog {

    /**
     * Two-digit labels "00".."59" and "00".."23". Their lengths must equal the pickers' value
     * counts, because setDisplayedValues needs one label per value.
     */
    static String[] minsecStrings = new String[60];
    static String[] hrStrings = new String[24];

    static {
        for (int i = 0; i < 60; i ++)
            minsecStrings[i] = String.format("%02d", i);
        for (int i = 0; i < 24; i ++)
            hrStrings[i] = String.format("%02d", i);
    }

    AlertDialog dialog;

    /**
     * Receives the picked hour in 0–23 and minute and second in 0–59.
     */
    interface OnTimeSetListener {
        void onTimeSet(int hour, int min, int sec);
    }

    public void show() {
        dialog.show();
    }

    public UtEditDialog(Context context, final OnTimeSetListener listener, int hour, int min, int sec) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ut_edit_dialog, null);

        final NumberPicker hrs = view.findViewById(R.id.ut_hr);
        final NumberPicker mins = view.findViewById(R.id.ut_min);
        final NumberPicker secs = view.findViewById(R.id.ut_sec);

        hrs.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mins.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        secs.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // For each picker the range is set first, then the labels, then the value, so the label
        // array matches the range before the starting value is applied.
        hrs.setMaxValue(23);
        hrs.setDisplayedValues(hrStrings);
        hrs.setValue(hour);
        mins.setMaxValue(59);
        mins.setDisplayedValues(minsecStrings);
        mins.setValue(min);
        secs.setMaxValue(59);
        secs.setDisplayedValues(minsecStrings);
        secs.setValue(sec);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the pickers only when "Set" is pressed, so scrolling without confirming
                // changes nothing for the caller.
                listener.onTimeSet(hrs.getValue(), mins.getValue(), secs.getValue());
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.setView(view);

        dialog = builder.create();
    }

}
