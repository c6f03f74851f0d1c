package com.quanevex.celnav.ui.dip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.Dip;

import java.util.Locale;

/**
 * Height of eye, shown and entered in the user's unit (m or ft); the number is read in the unit
 * checked when it is stored.
 */
public class DipHeight extends LinearLayout {

    EditText height;
    RadioButton feet;

    public DipHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.dip_height_edit, this);

        height = findViewById(R.id.enter_dip_height);
        feet = findViewById(R.id.feetRadioButton);
        RadioButton meters = findViewById(R.id.metersRadioButton);
        if (Dip.heightUnitsPreference().equals("ft")) {
            feet.setChecked(true);
            // Feet show every digit of the double, while metres show one decimal.
            height.setText(String.valueOf(Dip.height_ft()));
        } else {
            meters.setChecked(true);
            // Locale.US keeps a decimal point that store can parse back.
            height.setText(String.format(Locale.US, "%.1f", Dip.height_m()));
        }
    }

    /**
     * Text that is not a number leaves the stored height as it was.
     */
    void store() {
        // The unit is saved before the number, so it changes even when the text does not parse.
        Dip.setHeightUnitsPreference(feet.isChecked() ? "ft" : "m");
        try {
            double h = Double.parseDouble(height.getText().toString());
            if (feet.isChecked()) Dip.setHeight_ft(h);
            else Dip.setHeight_m(h);
        } catch (NumberFormatException e) {
            // keeps the old height
        }
    }
}
