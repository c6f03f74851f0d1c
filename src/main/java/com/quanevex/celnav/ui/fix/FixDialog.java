/*
 * Shows a running fix of the logged sights and registers itself as the CourseKnots listener, so a
 * course or speed change refills the three text fields.
 */
package com.quanevex.celnav.ui.fix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.CourseKnots;
import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.elements.funclibs.AngleFormatUtils;

/**
 * Running fix of the logged sights for now, moved along the course and speed edited here; each
 * edit computes the fix again.
 */
public class FixDialog {

    TextView pos, intercept, coverage;

    public FixDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.fix_dialog, null);
        pos = v.findViewById(R.id.fix_pos);
        intercept = v.findViewById(R.id.fix_intercept);
        coverage = v.findViewById(R.id.fix_coverage);

        // Assigning replaces any earlier listener, so only the latest dialog is kept up to date.
        // The single update call here fills the fields before the dialog appears.
        CourseKnots.listener = this::update;
        update();

        new AlertDialog.Builder(context)
                .setTitle("Running Fix")
                .setView(v)
                .setPositiveButton("OK", null)
                .create().show();
    }

    void update() {
        Fix fix = Fix.fromAP();
        // A null fix also blanks the intercept and coverage lines, so no numbers from an earlier
        // fix remain on screen.
        if (fix == null) {
            pos.setText("No fix: the sights do not converge");
            intercept.setText("");
            coverage.setText("");
            return;
        }
        pos.setText(AngleFormatUtils.latLongString_degMin1Dec(fix.latDeg, fix.longDeg));
        intercept.setText(String.format("Intercept sigma %.1f NM", fix.intercept_sigmaNM));
        coverage.setText("Azimuth coverage " + fix.azRating());
    }
}
