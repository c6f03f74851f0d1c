/*
 * Shows a dialog for logging a Moon sight: the user picks a limb and an altitude, and Set passes a
 * SightBuilder for Sight.Body.MOON with that altitude and limb to DateTimeConfirmDialog. The
 * altitude picker starts at the Moon's current computed altitude from FrameMoon. The limb choice
 * is kept in a static field, so the next opening starts on it.
 */
package com.quanevex.celnav.ui.sightslog.sightdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.ui.datetime.DateTimeConfirmDialog;
import com.quanevex.celnav.ui.sightslog.AltitudePicker;
import com.quanevex.elements.frame.FrameMoon;

public class MoonSightDialog {
    /**
     * The picker value 0..2 indexes these labels and is passed to Sight.Limb.getByInt, so their
     * order must match that mapping.
     */
    public final static String [] limbs = new String[] { "Moon lower limb", "Moon center", "Moon upper limb" };
    public static int lastSelLimb_i = 0;

    public static void show (Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View inflatedLayout= LayoutInflater.from(context).inflate(R.layout.sight_dialog, null);
        alertDialog.setView(inflatedLayout);

        AltitudePicker alt_picker = inflatedLayout.findViewById(R.id.altitude_picker);
        final NumberPicker limbPicker = inflatedLayout.findViewById(R.id.category_picker);
        // The minimum stays at NumberPicker's default of 0, so values run 0..2, one per label;
        // setDisplayedValues needs at least that many labels.
        limbPicker.setMaxValue(2);
        limbPicker.setDisplayedValues(limbs);
        limbPicker.setWrapSelectorWheel(false);
        limbPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // block keyboard
        limbPicker.setValue(lastSelLimb_i);
        // The int cast truncates toward zero, so an altitude of 23.9 degrees starts the picker at
        // 23.
        alt_picker.setDeg((int)(FrameMoon.eqCoord.toHorizonCoord.altDeg()));
        limbPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                lastSelLimb_i = newVal;
            }
        });

        alertDialog.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                SightBuilder sb = new SightBuilder(Sight.Body.MOON, alt_picker.getDeg(), alt_picker.getMin());
                sb.setLimb(Sight.Limb.getByInt(limbPicker.getValue()));
                new DateTimeConfirmDialog(context, sb);
            }
        });

        alertDialog.setNegativeButton("Cancel", null);

        AlertDialog alert=alertDialog.create();
        alert.show();
    }
}
