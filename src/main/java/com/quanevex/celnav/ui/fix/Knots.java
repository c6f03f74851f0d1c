/*
 * A speed editor whose unit buttons and text field both write straight into CourseKnots.
 */
package com.quanevex.celnav.ui.fix;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.CourseKnots;

import java.util.Locale;

/**
 * Speed in knots or km/h; each edit of the number or the unit is stored at once, and text that is
 * not a number leaves the stored speed as it was.
 */
public class Knots extends LinearLayout {

    EditText speed;
    RadioButton kmh;

    public Knots(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.knots_edit, this);

        speed = findViewById(R.id.enter_speed);
        kmh = findViewById(R.id.kmhRadioButton);
        RadioButton knots = findViewById(R.id.knotsRadioButton);
        // The listeners are added only after the initial text and unit are set, so filling the
        // fields stores nothing back.
        if (CourseKnots.speedUnitsPreference().equals("kmh")) {
            kmh.setChecked(true);
            // Locale.US gives a decimal point that Double.parseDouble reads back.
            speed.setText(String.format(Locale.US, "%.1f", CourseKnots.speedKmh()));
        } else {
            knots.setChecked(true);
            speed.setText(String.format(Locale.US, "%.1f", CourseKnots.speedKn()));
        }

        kmh.setOnCheckedChangeListener((button, checked) -> store());
        speed.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Runs after each keystroke, so typing 12 stores 1 and then 12. An empty field or a
            // lone "." fails to parse and is ignored.
            @Override public void afterTextChanged(Editable s) { store(); }
        });
    }

    void store() {
        // The number is not converted when the unit changes: 10.0 entered in knots and then
        // switched to km/h is stored as 10 km/h.
        CourseKnots.setSpeedUnitsPreference(kmh.isChecked() ? "kmh" : "kn");
        try {
            double v = Double.parseDouble(speed.getText().toString());
            if (kmh.isChecked()) CourseKnots.setSpeedKmh(v);
            else CourseKnots.setSpeedKn(v);
        } catch (NumberFormatException e) {
            // keeps the old speed
        }
    }
}
