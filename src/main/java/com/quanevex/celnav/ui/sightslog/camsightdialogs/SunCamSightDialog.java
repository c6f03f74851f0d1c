/*
 * Asks which limb of the Sun was measured, using a three-entry NumberPicker. The picker shares its
 * last selection with the manual Sun dialog through SunSightDialog.lastSelLimb_i. Set converts the
 * picker index with Sight.Limb.getByInt, stores the limb on the builder and moves on to
 * CamSightConfirmDialog; Cancel ends the flow without creating a sight.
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
import com.quanevex.celnav.ui.sightslog.sightdialogs.SunSightDialog;

public class SunCamSightDialog {

    public static void show(Context context, final SightBuilder builder) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.camsight_dialog, null);

        dialogBuilder.setView(v);

        final NumberPicker picker = v.findViewById(R.id.camsight_subcategory_picker);
        // Indexes 0 to 2 give three limbs, so SunSightDialog.limbs must have at least three
        // entries.
        picker.setMaxValue(2);
        picker.setDisplayedValues(SunSightDialog.limbs);
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's text field from taking focus, so only
        // scrolling changes the value.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setValue(SunSightDialog.lastSelLimb_i);
        picker.setOnValueChangedListener((NumberPicker numberPicker, int oldVal, int newVal) -> SunSightDialog.lastSelLimb_i = newVal);

        dialogBuilder.setPositiveButton("Set", (dialog, id) -> {
            Sight.Limb limb = Sight.Limb.getByInt(picker.getValue());
            builder.setLimb(limb);
            new CamSightConfirmDialog(context, builder);
        });

        dialogBuilder.setNegativeButton("Cancel", (dialog, id) -> SightsManager.selectAtIndex(-1));

        dialogBuilder.create().show();
    }

}
