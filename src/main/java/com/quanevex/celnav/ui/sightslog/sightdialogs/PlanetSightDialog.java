/*
 * Shows a dialog for logging a planet sight. The category picker lists four planets, the altitude
 * picker is preset to the chosen planet's current computed altitude, and Set passes a SightBuilder
 * for that planet and altitude to DateTimeConfirmDialog. One picker index selects the label, the
 * FramePlanets.planets entry and the planetByIndex body, and a static field keeps the last choice
 * across openings.
 */
package com.quanevex.celnav.ui.sightslog.sightdialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.ui.datetime.DateTimeConfirmDialog;
import com.quanevex.celnav.ui.sightslog.AltitudePicker;
import com.quanevex.elements.frame.FramePlanets;

public class PlanetSightDialog {
    public static String [] planets = new String[] { "Venus", "Mars", "Saturn", "Jupiter" };
    public static int lastSelPlanet_i = 0;

    /**
     * Maps a picker index to a body in the same order as planets: 0, 1 and 2 give Venus, Mars and
     * Saturn, and any other value, including 3 or an out-of-range index, gives Jupiter.
     */
    public static Sight.Body planetByIndex(int i) {
        if(i==0) return Sight.Body.VENUS;
        if(i==1) return Sight.Body.MARS;
        if(i==2) return Sight.Body.SATURN;
        return Sight.Body.JUPITER;
    }

    public static void show(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View inflatedLayout = LayoutInflater.from(context).inflate(R.layout.sight_dialog, null);
        alertDialog.setView(inflatedLayout);

        AltitudePicker alt_picker = inflatedLayout.findViewById(R.id.altitude_picker);
        final NumberPicker planetPicker = inflatedLayout.findViewById(R.id.category_picker);
        planetPicker.setMaxValue(3);
        planetPicker.setDisplayedValues(planets);
        planetPicker.setWrapSelectorWheel(false);
        planetPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // block keyboard
        planetPicker.setValue(lastSelPlanet_i);
        // FramePlanets.planets is indexed with the same value as the labels, so its order must
        // match planets for the preset altitude to belong to the planet shown.
        alt_picker.setDeg((int) (FramePlanets.planets[lastSelPlanet_i].eqCoord.toHorizonCoord.altDeg()));
        planetPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Each new selection overwrites the degrees with that planet's altitude, truncated
                // toward zero, so any degrees set before switching are lost.
                alt_picker.setDeg((int)(FramePlanets.planets[newVal].eqCoord.toHorizonCoord.altDeg()));
                lastSelPlanet_i = newVal;
            }
        });

        alertDialog.setPositiveButton("Set", (dialog, which) -> {
            Sight.Body b = planetByIndex(planetPicker.getValue());
            SightBuilder sb = new SightBuilder(b, alt_picker.getDeg(), alt_picker.getMin());
            new DateTimeConfirmDialog(context, sb);
        });

        alertDialog.setNegativeButton("Cancel", null);
        AlertDialog alert=alertDialog.create();
        alert.show();
    }
}
