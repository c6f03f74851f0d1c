/*
 * Shows a dialog of trig table values for the angle set on a TrigAnglePicker: cosine, haversine,
 * and their base-10 logarithms written as characteristic/mantissa. The values are recomputed
 * inside the picker's Listener. Until the angle first changes, the text views show only what the
 * layout holds.
 */
package com.quanevex.celnav.ui.trigtables;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;

public class TrigTablesDialog {
    static Context context;
    public static void open (Context context) {
        TrigTablesDialog.context = context;

        View inflatedLayout= LayoutInflater.from(context).inflate(R.layout.trigtables, null);
        final TextView cos = inflatedLayout.findViewById(R.id.trig_cos);
        final TextView hav = inflatedLayout.findViewById(R.id.trig_hav);
        final TextView logcos = inflatedLayout.findViewById(R.id.trig_logcos);
        final TextView loghav = inflatedLayout.findViewById(R.id.trig_loghav);
        TrigAnglePicker angle_picker=inflatedLayout.findViewById(R.id.trigangle_picker);
        angle_picker.listener = new TrigAnglePicker.Listener() {
            @Override
            public void onAngleChanged(double ang) {
                cos.setText(String.format("cos  \n%.5f", Math.cos(ang*Math.PI/180.0)));
                hav.setText(String.format("hav \n%.5f", 0.5*(1-Math.cos(ang*Math.PI/180.0))));
                {
                    // The log is taken of |cos|, because cosine is negative above 90 degrees and
                    // log10 of a negative number is NaN.
                    double x=Math.cos(ang*Math.PI/180.0);
                    if(x<0) x *= -1;
                    // At 90 degrees the computed cosine is only rounding noise, below 1e-6, so a
                    // dash is shown instead.
                    if(x>1e-6) {
                        // characteristic (floor of log10) and 5-digit mantissa
                        double y = Math.log10(x);
                        int characteristic = (int)y;
                        // Casting rounds toward zero, so a negative log needs one more step down
                        // to reach its floor. At 60 degrees, log10(0.5) = -0.30103 casts to 0 and
                        // becomes -1, leaving the mantissa 0.69897, which prints as -1/69897.
                        if(y<0) characteristic--;
                        y -= characteristic;
                        y *= 100000;
                        logcos.setText(String.format("logcos  \n%d/%05d", characteristic, (int)y));
                    } else {
                        logcos.setText("logcos      \n-");
                    }
                }
                {
                    double x=0.5*(1-Math.cos(ang*Math.PI/180.0));
                    // The haversine is never negative, so no sign change is needed; at 0 degrees
                    // it is 0, where log10 would be minus infinity, so a dash is shown.
                    if(x>1e-8) {
                        double y = Math.log10(x);
                        int characteristic = (int)y;
                        if(y<0) characteristic--;
                        y -= characteristic;
                        y *= 100000;
                        loghav.setText(String.format("loghav  \n%d/%05d", characteristic, (int)y));
                    } else {
                        loghav.setText("loghav      \n-");
                    }
                }

            }
        };

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(inflatedLayout);

        alertDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
            }
        });
        AlertDialog alert=alertDialog.create();
        alert.show();
    }

}
