/*
 * Shows a read-only dialog that walks the currently selected sight from sextant altitude to
 * computed altitude. It lists the observed altitude, the index error and dip corrections,
 * refraction and corrected altitude. For the Sun and Moon it adds a semidiameter line, and for the
 * Moon a parallax line. The final computed altitude comes from reducing the sight against the
 * current assumed position. The dialog's title carries the sight's description and timestamp.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Reduction;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class AltitudesReview {

    public static void showModal(Context context) {
        Sight sight = SightsManager.selectedSight();
        // With no selected sight, nothing is shown and no dialog is built.
        if(sight == null)
            return;
        
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        // Passing a null parent inflates the view detached; the AlertDialog becomes its container
        // through setView.
        View altReviewView = layoutInflaterAndroid.inflate(R.layout.altitudes_review, null);

        TextView textView = altReviewView.findViewById(R.id.rc_Hs);
        textView.setText(AngleFormatUtils.degToDegMin1Decimal_asString(sight.Hs_deg));

        double indexErrorDeg = sight.indexErrorDeg();
        // The index-error row is set and made visible only when the error is nonzero, so a zero
        // error leaves the layout's default row.
        if(indexErrorDeg != 0) {
            textView = altReviewView.findViewById(R.id.rc_ie_arcmins);

            // The sign is written by hand and the formatter gets the magnitude. For example, an
            // error of -0.05° is flipped to 0.05°, formatted, and shown with a leading minus.
            if(indexErrorDeg < 0) {
                indexErrorDeg = -indexErrorDeg;
                textView.setText("-" + AngleFormatUtils.degToDegMin1Decimal_asString(indexErrorDeg));
            } else {
                textView.setText("+" + AngleFormatUtils.degToDegMin1Decimal_asString(indexErrorDeg));
            }
            altReviewView.findViewById(R.id.rc_ie_line).setVisibility(View.VISIBLE);
        }

        if(sight.dipDeg() != 0) {
            textView = altReviewView.findViewById(R.id.rc_dip_arcmins);
            // Dip is always shown with a minus prefix in front of the formatted dipDeg value,
            // whenever that value is nonzero.
            textView.setText("-" + AngleFormatUtils.degToDegMin1Decimal_asString(sight.dipDeg()));
        }

        textView = altReviewView.findViewById(R.id.rc_refraction);
        textView.setText(AngleFormatUtils.degToDegMin1Decimal_asString(sight.refractionDel_deg()));

        textView = altReviewView.findViewById(R.id.rc_Ho);
        textView.setText(AngleFormatUtils.degToDegMin1Decimal_asString(sight.Ho_deg()));

        // The semidiameter correction is shown for both the Sun and the Moon, while parallax below
        // is shown only for the Moon.
        if(sight.body == Sight.Body.SUN || sight.body == Sight.Body.MOON) {
            textView = altReviewView.findViewById(R.id.rc_semidiameter);
            textView.setText(sight.sdCorrection_asString);
            altReviewView.findViewById(R.id.rc_semidiameter_line).setVisibility(View.VISIBLE);
        }

        if(sight.body == Sight.Body.MOON) {
            textView = altReviewView.findViewById(R.id.rc_parallax);
            textView.setText(sight.parallax_asString());
            altReviewView.findViewById(R.id.rc_parallax_line).setVisibility(View.VISIBLE);
        }

        textView = altReviewView.findViewById(R.id.rc_Hc);
        // The assumed position is read at the moment the dialog opens, so later position changes
        // do not update a dialog that is already showing.
        Reduction red = sight.reduction(AssumedPosition.lat_rad(), AssumedPosition.long_deg());
        textView.setText(AngleFormatUtils.degToDegMin1Decimal_asString(red.Hc_deg));

        builder.setView(altReviewView);
        // The empty handler only gives the dialog an OK button that closes it.
        builder.setPositiveButton("OK",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.setTitle(sight.description + "\n" + sight.timestamp);

        AlertDialog alert = builder.create();
        alert.show();
    }
}
