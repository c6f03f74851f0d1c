/*
 * Dialog that shows the almanac table for one navigation star at the assumed position, stepped by
 * date. It works like AlmanacDialog but identifies the star by index. The DateStepper listener
 * calls setDate on each change, and setDate fills the table from Almanac.formattedStarEntry,
 * starting at FrameRealTime.currentTime.
 */
package com.quanevex.celnav.ui.almanac;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.almanac.Almanac;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

public class StarAlmanacDialog extends AlertDialog.Builder {
    TextView utTable; // reference to table display
    int star_i;  // star index for calling Almanac

    /**
     * Latitude goes in radians and longitude in degrees, matching the body almanac dialog.
     */
    void setDate(Date date) {
        utTable.setText(Almanac.formattedStarEntry(
                date, star_i,
                AssumedPosition.lat_rad(), AssumedPosition.long_deg() // Observer's location
                )
        );
    }

    public StarAlmanacDialog(Context context, int star_code) {
        super(context);

        star_i = star_code;
        View prompt = LayoutInflater.from(context).
                inflate(R.layout.almanac_dialog, null);

        utTable = prompt.findViewById(R.id.al_ut_table);

        DateStepper stepper = prompt.findViewById(R.id.al_datestepper);
        // Set before the stepper's first setDate, so the table is filled as soon as the dialog is
        // built.
        stepper.listener = new DateStepper.Listener() {
            @Override
            public void onDateChanged(Date date) {
                setDate(date);
            }
        };
        stepper.setDate(FrameRealTime.currentTime);

        // star_code must be a valid index into navsetNames, or this lookup throws.
        setTitle("UT       " + StarsCatalog.navsetNames[star_code]);
        setView(prompt);
        setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

    }

}
