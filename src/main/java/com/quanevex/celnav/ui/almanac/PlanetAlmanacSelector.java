/*
 * Dialog with a wheel picker over four planet names. Select opens an AlmanacDialog for the chosen
 * planet, and Cancel just closes.
 */
package com.quanevex.celnav.ui.almanac;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;

public class PlanetAlmanacSelector extends AlertDialog.Builder{
    /**
     * A dialog to select a planetary almanac
     */


    final String[] planets = new String[]{
            "Mars",
            "Venus",
            "Saturn",
            "Jupiter"};

    public PlanetAlmanacSelector(Context context){
        super(context);

        View prompt = LayoutInflater.from(context).inflate(R.layout.al_selector, null);
        final NumberPicker planet_picker = prompt.findViewById(R.id.al_selector_np);
        // The picker minimum stays at its default of 0, so a maximum of 3 gives indices 0 to 3,
        // one per entry of planets; the array order must match the switch cases below.
        planet_picker.setMaxValue(3);
        planet_picker.setDisplayedValues(planets);
        // Without wrapping, scrolling stops at Mars at one end and Jupiter at the other.
        planet_picker.setWrapSelectorWheel(false);
        // Keeps the picker's text field from taking focus, so the value can only be scrolled, not
        // typed.
        planet_picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        this.setPositiveButton("Select", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Indices 0 to 2 map to the first three names, and the default branch takes index
                // 3, so it opens Jupiter.
                switch(planet_picker.getValue()){
                    case 0:
                        new AlmanacDialog(context, "Mars").create().show();
                        break;
                    case 1:
                        new AlmanacDialog(context, "Venus").create().show();
                        break;
                    case 2:
                        new AlmanacDialog(context, "Saturn").create().show();
                        break;
                    default:
                        new AlmanacDialog(context, "Jupiter").create().show();
                }
            }
        });
        this.setView(prompt);
        this.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
    }
}
