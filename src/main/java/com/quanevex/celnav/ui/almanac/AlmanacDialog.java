/*
 * Dialog that shows an almanac table for one named body at the assumed position. A DateStepper in
 * the layout drives it: each date change calls setDate, which asks Almanac for the formatted entry
 * and writes it into the table text view. The stepper starts at FrameRealTime.currentTime.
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

import java.util.Date;

public class AlmanacDialog extends AlertDialog.Builder {
    TextView utTable; // reference to table display
    String bodyId;  // body name for calling Almanac

    /**
     * Latitude is passed in radians and longitude in degrees, in the argument order formattedEntry
     * takes.
     */
    void setDate(Date date) {
        utTable.setText(Almanac.formattedEntry(
                date, bodyId,
                AssumedPosition.lat_rad(), AssumedPosition.long_deg()  // Observer's location
                )
        );
    }

    public AlmanacDialog(Context context, String Id) {
        super(context);

        bodyId = Id;
        View prompt = LayoutInflater.from(context).
                inflate(R.layout.almanac_dialog, null);

        utTable = prompt.findViewById(R.id.al_ut_table);

        DateStepper stepper = prompt.findViewById(R.id.al_datestepper);
        // The listener must be set before the stepper's first setDate, and utTable assigned before
        // that, or the starting date would not fill the table.
        stepper.listener = new DateStepper.Listener() {
            @Override
            public void onDateChanged(Date date) {
                setDate(date);
            }
        };
        stepper.setDate(FrameRealTime.currentTime);

        setTitle("UT       " + Id);
        setView(prompt);
        setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

    }

}
