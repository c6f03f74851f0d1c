/*
 * Shows a dialog for logging a Sun sight: the user picks the lower limb, centre or upper limb and
 * an altitude, and Set passes a SightBuilder for Sight.Body.SUN with them to
 * DateTimeConfirmDialog. The altitude picker is preset once from FrameSun's current computed
 * altitude. The limb index is kept in a static field between openings.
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
import com.quanevex.elements.frame.FrameSun;

public class SunSightDialog {
    public final static String [] limbs = new String[] { "Sun lower limb", "Sun center", "Sun upper limb" };

    public static int lastSelLimb_i = 0;

    public static void show(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.sight_dialog, null);
        alertDialog.setView(inflatedLayout);

        AltitudePicker alt_picker = inflatedLayout.findViewById(R.id.altitude_picker);
        final NumberPicker limbPicker = inflatedLayout.findViewById(R.id.category_picker);
        // Values run from the default minimum of 0 to 2, matching the three labels; the chosen
        // value goes to Sight.Limb.getByInt, so the label order must match that mapping.
        limbPicker.setMaxValue(2);
        limbPicker.setDisplayedValues(limbs);
        limbPicker.setWrapSelectorWheel(false);
        limbPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // block keyboard
        limbPicker.setValue(lastSelLimb_i);
        // The value is truncated toward zero, so -0.4 degrees presets 0; changing the limb later
        // does not touch the altitude.
        alt_picker.setDeg((int) (FrameSun.eqCoord.toHorizonCoord.altDeg()));
        limbPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> lastSelLimb_i = newVal);

        alertDialog.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SightBuilder sb = new SightBuilder(Sight.Body.SUN, alt_picker.getDeg(), alt_picker.getMin());
                sb.setLimb(Sight.Limb.getByInt(limbPicker.getValue()));
                new DateTimeConfirmDialog(context, sb);
            }
        });

        alertDialog.setNegativeButton("Cancel", null);

        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
