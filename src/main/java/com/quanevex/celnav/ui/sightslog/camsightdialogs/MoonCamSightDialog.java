/*
 * Asks which limb of the Moon was measured, using a three-entry NumberPicker. The picker starts
 * from MoonSightDialog.lastSelLimb_i and writes each change back, so the manual and camera dialogs
 * share the last choice. Set stores the limb on the builder and opens CamSightConfirmDialog, while
 * Cancel discards the builder.
 */
package com.quanevex.celnav.ui.sightslog.camsightdialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.ui.sightslog.sightdialogs.MoonSightDialog;

public class MoonCamSightDialog {

    public static void show(Context context, final SightBuilder builder) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.camsight_dialog, null);

        dialogBuilder.setView(v);

        final NumberPicker picker = v.findViewById(R.id.camsight_subcategory_picker);
        // The range 0 to 2 must be covered by MoonSightDialog.limbs, because NumberPicker rejects
        // a displayed-values array shorter than its range.
        picker.setMaxValue(2);
        picker.setDisplayedValues(MoonSightDialog.limbs);
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus stops the picker's text field from taking focus, so a limb can
        // be chosen only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setValue(MoonSightDialog.lastSelLimb_i);
        picker.setOnValueChangedListener((NumberPicker numberPicker, int oldVal, int newVal) -> MoonSightDialog.lastSelLimb_i = newVal);

        dialogBuilder.setPositiveButton("Set", (dialog, id) -> {
            Sight.Limb limb = Sight.Limb.getByInt(picker.getValue());
            builder.setLimb(limb);
            new CamSightConfirmDialog(context, builder);
        });

        dialogBuilder.setNegativeButton("Cancel", (dialog, id) -> SightsManager.selectAtIndex(-1));

        dialogBuilder.create().show();
    }

}
