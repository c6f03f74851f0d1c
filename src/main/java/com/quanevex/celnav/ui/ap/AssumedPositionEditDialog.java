/*
 * Shows a dialog for editing the stored assumed position, with hemisphere toggles and degree and
 * minute pickers for latitude and longitude. open() reads the current values from AssumedPosition
 * and splits them into whole degrees and minutes to seed the pickers. On "Set" it joins them
 * again, applies the hemisphere sign, and writes latitude back in radians and longitude in
 * degrees. Each minute picker passes its wrap-around on to its degree picker. A "Running Fix"
 * button is added only when more than one sight is held.
 */
package com.quanevex.celnav.ui.ap;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.ui.fix.FixDialog;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class AssumedPositionEditDialog {

    /**
     * Label tables are built once in the static block, with index i shown as two-digit degrees or
     * minutes, so a picker value maps straight to its label. Each table's length must equal its
     * picker's value count: 0..89, 0..179 and 0..59.
     */
    static String[] latDegStrings = new String[90];
    static String[] longDegStrings = new String[180];
    static String[] minStrings = new String[60];

    static {
        for (int i = 0; i < 90; i ++)
            latDegStrings[i] = String.format("%02d \u00B0", i);
        for (int i = 0; i < 180; i ++)
            longDegStrings[i] = String.format("%02d \u00B0", i);
        for (int i = 0; i < 60; i ++)
            minStrings[i] = String.format("%02d \u2032", i);
    }

    public static void open(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.assumed_position, null);

        NorthSouthButton ns = view.findViewById(R.id.nsButton);
        final NumberPicker lat_deg = view.findViewById(R.id.lat_deg);
        // Wrapping is off so scrolling past 0 or 89 stops there instead of jumping to the other
        // end.
        lat_deg.setMaxValue(89);
        lat_deg.setDisplayedValues(latDegStrings);
        lat_deg.setWrapSelectorWheel(false);

        final NumberPicker lat_min = view.findViewById(R.id.lat_min);
        lat_min.setMaxValue(59);
        lat_min.setDisplayedValues(minStrings);

        // Element 0 is used as signed whole degrees and element 1 as minutes. The sign is dropped
        // because the hemisphere button carries it.
        int[] latDegMin = AngleFormatUtils.degToDegMin1Decimal(AssumedPosition.lat_deg());
        lat_deg.setValue(Math.abs(latDegMin[0]));
        lat_min.setValue(latDegMin[1]);

        EastWestButton ew = view.findViewById(R.id.ewButton);
        final NumberPicker long_deg = view.findViewById(R.id.long_deg);
        long_deg.setMaxValue(179);
        long_deg.setDisplayedValues(longDegStrings);
        long_deg.setWrapSelectorWheel(false);

        final NumberPicker long_min = view.findViewById(R.id.long_min);
        long_min.setMaxValue(59);
        long_min.setDisplayedValues(minStrings);

        int[] longDegMin = AngleFormatUtils.degToDegMin1Decimal(AssumedPosition.long_deg());
        long_deg.setValue(Math.abs(longDegMin[0]));
        long_min.setValue(longDegMin[1]);

        builder.setView(view);
        builder.setTitle("Assumed Position");

        // Blocking descendant focus keeps the pickers' text fields from taking focus, so the soft
        // keyboard does not open and values change only by scrolling.
        lat_deg.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        lat_min.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        long_deg.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        long_min.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // carry minute wrap-around into the degree picker
        long_min.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Rolling minutes forward from 59 to 0 adds a degree, and rolling back from 0 to
                // 59 removes one. For example, 12° 59′ moved up one step becomes 13° 00′.
                if (newVal == 0 && oldVal == 59) {
                    long_deg.setValue(long_deg.getValue() + 1);
                }
                if (newVal == 59 && oldVal == 0) {
                    long_deg.setValue(long_deg.getValue() - 1);
                }
            }
        });

        // Same carry rule for latitude as for longitude above.
        lat_min.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal == 0 && oldVal == 59) {
                    lat_deg.setValue(lat_deg.getValue() + 1);
                }
                if (newVal == 59 && oldVal == 0) {
                    lat_deg.setValue(lat_deg.getValue() - 1);
                }
            }
        });

        builder.setPositiveButton("Set", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                // Degrees plus minutes/60 are converted to radians with π/180. For example, 45°
                // 30′ gives 45.5 × 0.0174533 ≈ 0.79412 rad. Latitude is stored in radians but
                // longitude in degrees, so the two setters take different units.
                double latRad = (lat_deg.getValue() + lat_min.getValue()/60d) * 0.017453292519943295;

                // The sign comes from the toggle state at the moment of the click, not from the
                // position stored when the dialog opened.
                if (! ns.northSelected) latRad *= -1;
                AssumedPosition.setLat_rad(latRad);

                // For example, 122° 15′ with west selected gives -(122 + 15/60) = -122.25.
                double longDeg = long_deg.getValue() + long_min.getValue()/60d;
                if (! ew.eastSelected) longDeg *= -1;
                AssumedPosition.setLong_deg(longDeg);
            }
        });

        // Sights are counted only once, when the dialog is built. With one sight or none, there is
        // no neutral button.
        if (SightsManager.sightsCount() > 1) {
            builder.setNeutralButton("Running Fix", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new FixDialog(context);
                }
            });
        }

        // Dismiss writes nothing, so the stored position stays as it was.
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {

            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

}
