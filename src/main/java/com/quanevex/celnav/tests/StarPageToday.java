/*
 * Logs a pair of C-style #define lines for each catalog star, computed by the native Jni call at
 * one fixed epoch. The lines give the star's right ascension in hours to three decimals and its
 * declination in radians to five.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.NavStar;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

public class StarPageToday {

    public static void outputList() {
        double sha_deg;
        double dec_deg;
        Date epoch = AstroTimeFormatUtils.dateFromTimeStamp("31-12-1999 UT 00:00:00");

        for (NavStar navStar : StarsCatalog.navStars) {
            EquatorialCoord coord = Jni.getConstellationStarEqCoord(navStar.id, epoch);
            sha_deg = (360. - coord.ra_hrs * 15.);
            dec_deg = coord.decRad * 180. / Math.PI;
            String shaStr = AngleFormatUtils.degToDegMin1Decimal_asString(sha_deg);
            String decStr = AngleFormatUtils.degToDegMin1Decimal_asString(dec_deg);

            // Star names are upper-cased to form the macro names, and the tabs only space each
            // value away from its name.
            Log.d("nbr", String.format("#define %s_RA_HRS\t\t%.3f", navStar.name.toUpperCase(), coord.ra_hrs));
            Log.d("nbr", String.format("#define %s_DEC_RAD\t\t%.5f", navStar.name.toUpperCase(), coord.decRad));
        }
    }


}
