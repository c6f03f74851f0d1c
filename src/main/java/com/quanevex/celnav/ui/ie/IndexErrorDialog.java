/*
 * Shows a picker dialog for the index error, with whole degrees 0–9 and minutes 0–59 on two
 * NumberPickers and the sign on the IESignButton in the same layout. The pickers start from the
 * stored value. Ok recombines them, stores the result through IndexError.setDeg, then notifies the
 * static listener if one is set.
 */
package com.quanevex.celnav.ui.ie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class IndexErrorDialog {
    public IndexErrorDialog() { }

    public static Listener listener = null;
    public static class Listener {
        public void updateIndexError() { }
    }

    /**
     * Display labels for the pickers, with the index matching the picker value, such as "03 °" or
     * "15 ′".
     */
    static String[] degStrings = new String[10];
    static String[] minStrings = new String[60];
    static {
        for (int  i = 0; i < 10; i++)
            degStrings[i] = String.format("%02d \u00B0", i);
        for (int  i = 0; i < 60; i++)
            minStrings[i] = String.format("%02d \u2032", i);
    }

    public static void open(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.index_error_dialog, null);

        final IESignButton sign = v.findViewById(R.id.ie_sign);
        NumberPicker degPicker = v.findViewById(R.id.ie_deg);
        degPicker.setMaxValue(9);
        degPicker.setDisplayedValues(degStrings);
        degPicker.setWrapSelectorWheel(false);
        NumberPicker minPicker = v.findViewById(R.id.ie_min);
        minPicker.setMaxValue(59);
        minPicker.setDisplayedValues(minStrings);

        int[] degMin = AngleFormatUtils.degToDegMin1Decimal(IndexError.deg());
        // Degrees are shown unsigned because the sign button reads its own starting state from the
        // same stored value.
        degPicker.setValue(Math.abs(degMin[0]));
        minPicker.setValue(degMin[1]);
        builder.setView(v);
        builder.setTitle("Index Error");

        // Stops the pickers' inner text field from taking focus, so values change by scrolling
        // only, not by typing.
        degPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        builder.setPositiveButton("Ok", (dialog, which) -> {
            // Minutes become a fraction of a degree: 3° and 15′ give 3 + 15/60 = 3.25, stored as
            // -3.25 when "-" is selected.
            double ie = degPicker.getValue() + minPicker.getValue() / 60.0;
            IndexError.setDeg(sign.plusSelected ? ie : ie * -1);
            if (listener != null) listener.updateIndexError();
        });
        builder.create().show();
    }

}
