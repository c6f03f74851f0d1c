/*
 * Asks which navigational star was measured, using a NumberPicker titled with the given label,
 * which may be empty. The preselected star is the one under the camera crosshair when there is
 * one, and otherwise the last choice kept in StarSightDialog.lastSelStarIndex. Set looks the star
 * up in StarsCatalog.navStars, stores it on the builder and opens CamSightConfirmDialog.
 */
package com.quanevex.celnav.ui.sightslog.camsightdialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.ui.sightslog.sightdialogs.StarSightDialog;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class StarCamSightDialog {

    public static void show(Context context, final SightBuilder builder, String label) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.camsight_dialog, null);

        dialogBuilder.setView(v);
        dialogBuilder.setTitle(label);

        final NumberPicker picker = v.findViewById(R.id.camsight_subcategory_picker);
        // The picker index is later used directly as an index into StarsCatalog.navStars, so
        // StarSightDialog.names and navStars must list the stars in the same order.
        picker.setMaxValue(StarSightDialog.names.length - 1);
        picker.setDisplayedValues(StarSightDialog.names);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // A crosshair star overrides the last manual choice and is also stored as the new last
        // choice.
        if(SextantCamera.crosshairStar != null) StarSightDialog.lastSelStarIndex = SextantCamera.crosshairStarIndex;
        picker.setValue(StarSightDialog.lastSelStarIndex);
        // Every scroll updates the shared last choice, even if the dialog is then cancelled.
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                StarSightDialog.lastSelStarIndex = newVal;
            }
        });

        dialogBuilder.setPositiveButton("Set", (dialog, id) -> {
            builder.setStar(StarsCatalog.navStars.get(picker.getValue()));
            new CamSightConfirmDialog(context, builder);
        });

        dialogBuilder.setNegativeButton("Cancel", (dialog, id) -> SightsManager.selectAtIndex(-1));

        dialogBuilder.create().show();
    }

}
