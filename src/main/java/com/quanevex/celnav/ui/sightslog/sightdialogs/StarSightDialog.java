/*
 * Shows a dialog for logging a sight of a star from the navigation set. The category picker lists
 * StarsCatalog.navsetNames, the altitude picker follows the selected star's current altitude from
 * Jni.horizonCoord, and Set passes a SightBuilder for Sight.Body.STAR, with that star attached, to
 * DateTimeConfirmDialog. The selection starts on the star under the sextant camera crosshair when
 * there is one, and otherwise on the last star chosen.
 */
package com.quanevex.celnav.ui.sightslog.sightdialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.Globals;
import com.quanevex.celnav.MainActivity;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.ui.datetime.DateTimeConfirmDialog;
import com.quanevex.celnav.ui.sightslog.AltitudePicker;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.StarsCatalog;

public class StarSightDialog {
    public static int lastSelStarIndex = 0;
    /**
     * Picker values index both these names and StarsCatalog.navStars, so the two must list the
     * same stars in the same order.
     */
    final public static String[] names = StarsCatalog.navsetNames;

    public static void show (Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.sight_dialog, null);
        alertDialog.setView(inflatedLayout);

        AltitudePicker alt_picker = inflatedLayout.findViewById(R.id.altitude_picker);
        final NumberPicker starPicker = inflatedLayout.findViewById(R.id.category_picker);
        starPicker.setMaxValue(names.length-1);
        starPicker.setDisplayedValues(names);
        starPicker.setWrapSelectorWheel(false);
        starPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // block keyboard

        // A star under the crosshair overrides the remembered choice, and the override is stored,
        // so it also becomes the default for the next opening.
        if(SextantCamera.crosshairStar!=null) {
            lastSelStarIndex = SextantCamera.crosshairStarIndex;
        }
        starPicker.setValue(lastSelStarIndex);
        alt_picker.setDeg((int) (Jni.horizonCoord(StarsCatalog.navStars.get(lastSelStarIndex).id)
                .altDeg()));
        starPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            alt_picker.setDeg((int) (Jni.horizonCoord(StarsCatalog.navStars.get(newVal).id).altDeg()));
            lastSelStarIndex = newVal;
        });

        alertDialog.setPositiveButton("Set", (dialog, which) -> {
            SightBuilder sb = new SightBuilder(Sight.Body.STAR, alt_picker.getDeg(), alt_picker.getMin());
            sb.setStar(StarsCatalog.navStars.get(starPicker.getValue()));
            new DateTimeConfirmDialog(context, sb);
        });

        alertDialog.setNegativeButton("Cancel", null);

        // When the user is not premium, context must be a MainActivity, because the Premium button
        // casts it in order to call openUpgrade.
        if(!Globals.isPremium) {
            alertDialog.setNeutralButton("Premium", (dialog, which) -> ((MainActivity) context).openUpgrade());
        }
        alertDialog.create().show();
    }
}
