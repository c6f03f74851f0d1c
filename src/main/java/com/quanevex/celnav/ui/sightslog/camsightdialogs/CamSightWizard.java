/*
 * Starts a sight from data carried in an Intent: an observed altitude in degrees and a timestamp
 * string. launch() wraps both in a SightBuilder. Depending on Globals.isPremium, it then either
 * goes straight to the star picker or first offers a body list, whose choice opens the Sun, star,
 * planet or Moon picker. Each picker then hands the same builder to CamSightConfirmDialog.
 */
package com.quanevex.celnav.ui.sightslog.camsightdialogs;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.celnav.Globals;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.ui.sightslog.AddSightButton;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class CamSightWizard {

    /**
     * Returns false without showing anything unless both the Hs_deg and timestamp extras are
     * present. With both, for example Hs_deg 35.5 and a timestamp, it opens the dialogs and
     * returns true.
     */
    public static boolean checkIntent(Context context, Intent intent) {
        boolean foundExtra;
        foundExtra = intent.hasExtra("Hs_deg");
        if(!foundExtra) return false;
        foundExtra = intent.hasExtra("timestamp");
        if(!foundExtra) return false;

        float hsDeg = intent.getFloatExtra("Hs_deg", 0.0f);
        String timestamp = intent.getStringExtra("timestamp");

        launch(context, hsDeg, timestamp);
        return true;
    }

    public static void launch(Context context, float Hs, String timestamp) {

        final SightBuilder builder = new SightBuilder(Hs,timestamp);
        String degMin = AngleFormatUtils.degToDegMin_asString(builder.Hs_deg);
        // Non-premium users can record only star sights, and the altitude and time appear in the
        // star picker's title.
        if(!Globals.isPremium) {
            builder.setBody(Sight.Body.STAR);
            StarCamSightDialog.show(context, builder, "New Sight | " + degMin + " " + timestamp);
        }
        else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

            // Item indexes 0 to 3 map to Sun, star, planet and Moon. The planet branch leaves the
            // body to PlanetCamSightDialog, which sets it from the chosen planet, and any other
            // index opens nothing.
            dialogBuilder.setItems(AddSightButton.sightOptions, (dialogInterface, i) -> {
                if(i == 0) {
                    builder.setBody(Sight.Body.SUN);
                    SunCamSightDialog.show(context, builder);
                }
                if(i == 1) {
                    builder.setBody(Sight.Body.STAR);
                    StarCamSightDialog.show(context, builder, "");
                }
                if(i == 2) PlanetCamSightDialog.show(context, builder);
                if(i == 3) {
                    builder.setBody(Sight.Body.MOON);
                    MoonCamSightDialog.show(context, builder);
                }
            });

            // Cancel passes -1 to SightsManager.selectAtIndex and drops the builder unused.
            dialogBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> SightsManager.selectAtIndex(-1));

            dialogBuilder.setTitle("New Sight | " + degMin + " " + timestamp);
            dialogBuilder.create().show();
        }
    }

}
