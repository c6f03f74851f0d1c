/*
 * Asks which planet was measured, using a four-entry NumberPicker. The picker starts from
 * PlanetSightDialog.lastSelPlanet_i and writes each change back, so the manual and camera dialogs
 * remember the same planet. Set turns the index into a body through
 * PlanetSightDialog.planetByIndex and continues to CamSightConfirmDialog, while Cancel drops the
 * builder.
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
import com.quanevex.celnav.ui.sightslog.sightdialogs.PlanetSightDialog;

public class PlanetCamSightDialog {

    public static void show(Context context, final SightBuilder builder) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.camsight_dialog, null);

        dialogBuilder.setView(v);

        final NumberPicker picker = v.findViewById(R.id.camsight_subcategory_picker);
        // The range 0 to 3 needs PlanetSightDialog.planets to hold at least four names, or
        // setDisplayedValues throws.
        picker.setMaxValue(3);
        picker.setDisplayedValues(PlanetSightDialog.planets);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setValue(PlanetSightDialog.lastSelPlanet_i);
        picker.setOnValueChangedListener((NumberPicker numberPicker, int oldVal, int newVal) -> PlanetSightDialog.lastSelPlanet_i = newVal);

        dialogBuilder.setPositiveButton("Set", (dialog, id) -> {
            // Unlike the Sun and Moon pickers, this dialog sets the body itself, because the
            // wizard opens it without setting one.
            Sight.Body body = PlanetSightDialog.planetByIndex(picker.getValue());
            builder.setBody(body);
            new CamSightConfirmDialog(context, builder);
        });

        dialogBuilder.setNegativeButton("Cancel", (dialog, id) -> SightsManager.selectAtIndex(-1));

        dialogBuilder.create().show();
    }

}
