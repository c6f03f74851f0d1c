/*
 * Shows the dip settings from Dip and writes them back only on OK. The height row stores itself
 * through DipHeight.store. This code stores the locus and, for the short locus only, the distance
 * unit and number; then the static listener is called if it is set.
 */
package com.quanevex.celnav.ui.dip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.Dip;

import java.util.Locale;

/**
 * Edits the dip settings: height of eye and the alignment locus, the sea horizon or a shore
 * closer than the horizon ("short"), whose distance is then entered in NM or km.
 */
public class DipConfirmDialog {

    public static Listener listener = null;
    public static class Listener {
        public void updateDip() { }
    }

    public static void open(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dip_confirm, null);

        DipHeight height = v.findViewById(R.id.dip_confirm_height);
        RadioButton horizon = v.findViewById(R.id.horizonRadioButton);
        RadioButton shortLocus = v.findViewById(R.id.shortRadioButton);
        EditText distance = v.findViewById(R.id.enter_dip_distance);
        View distanceView = (View) distance.getParent();
        RadioButton km = v.findViewById(R.id.kmRadioButton);
        RadioButton nm = v.findViewById(R.id.nmRadioButton);

        // Locale.US gives a decimal point, so the text can be read back with Double.parseDouble in
        // any locale.
        if (Dip.distanceUnitsPreference().equals("km")) {
            km.setChecked(true);
            distance.setText(String.format(Locale.US, "%.2f", Dip.distance_km()));
        } else {
            nm.setChecked(true);
            distance.setText(String.format(Locale.US, "%.2f", Dip.distanceNM()));
        }
        // The distance only counts for the short locus.
        shortLocus.setOnCheckedChangeListener((button, checked) ->
                distanceView.setVisibility(checked ? View.VISIBLE : View.GONE));
        if (Dip.alignmentLocus().equals("short")) shortLocus.setChecked(true);
        else horizon.setChecked(true);
        // Set directly because the change listener fires only when the short button's state
        // changes, and checking the horizon button leaves it unchanged.
        distanceView.setVisibility(shortLocus.isChecked() ? View.VISIBLE : View.GONE);

        builder.setView(v);
        builder.setTitle("Dip");
        builder.setPositiveButton("Ok", (dialog, which) -> {
            height.store();
            Dip.setAlignmentLocus(shortLocus.isChecked() ? "short" : "horizon");
            if (shortLocus.isChecked()) {
                // The unit is stored even when the number fails to parse, so the old distance is
                // then shown in the new unit next time.
                Dip.setDistanceUnitsPreference(km.isChecked() ? "km" : "NM");
                try {
                    double d = Double.parseDouble(distance.getText().toString());
                    if (km.isChecked()) Dip.setDistance_km(d);
                    else Dip.setDistanceNM(d);
                } catch (NumberFormatException e) {
                    // keeps the old distance
                }
            }
            // Called after every OK, even when nothing was changed.
            if (listener != null) listener.updateDip();
        });
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
