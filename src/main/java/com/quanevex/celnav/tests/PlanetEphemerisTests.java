/*
 * Checks planet positions from PlanetOrbits against fixed reference values, with four tests each
 * for Venus, Mars, Jupiter and Saturn, added in that order so runAll reports them in sequence. The
 * first three tests for each planet pass a date and a reference right ascension and declination to
 * almanacCheck. They pass only when both absolute differences are under 90 arcseconds. The fourth
 * test for each planet computes the position and Greenwich hour angle for one fixed instant and
 * only logs them beside reference text for reading by eye. It returns true whatever the values
 * are.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.orbits.PlanetOrbit;
import com.quanevex.elements.orbits.PlanetOrbits;

import java.util.Date;

public class PlanetEphemerisTests extends QuanevexTestBatch {
    /**
     * Log tag used for every line this batch writes, including the signed differences from
     * almanacCheck.
     */
    private final String DEBUG_TAG = "nbr";

    /**
     * Tests run in the order they are added here; the list that holds them is the
     * QuanevexTestBatch itself.
     */
    public PlanetEphemerisTests() {
        super();

        add(new PlanetEphemerisTests.Test1());
        add(new PlanetEphemerisTests.Test2());
        add(new PlanetEphemerisTests.Test3());
        add(new PlanetEphemerisTests.Test4());

        add(new PlanetEphemerisTests.Test5());
        add(new PlanetEphemerisTests.Test6());
        add(new PlanetEphemerisTests.Test7());
        add(new PlanetEphemerisTests.Test8());

        add(new PlanetEphemerisTests.Test9());
        add(new PlanetEphemerisTests.Test10());
        add(new PlanetEphemerisTests.Test11());
        add(new PlanetEphemerisTests.Test12());

        add(new PlanetEphemerisTests.Test13());
        add(new PlanetEphemerisTests.Test14());
        add(new PlanetEphemerisTests.Test15());
        add(new PlanetEphemerisTests.Test16());
    }


    /**
     * Returns the absolute right ascension and declination differences in whole arcseconds, index
     * 0 for RA and index 1 for Dec, between the orbit's computed position and the reference.
     * Arguments go year, month, day, hour, while the test descriptions write day/month/year, so
     * the description's first number is passed third.
     */
    int[] almanacCheck(int year, int month, int day, int hour, RA ra, Dec dec, PlanetOrbit orbit) {
        int[] diffs = new int[2];

        // The time given to eqCoord comes from AstroLib.j2000 on the calendar fields, whereas each
        // planet's fourth test uses AstroTimeFormatUtils.j2000 on a Date instead.
        EquatorialCoord planetEquatorialCoord = orbit.eqCoord(AstroLib.j2000(year, month, day, hour));
        // RA hours times 15 gives degrees and times 3600 gives arcseconds, so a gap of 0.001 h is
        // 0.001 × 15 × 3600 = 54 arcseconds. The difference is taken straight along RA with no
        // scaling by declination, and the int cast truncates toward zero, so 89.9 becomes 89 and
        // still passes a below-90 check.
        int dra_asecs = (int) ((planetEquatorialCoord.ra_hrs - ra.val_hr) * 15 * 3600.);
        // Declination is held in radians, so it is turned into degrees before the reference
        // degrees are subtracted; being 0.01° off gives 36 arcseconds.
        int ddec_asecs = (int) ((planetEquatorialCoord.decRad * 180 / Math.PI - dec.val_deg) * 3600);

        // Signs are logged here because the returned values drop them.
        Log.d(DEBUG_TAG, String.format(" dRA %d\'\' dDec %d\'\' ", dra_asecs, ddec_asecs));
        // Absolute values make an over-estimate and an under-estimate count the same against the
        // tolerance.
        diffs[0] = Math.abs(dra_asecs);
        diffs[1] = Math.abs(ddec_asecs);

        return diffs;
    }


    //
    //  Venus
    //
    class Test1 implements QuanevexTest {
        @Override
        public String description() {
            return "1. Venus ephemeris 10/1/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 1, 10, 0, new RA(18, 1, 36), new Dec(-23, 4, 55), PlanetOrbits.venus);
            // Both differences must be below 90 arcseconds, that is 1.5 arcminutes, for the test
            // to pass.
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test2 implements QuanevexTest {
        @Override
        public String description() {
            return "2. Venus ephemeris 31/10/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 10, 31, 0, new RA(17, 35, 54), new Dec(-26, 51, 9), PlanetOrbits.venus);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test3 implements QuanevexTest {
        @Override
        public String description() {
            return "3. Venus ephemeris 6/5/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 5, 6, 0, new RA(3, 30, 14), new Dec(18, 46, 8), PlanetOrbits.venus);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test4 implements QuanevexTest {
        @Override
        public String description() {
            return "4. Venus ephemeris 12/2/2017 5 UT ";
        }

        @Override
        public boolean _assert() {
            double ghaDegs;
            // The timestamp text is day-month-year followed by UT time, the same form
            // dateFromTimeStamp is given everywhere in these tests.
            Date testDate = AstroTimeFormatUtils.dateFromTimeStamp("12-2-2017 UT 5:00:00");
            EquatorialCoord planetEquatorialCoord = PlanetOrbits.venus.eqCoord(AstroTimeFormatUtils.j2000(testDate));
            // The Greenwich hour angle is derived from the instant and the computed coordinate
            // together, and it is logged in degrees and minutes.
            ghaDegs = AstroTimeFormatUtils.gha_deg(testDate, planetEquatorialCoord);
            // The reference values are typed into the log strings, so changing the instant means
            // updating this text as well.
            Log.d(DEBUG_TAG, "gha" + AngleFormatUtils.degToDegMin_asString(ghaDegs) + " vs almanac 213 13.3\'");
            Log.d(DEBUG_TAG, "dec" + AngleFormatUtils.latToString_degMin(planetEquatorialCoord.decRad * 180 / Math.PI) + " vs almanac 5 37.5\'");
            // Always passes, because the comparison with the reference exists only in the log.
            return true;
        }
    }
    //
    // end of Venus
    //

    //
    //  Mars
    //
    class Test5 implements QuanevexTest {
        @Override
        public String description() {
            return "5. Mars ephemeris 10/1/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 1, 10, 0, new RA(16, 35, 54), new Dec(-21, 58, 29), PlanetOrbits.mars);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test6 implements QuanevexTest {
        @Override
        public String description() {
            return "6. Mars ephemeris 31/10/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 10, 31, 0, new RA(3, 1, 36), new Dec(16, 14, 13), PlanetOrbits.mars);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test7 implements QuanevexTest {
        @Override
        public String description() {
            return "7. Mars ephemeris 6/5/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 5, 6, 0, new RA(22, 24, 19), new Dec(-11, 47, 42), PlanetOrbits.mars);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test8 implements QuanevexTest {
        @Override
        public String description() {
            return "8. Mars ephemeris 12/2/2017 5 UT ";
        }

        @Override
        public boolean _assert() {
            double ghaDegs;
            Date testDate = AstroTimeFormatUtils.dateFromTimeStamp("12-2-2017 UT 5:00:00");
            EquatorialCoord planetEquatorialCoord = PlanetOrbits.mars.eqCoord(AstroTimeFormatUtils.j2000(testDate));
            ghaDegs = AstroTimeFormatUtils.gha_deg(testDate, planetEquatorialCoord);
            Log.d(DEBUG_TAG, "gha" + AngleFormatUtils.degToDegMin_asString(ghaDegs) + " vs almanac 207 7.6\'");
            Log.d(DEBUG_TAG, "dec" + AngleFormatUtils.latToString_degMin(planetEquatorialCoord.decRad * 180 / Math.PI) + " vs almanac 4 12.8\'");
            return true;
        }
    }
    //
    // end of Mars
    //

    //
    //  Jupiter
    //
    class Test9 implements QuanevexTest {
        @Override
        public String description() {
            return "9. Jupiter ephemeris 10/1/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 1, 10, 0, new RA(13, 8, 34), new Dec(-5, 50, 36), PlanetOrbits.jupiter);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test10 implements QuanevexTest {
        @Override
        public String description() {
            return "10. Jupiter ephemeris 31/10/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            // This Dec uses a two-argument form with double values, unlike the three integer parts
            // used everywhere else.
            int[] asecs = almanacCheck(2005, 10, 31, 0, new RA(13, 57, 11), new Dec(-10., 52.3), PlanetOrbits.jupiter);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test11 implements QuanevexTest {
        @Override
        public String description() {
            return "11. Jupiter ephemeris 6/5/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 5, 6, 0, new RA(12, 40, 12), new Dec(-2, 39, 23), PlanetOrbits.jupiter);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test12 implements QuanevexTest {
        @Override
        public String description() {
            return "12. Jupiter ephemeris 12/2/2017 5 UT ";
        }

        @Override
        public boolean _assert() {
            double ghaDegs;
            Date testDate = AstroTimeFormatUtils.dateFromTimeStamp("12-2-2017 UT 5:00:00");
            EquatorialCoord planetEquatorialCoord = PlanetOrbits.jupiter.eqCoord(AstroTimeFormatUtils.j2000(testDate));
            ghaDegs = AstroTimeFormatUtils.gha_deg(testDate, planetEquatorialCoord);
            Log.d(DEBUG_TAG, "gha" + AngleFormatUtils.degToDegMin_asString(ghaDegs) + " vs almanac 15 32.3\'");
            Log.d(DEBUG_TAG, "dec" + AngleFormatUtils.latToString_degMin(planetEquatorialCoord.decRad * 180 / Math.PI) + " vs almanac -7 37.3\'");
            return true;
        }
    }
    //
    // end of Jupiter
    //

    //
    //  Saturn
    //
    class Test13 implements QuanevexTest {
        @Override
        public String description() {
            return "9. Saturn ephemeris 10/1/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            // Saturn's tests reuse the same dates and the same 90-arcsecond limit as the other
            // planets.
            int[] asecs = almanacCheck(2005, 1, 10, 0, new RA(7, 44, 25), new Dec(21, 16, 34), PlanetOrbits.saturn);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test14 implements QuanevexTest {
        @Override
        public String description() {
            return "10. Saturn ephemeris 31/10/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 10, 31, 0, new RA(8, 53, 45), new Dec(17, 57, 56), PlanetOrbits.saturn);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test15 implements QuanevexTest {
        @Override
        public String description() {
            return "11. Saturn ephemeris 6/5/2005 0 UT ";
        }

        @Override
        public boolean _assert() {
            int[] asecs = almanacCheck(2005, 5, 6, 0, new RA(7, 35, 54), new Dec(21, 47, 46), PlanetOrbits.saturn);
            return (asecs[0] < 90) && (asecs[1] < 90);
        }
    }

    class Test16 implements QuanevexTest {
        @Override
        public String description() {
            return "12. Saturn ephemeris 12/2/2017 5 UT ";
        }

        @Override
        public boolean _assert() {
            double ghaDegs;
            // All four fourth tests share this one instant, so their logged hour angles can be set
            // side by side across the planets.
            Date testDate = AstroTimeFormatUtils.dateFromTimeStamp("12-2-2017 UT 5:00:00");
            EquatorialCoord planetEquatorialCoord = PlanetOrbits.saturn.eqCoord(AstroTimeFormatUtils.j2000(testDate));
            ghaDegs = AstroTimeFormatUtils.gha_deg(testDate, planetEquatorialCoord);
            Log.d(DEBUG_TAG, "gha" + AngleFormatUtils.degToDegMin_asString(ghaDegs) + " vs almanac 312 13\'");
            Log.d(DEBUG_TAG, "dec" + AngleFormatUtils.latToString_degMin(planetEquatorialCoord.decRad * 180 / Math.PI) + " vs almanac -22 4\'");
            return true;
        }
    }
    //
    // end of Saturn
    //


}
