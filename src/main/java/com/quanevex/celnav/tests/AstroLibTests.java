/*
 * Checks astronomical routines against published worked values. These cover sidereal time and its
 * inverse, day counts from the epoch, Sun, Moon and planet equatorial coordinates, Moon and Sun
 * parallax and semidiameter, and full sight reductions. The constructor registers each inner test
 * with add. Each _assert computes a value, formats it to a fixed number of decimals and compares
 * the string with expected text, so a result passes when it rounds to the expected digits. The
 * sight tests write to static Dip, IndexError and AssumedPosition settings, which stay set for
 * whatever runs afterwards.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.celnav.model.sights.Reduction;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.orbits.MoonOrbit;
import com.quanevex.elements.orbits.PlanetOrbits;
import com.quanevex.elements.orbits.SunOrbit;

import java.util.Date;

public class AstroLibTests extends QuanevexTestBatch {

    /**
     * Log tag used by Test10 to print Hc, intercept and azimuth.
     */
    private final String DEBUG_TAG = "nbr";

    public AstroLibTests(){
        super();
        title = "TestBatch : AstroLib";

        // Test10 is added before Test11 and Test13. Those two set only eye height, so they take
        // the alignment locus and index error from the most recent Dip and IndexError calls, which
        // within this batch are Test10's horizon locus and zero index error.
        add(new Test1());
        add(new Test2());
        add(new Test3());
        add(new Test4());
        add(new Test6());
        add(new Test7());
        add(new Test8());
        add(new Test9());
        add(new Test10());
        add(new Test11());
        add(new Test13());
        add(new Test14());
        add(new Test15());
        add(new Test16());
        add(new Test17());
        add(new Test18());
    }

    class Test1 implements QuanevexTest {

        public String description(){
            return "1. Greenwich sidereal time 22/4/1980 14:36:51.67 UT =+ 4.668119";
        }

        public boolean _assert(){
            // dateFromTimeStamp takes day-month-year, the literal UT, then hours:minutes:seconds.
            // gst_hrs returns sidereal time in decimal hours.
            double gmst = AstroTimeFormatUtils.gst_hrs(AstroTimeFormatUtils.dateFromTimeStamp("22-04-1980 UT 14:36:52"));
            // Six decimals are kept. The width 7 is shorter than the 8 characters of a value like
            // 4.668211, so no padding is added. String.format uses the default locale, so every
            // comparison here assumes a dot as the decimal separator.
            String result = String.format("%7.6f",gmst);
            return(result.equals("4.668211"));
        }
    }

    class Test2 implements QuanevexTest {

        public String description(){
            return "2. j2000 for 31/12/1999 0:0:0 UT == 0";
        }

        public boolean _assert(){
            // The day count is zero at 31/12/1999 0h UT, so the fraction in later results is the
            // UT part of the day.
            double J = AstroTimeFormatUtils.j2000(
                    AstroTimeFormatUtils.dateFromTimeStamp("31-12-1999 UT 00:00:00")
            );
            String result = String.format("%.3f",J);
            return(result.equals("0.000"));
        }
    }

    class Test3 implements QuanevexTest {

        public String description(){
            return "3. j2000 for 14/7/2015 3.2 UT == 5674.133";
        }

        public boolean _assert(){
            // 03:12 is 3.2 h, and 3.2 / 24 = 0.1333 day, which gives the .133 after 5674 whole
            // days.
            double J = AstroTimeFormatUtils.j2000(
                    AstroTimeFormatUtils.dateFromTimeStamp("14-7-2015 UT 03:12:00")
            );
            String result = String.format("%.3f",J);
            return(result.equals("5674.133"));
        }
    }

    class Test4 implements QuanevexTest {

        public String description(){
            return "4. sun celestial coords 27/7/1988 0 UT = 0";
        }

        public boolean _assert(){
            // AstroLib.j2000 takes year, month, day and UT in decimal hours, so no Date is needed.
            double JD = AstroLib.j2000(1988,7,27, 0.0);
            EquatorialCoord e = SunOrbit.eqCoord(JD);
            // decRad is in radians and is turned into degrees; ra_hrs is already in hours.
            String decStr = String.format("%.3f", e.decRad * 180 / Math.PI);
            String raStr = String.format("%.3f", e.ra_hrs );
            return(decStr.equals("19.212") && raStr.equals("8.434"));
        }
    }

    class Test6 implements QuanevexTest {

        public String description(){
            return "6. Moon eqCoord for 26/2/1979 16.0 UT Duffet-Smith p145";
        }

        public boolean _assert(){
            double JD = AstroLib.j2000(1979,2,26, 16.0);
            EquatorialCoord e = MoonOrbit.eqCoord(JD);
            String decStr = String.format("%.2f", e.decRad * 180 / Math.PI);
            String raStr = String.format("%.2f", e.ra_hrs );
            return(decStr.equals("-8.06") && raStr.equals("22.56"));
        }
    }

    class Test7 implements QuanevexTest {

        public String description(){
            return "7. Moon horizontal parallax 15/6/1994 = 57.6'";
        }

        public boolean _assert(){
            double JD = AstroLib.j2000(1994,6,15,0);
            // horizontal_parallax_deg gives degrees, and times 60 gives minutes of arc. The format
            // appends a prime, so the expected string includes it.
            double result = MoonOrbit.horizontal_parallax_deg(JD) * 60.0 ;
            String sResult = String.format("%.1f'",result);
            return(sResult.equals("57.6'"));
        }
    }

    class Test8 implements QuanevexTest {

        public String description(){
            return "8. Moon semidiameter 15/6/1994 = 15.7' ";
        }

        public boolean _assert(){
            double JD = AstroLib.j2000(1994,6,15,0);
            double result = MoonOrbit.semidiameter_deg(JD) * 60.0 ;
            String sResult = String.format("%.1f'",result);
            return(sResult.equals("15.7'"));
        }
    }

    class Test9 implements QuanevexTest {

        public String description(){
            return "9. Sun semidiameter 15/6/1994 = 15.8' ";
        }

        public boolean _assert(){
            double JD = AstroLib.j2000(1994,6,15,0);
            double result = SunOrbit.semidiameter_deg(JD) * 60.0 ;
            String sResult = String.format("%.1f'",result);
            return(sResult.equals("15.8'"));
        }
    }

    class Test10 implements QuanevexTest {

        public String description(){
            return "10. Reproduce Sun UL sight reduction worked example, Bowditch p304";
        }

        public boolean _assert(){
            // Index error, sea-horizon alignment and an eye height of 5.4864 m (18 ft) are set
            // before the sight is built, because the sight's corrections read these shared
            // settings.
            IndexError.setDeg( 0 );
            Dip.setAlignmentLocus("horizon");
            Dip.setHeight_m(5.4864);

            Sight sun = TestSights.sun(Sight.Limb.UPPER, 3, 20.2,
                    AstroTimeFormatUtils.dateFromTimeStamp("16-06-1994 UT 08:15:23"));

            // The assumed latitude is 30° stored in radians. The longitude -44.70166666666667° is
            // 44° 42.1' (0.7016667 × 60 = 42.1).
            AssumedPosition.setLat_rad( 30.0 / 180.0 * Math.PI );
            AssumedPosition.setLong_deg( -44.70166666666667 );

            // reduction takes latitude in radians but longitude in degrees. It returns Hc in
            // degrees, intercept in nautical miles and azimuth in degrees.
            Reduction sunRed = sun.reduction(AssumedPosition.lat_rad(), AssumedPosition.long_deg() );

            String sunIntcept = String.format("%.1f",sunRed.intercept_nm);
            String sunAz = String.format("%.1f",sunRed.azimuth_deg);
            String sunHc = String.format("%.1f",sunRed.Hc_deg);

            Log.d(DEBUG_TAG,sunHc);
            Log.d(DEBUG_TAG,sunIntcept);
            Log.d(DEBUG_TAG,sunAz);

            return(
                    sunHc.equals("2.7") &&
                            sunIntcept.equals("-7.5") &&
                            sunAz.equals("64.5")
            );
        }
    }

    class Test11 implements QuanevexTest {

        public String description(){
            return "11. Moon UL corrections to Hs, Bowditch p307";
        }

        public boolean _assert(){

            // 5.4864 m is 18 ft. Only the height is set here, so the other Dip and index settings
            // carry over from earlier calls.
            Dip.setHeight_m(5.4864);

            Sight moon = TestSights.moon(Sight.Limb.UPPER,
                    26,6.7, AstroTimeFormatUtils.dateFromTimeStamp("16-06-1994 UT 10:00:00"));

            // Ho_deg is the corrected altitude, compared to two decimals of a degree.
            String sHo=String.format("%.2f",moon.Ho_deg());
            return(
                sHo.equals("26.62")
            );
        }
    }

    class Test13 implements QuanevexTest {

        public String description(){
            return "13. Mars  corrections to Hs, Bowditch p307";
        }

        public boolean _assert(){

            // 7.620 m is 25 ft.
            Dip.setHeight_m(7.620);

            Sight mars = TestSights.planet(Sight.Body.MARS,33,20.7,
                AstroTimeFormatUtils.dateFromTimeStamp("27-07-1995 UT 09:45:20") );

            String sHo=String.format("%.2f",mars.Ho_deg());
            return(
                    sHo.equals("33.24")
            );
        }
    }

    class Test14 implements QuanevexTest {

        public String description(){
            return "14. Mars equatorial coordinates  27/7/95 UT 12 (Bowditch p310)";
        }

        public boolean _assert(){

            double JD = AstroLib.j2000(1995,7,27, 12.0);
            // PlanetOrbits holds one orbit object per planet, and each eqCoord takes the same day
            // count.
            EquatorialCoord mars = PlanetOrbits.mars.eqCoord(JD);

            String decStr = String.format("%.2f", mars.decRad * 180 / Math.PI);
            String raStr = String.format("%.2f", mars.ra_hrs );

            return(decStr.equals("-1.13") && raStr.equals("12.23"));
        }
    }

    class Test15 implements QuanevexTest {

        public String description(){
            return "15. Venus equatorial coordinates 27/7/95 UT 12";
        }

        public boolean _assert(){

            double JD = AstroLib.j2000(1995,7,27, 12.0);
            EquatorialCoord venus = PlanetOrbits.venus.eqCoord(JD);

            String decStr = String.format("%.2f", venus.decRad * 180 / Math.PI);
            String raStr = String.format("%.2f", venus.ra_hrs );

            return(decStr.equals("21.43") && raStr.equals("7.97"));
        }
    }

    class Test16 implements QuanevexTest {

        public String description(){
            return "16. Saturn equatorial coordinates 27/7/95 UT 12";
        }

        public boolean _assert(){

            double JD = AstroLib.j2000(1995,7,27, 12.0);
            EquatorialCoord saturn = PlanetOrbits.saturn.eqCoord(JD);

            String decStr = String.format("%.2f", saturn.decRad * 180 / Math.PI);
            String raStr = String.format("%.2f", saturn.ra_hrs );

            return(decStr.equals("-4.27") && raStr.equals("23.71"));
        }
    }

    class Test17 implements QuanevexTest {

        public String description(){
            return "17. Jupiter equatorial coordinates 22/ UT 0";
        }

        public boolean _assert(){

            // 22 November 1988 at 0h UT.
            double JD = AstroLib.j2000(1988,11,22, 0.0);
            EquatorialCoord jupiter = PlanetOrbits.jupiter.eqCoord(JD);

            String decStr = String.format("%.2f", jupiter.decRad * 180 / Math.PI);
            String raStr = String.format("%.2f", jupiter.ra_hrs );

            return(decStr.equals("19.39") && raStr.equals("3.95"));
        }
    }

    class Test18 implements QuanevexTest {

        public String description(){
            return "18. GST to UT convert Duffet-Smith p 17 | 22/4/1980 GST  4h40m5.23s-> UT 14.614353";
        }

        public boolean _assert(){
            Date date = AstroTimeFormatUtils.dateFromTimeStamp("22-04-1980 UT 14:36:52");
            // 4h 40m 5.23s in decimal hours: 4 + 0.666667 + 0.001453 = 4.668119.
            double gst = 4. + 40./60. + 5.23/3600.;

            // gst2ut_hrs takes a Date for the day and a GST in hours and returns UT in hours.
            // 14.614353 h is 14h 36m 51.67s, so this inverts the Test1 case.
            double ut = AstroTimeFormatUtils.gst2ut_hrs(date, gst);

            String utStr = String.format("%7.6f", ut );

            return(utStr.equals("14.614353"));
        }
    }
}
