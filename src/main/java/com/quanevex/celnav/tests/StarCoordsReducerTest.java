/*
 * Compares catalog star coordinates from the native Jni call with each star's stored test
 * coordinates, in two batches chosen by pnTests index 0 and 1. For each star with an entry in the
 * batch, it computes the coordinate at that entry's epoch, logs signed arcsecond differences and
 * adds their squares. After each batch it logs the root mean square of each sum.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.PNTestCoord;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.NavStar;
import com.quanevex.elements.starcatalog.StarsCatalog;

/* test constellation star eq coords vs Pn */
public class StarCoordsReducerTest {
    static public void test() {
        Log.d("nbr", "PrecessionReducer.test()");
        // The sums are reset for each batch, so each mean covers its own batch's points.
        double ra_errorsq = 0.; // in squared asecs
        double dec_errorsq = 0.; // in squared asecs
        double nPts = 0;
        for (int tstep = 0; tstep <= 1; tstep++) {
            ra_errorsq = dec_errorsq = nPts = 0;
            Log.d("nbr", String.format("batch %d", tstep));
            for (NavStar navStar : StarsCatalog.navStars) {
                try {
                    // A star with no entry at this index throws here and is skipped by the catch,
                    // adding nothing to nPts.
                    PNTestCoord pnTestCoord = navStar.pnTests.get(tstep);
                    Log.d("nbr", navStar.name);
                    EquatorialCoord coord = Jni.getConstellationStarEqCoord(navStar.id, AstroTimeFormatUtils.dateFromTimeStamp(pnTestCoord.epoch));
                    int[] diff = logOutputDiff(coord, pnTestCoord);
                    ra_errorsq += diff[0];
                    dec_errorsq += diff[1];
                    ++nPts;
                } catch (IndexOutOfBoundsException e) {
                    // star has no test coordinate for this batch
                }
            }
            // For example, RA differences of 3 and 4 give squares 9 + 16 = 25, mean 12.5 and root
            // 3.54, logged as 3. With no points the division is 0/0, which is NaN, and the int
            // cast turns it into 0.
            Log.d("nbr", String.format("mean PN diffs  RA %d  Dec %d",
                    (int) Math.sqrt(ra_errorsq / nPts), (int) Math.sqrt(dec_errorsq / nPts)));
        }
    }

    static int[] logOutputDiff(EquatorialCoord coord, PNTestCoord pnTestCoord) {
        int[] res = new int[]{0, 0};
        int diffRaAsecs = (int) ((coord.ra_hrs - pnTestCoord.ra_hrs()) * 3600 * 15);
        int diffDecAsecs = (int) ((coord.decRad * 180. / Math.PI - pnTestCoord.dec_degs()) * 3600);
        Log.d("nbr", String.format("dRA %d '' dDec %d''", diffRaAsecs, diffDecAsecs));
        // Squares are computed in int, which holds them exactly only for differences up to 46340
        // arcseconds.
        res[0] = diffRaAsecs * diffRaAsecs;
        res[1] = diffDecAsecs * diffDecAsecs;
        return res;
    }


}
