/*
 * Checks the sun position model against published almanac values. The constructor registers the
 * test objects with the batch. Test1 to Test4 pass a date and the almanac right ascension and
 * declination to almanacCheck, which computes the model position through SunOrbit and returns the
 * absolute differences in arcseconds. Each of these tests passes when both differences are under
 * 90, a minute and a half of arc. Test7 and Test8 start from a timestamp string instead and only
 * log the computed values next to fixed almanac figures, always returning true.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.orbits.SunOrbit;

import java.util.Date;

public class SunEphemerisTests extends QuanevexTestBatch{
    /**
     * Tag for every Log.d call in this class, so all comparison output can be filtered together.
     */
    private final String DEBUG_TAG = "nbr";

    public SunEphemerisTests(){
        this.add(new Test1());
        this.add(new Test2());
        this.add(new Test3());
        this.add(new Test4());
        this.add(new Test7());
        this.add(new Test8());
    }

    /**
     * Converts the date and UT hour to a day number with AstroLib.j2000, then compares the model
     * against the almanac. Only the right ascension and declination differences are returned, as
     * absolute values in slots 0 and 1. The ecliptic longitude difference against the last three
     * arguments is only logged.
     */
    int[] almanacCheck(int year, int month, int day, int UT_hour,
                         RA almanacRA,
                         Dec almanacDec,
                         double almanacGHA_deg,
                         double almanacGHA_min,
                         double almanacGHA_sec){
        /**
         * check a sun location against an almanac published position
         */
        double J2000 = AstroLib.j2000(year, month, day, UT_hour);
        EquatorialCoord c = SunOrbit.eqCoord(J2000);
        // Hours times 15 gives degrees, and times 3600 gives arcseconds, so a gap of 0.001 h
        // becomes 54. The int cast truncates toward zero.
        int dAlpha_arcsec = (int)(3600.0*15.0*(c.ra_hrs - almanacRA.val_hr));
        // The declination is turned from radians into degrees before the almanac degrees are
        // subtracted, and the result is scaled to arcseconds.
        int dDelta_arcsec = (int)(3600.0*((c.decRad*180.0/Math.PI) - almanacDec.val_deg));
        // The degrees, minutes and seconds arguments are summed into decimal degrees before being
        // subtracted from the ecliptic longitude; for example 294, 56, 35 gives about 294.943.
        int dLambda_arcsec = (int)(3600.0*(SunOrbit.eclipticCoord(J2000).lambdaDeg()
                - almanacGHA_deg
                - almanacGHA_min/60.0
                - almanacGHA_sec/3600.0));
        Log.d(DEBUG_TAG, String.format("dLambda %d\'\'  dRA %d\'\' dDec %d\'\' ",
                dLambda_arcsec, dAlpha_arcsec, dDelta_arcsec));
        int [] diff_arcsec = new int[2];
        diff_arcsec[0] = Math.abs(dAlpha_arcsec);
        diff_arcsec[1] = Math.abs(dDelta_arcsec);
        return diff_arcsec;
    }

    class Test1 implements QuanevexTest {
        public String description(){
            return "1. Sun ephemeris 15/1/2005 0 UT ";
        }
        public boolean _assert(){
            int[] arcsecs = almanacCheck(2005, 1, 15, 0,
                    new RA(19.0,47.0,30.0),
                    new Dec(-21, 8.0, 40.0),
                    294.0, 56.0, 35.0);
            // Both differences must be below 90 arcseconds; either one at 90 or more fails the
            // test.
            return (arcsecs[0] < 90 && arcsecs[1] < 90);
        }
    }

    class Test2 implements QuanevexTest {
        public String description(){
            return "2. Sun ephemeris 17/11/2005 0 UT ";
        }
        public boolean _assert(){
            int[] arcsecs = almanacCheck(2005, 11, 17, 0,
                    new RA(15.0,29.0,30.0),
                    new Dec(-18, 57.0, 11.0),
                    234.0, 44.0, 26.0);
            return (arcsecs[0] < 90 && arcsecs[1] < 90);
        }
    }

    class Test3 implements QuanevexTest {
        public String description(){
            return "3. Sun ephemeris 2/2/2005 0 UT ";
        }
        public boolean _assert(){
            int[] arcsecs = almanacCheck(2005, 2, 2, 0,
                    new RA(21.0,2.0,48.0),
                    new Dec(-16, 50.0, 49.0),
                    313.0, 14.0, 36.0);
            return (arcsecs[0] < 90 && arcsecs[1] < 90);
        }
    }

    class Test4 implements QuanevexTest {
        public String description(){
            return "4. Sun ephemeris 12/2/2005 0 UT ";
        }
        public boolean _assert(){
            int[] arcsecs = almanacCheck(2005, 2, 12, 0,
                    new RA(21.0,42.0,48.0),
                    new Dec(-13, 43.0, 49.0),
                    323.0, 22.0, 37.0);
            return (arcsecs[0] < 90 && arcsecs[1] < 90);
        }
    }

    class Test7 implements QuanevexTest {
        public String description(){
            return "7. Sun ephemeris 20/12/2016 20 UT ";
        }
        public boolean _assert(){
            // The day-month-year UT timestamp becomes a Date that feeds both the day number and
            // the Greenwich hour angle below.
            Date date = AstroTimeFormatUtils.dateFromTimeStamp("20-12-2016 UT 20:00:00");
            double J2000 = AstroTimeFormatUtils.j2000(date);
            EquatorialCoord c = SunOrbit.eqCoord(J2000);
            Log.d(DEBUG_TAG,
                    AngleFormatUtils.degToDegMin_asString(AstroTimeFormatUtils.gha_deg(date, c)) + " vs almanac 120 30.7\'");
            String valDec = AngleFormatUtils.latToString_degMin((c.decRad*180.0/Math.PI));
            Log.d(DEBUG_TAG, "dec" + valDec + " vs almanac -23 26\'");
            // Passes whatever the values are; the match with the almanac is judged by reading the
            // log.
            return true;
        }
    }

    class Test8 implements QuanevexTest {
        public String description(){
            return "8.Sun ephemeris 2/1/2017 15 UT ";
        }
        public boolean _assert(){
            Date date = AstroTimeFormatUtils.dateFromTimeStamp("2-1-2017 UT 15:00:00");
            double J2000 = AstroTimeFormatUtils.j2000(date);
            EquatorialCoord c = SunOrbit.eqCoord(J2000);
            Log.d(DEBUG_TAG,
                    AngleFormatUtils.degToDegMin_asString(AstroTimeFormatUtils.gha_deg(date, c)) + " vs almanac 43 57\'");
            String valDec = AngleFormatUtils.latToString_degMin((c.decRad*180.0/Math.PI));
            Log.d(DEBUG_TAG, "dec" + valDec + " vs almanac -22 51\'");
            return true;
        }
    }

}
