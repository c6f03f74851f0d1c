package com.quanevex.elements.funclibs;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.HorizonCoord;

/**
 * <h3>Implements several mathematical functions for time and angle manipulation of use in astrodynamics.</h3>
 */
public class AstroLib {

    /**
     * <h4>returns the days since 2000 in Universal Time.</h4>
     *
     * @param year
     * @param month
     * @param day
     * @param ut_hours
     * @return days since 2000
     */
    public static double j2000(int year, int month, int day, double ut_hours){
        // Integer day count in the style of the Julian day formula: integer division in each term
        // is required and day 0 is 31 Dec 1999, so 1 Jan 2000 at 0h gives 1. Only meant for
        // Gregorian dates.
        return  367*year -  ( 7*( year+((month+9)/12) ) ) / 4 +  ( 275*month )/9 + day - 730530 + ut_hours / 24d;
    }

    /**
     * <h4>returns UT hours given Greenwich Sidereal Time in hours for the 0 hour of date year, month, day.</h4>
     *
     * @param year
     * @param month
     * @param day
     * @param gst_hours
     * @return ut_hours
     */
    public static double gst2ut_hrs(int year, int month, int day, double gst_hours){
        return gst2ut_hrs(j2000(year,month,day, 0),gst_hours);
    }

    /**
     * <h3>returns UT hours given Greenwich Sidereal Time in hours for day related to timeConst.</h3>
     *
     * @param  timeConst
     * @param gst_hours
     * @return ut_hours
     */
    public static double gst2ut_hrs(double timeConst, double gst_hours){
        // The 1.5-day offset makes t Julian centuries from J2000.0 (noon 1 Jan 2000), given the
        // day-count origin above.
        double t = ((timeConst-1.5)/36525d);
        double theta_deg = 6.697374558 + 2400.051336*t + t*t*2.5862E-5;
        theta_deg = range24(theta_deg);
        double result = gst_hours - theta_deg;
        // Wraps the sidereal hours past 0h into 0..24 before converting them to solar hours, so
        // the result is under about 23.93 h.
        result = range24(result);
        //sidereal hours to solar hours
        return result*0.9972695663;
    }

    /**
     * <h3>returns Greenwich Sidereal Time in hours given date year, month, day and ut_hours .</h3>
     *
     * @param year
     * @param month
     * @param day
     * @param ut_hours
     * @return gst_hours
     */
    static double gst_hrs(int year, int month, int day, double ut_hours){
        return gst_hrs(j2000(year,month,day, 0),ut_hours)  ;
    }

    /**
     * <h3>returns Greenwich Sidereal Time in hours given date timeConst and ut_hours.</h3>
     *
     * @param timeConst days since 2000 at 0 hr UT
     * @param ut_hours
     * @return gst_hours
     */
    public static double gst_hrs(double timeConst, double ut_hours){
        double t = ((timeConst-1.5)/36525d);
        //polynomial for Greenwich Mean Sidereal Time at 0 hr UT, in hours
        double theta =  6.697374558 + 2400.051336*t + t*t*2.5862E-5;
        // 1.002737909 sidereal hours elapse per solar hour. timeConst must be at 0h UT or the day
        // fraction is counted twice.
        return range24(theta + 1.002737909*ut_hours);
    }

    /**
     * <h3>returns the altitude correction due to refraction by atmosphere.</h3>
     * @param altitude_deg
     *
     * @return altitude correction
     */
    public static double refractionCorrection(double altitude_deg){
        // Below the horizon the correction is taken at 0°, where it is about -0.58°. It is
        // subtracted (negative) and is in degrees.
        if(altitude_deg>90) return 0;
        else if(altitude_deg<0) altitude_deg=0;
        // Cotangent formula with altitude in degrees; at 45° it gives about -1/60°.
        return -1/60d/Math.tan(Math.PI / 180 *(altitude_deg + (7.31 / (altitude_deg + 4.4))));
    }

    /**
      * <h3>returns the local hour angle in radians</h3>
      * @param LSThrs
      * @param longitude_deg
      * @param RAhrs
      * @return localHourAngle
      */
    public static double localHourAngle_radians(double LSThrs, double longitude_deg, double RAhrs){
         double longhrs = longitude_deg/15;
         // Longitude east is positive (15° per hour); the hour angle is in 0..24 h before
         // conversion, so the result is in 0..2π.
         double lothrs = range24(LSThrs+longhrs-RAhrs);
         return lothrs*Math.PI/12;
     }

    /**
     * <h3>returns the equation of time offset in minutes for Solar observation.</h3>
     * @param GSThrs
     * @param SunRArads right ascension of the Sun in hours
     * @param UThrs
     * @return eqn_of_Time_minutes
     */
    public static double eqnOfTime_tmin(double GSThrs, double SunRArads, double UThrs){
        // 229.18 is 720/π, turning the asin result in radians into minutes (π rad = 12 h = 720
        // min). The asin folds the angle into ±90°.
        return 229.1831180523293*Math.asin(Math.sin(Math.PI*(GSThrs - SunRArads - UThrs+12)/12d));
     }

    /**
     * <h3>returns the Horizon Coordinates at specified location and time.</h3>
     * @param starEqCoord
      * @param LSThrs
      * @param lat latitude in radians
      * @param lon longitude in degrees
      * @return horizonCoord
      */
    public static HorizonCoord eqCoordToHorizonCoord(EquatorialCoord starEqCoord, double LSThrs, double lat, double lon){
        double cosPhi = Math.cos(lat);
        double sinPhi = Math.sin(lat);
        double hrAngRads = localHourAngle_radians(LSThrs,lon,starEqCoord.ra_hrs);
        double cosHlhaStar = Math.cos(hrAngRads);
        double cosS = starEqCoord.cosDec*cosHlhaStar*cosPhi + starEqCoord.sinDec* sinPhi;
        double alt= Math.asin( cosS);
        // acos returns only 0..π, so the hour angle decides east or west. When alt is ±90°
        // cos(alt) is 0 and the result is NaN.
        double A = Math.acos((starEqCoord.sinDec*cosPhi - starEqCoord.cosDec*cosHlhaStar*sinPhi)/Math.cos(alt) );
        // Hour angles below π put the star west of the meridian, so the azimuth (from north) is
        // mirrored to 2π-A.
        if(hrAngRads<Math.PI) A = 2*Math.PI-A;
        return new HorizonCoord(A,alt);
     }

    /**
     * <h3>returns the meridian transit true altitude of star: only valid for upper culmination.</h3>
     *
     * @param starEqCoord
     * @param lat
     * @return transitAlt_rads
     */
    public static double uTransitTrueAltitude_rad(EquatorialCoord starEqCoord, double lat){
        // sin(δ)sinφ + cos(δ)cosφ = cos(φ-δ), i.e. altitude 90° - |φ-δ| folded by asin.
        return Math.asin( starEqCoord.sinDec*Math.sin(lat) +  starEqCoord.cosDec*Math.cos(lat) ) ;
     }

    /**
     * <h3>returns the lower culmination true Altitude of star.</h3>
     *
     * @param starEqCoord
     * @param lat
     * @return transitAlt_rads
     * @see #uTransitTrueAltitude_rad(EquatorialCoord starEqCoord, double lat)
     */
    public static double lTransitTrueAltitude_rad(EquatorialCoord starEqCoord, double lat){
        // Uses cos(φ+δ), giving the altitude at lower culmination.
        return Math.asin( starEqCoord.sinDec*Math.sin(lat) -  starEqCoord.cosDec*Math.cos(lat) ) ;
     }

    /**
     * <h3>Apparent Sky Coordinate Horizon Crossing structure.</h3>
     */
    public static class ApparentHorizonCrossing{
        /*<h3>UT of rise.</h3>
         */
        public double rising_ut = -1;
        /*<h3>UT of set.</h3>
         */
        public double setting_ut = -1;
        /*<h3>azimuth of rise.</h3>
         */
        public double risingAzimuth_deg = -1; //inits to no event
        /*<h3>azimuth of set.</h3>
         */
        public double settingAzimuth_deg = -1; //inits to no event

        /**
         * <h3>Apparent Sky Coordinate Horizon Crossing structure.</h3>
         * <h4>calcs UT & azimuth of rise or set for sky coordinates.</h4>
         * @param orbItem
         * @param horizonAlt_rads
         * @param lat
         * @param lon
         * @param gst_fromstart
         */
        public ApparentHorizonCrossing(EquatorialCoord orbItem, double horizonAlt_rads, double lat, double lon, double gst_fromstart){
            double coslat = Math.cos(lat);
            double sinlat = Math.sin(lat);
            double sinhorizon = Math.sin(horizonAlt_rads);
            double coshorizon = Math.cos(horizonAlt_rads);
            // Hour angle where the altitude equals horizonAlt_rads. Latitudes at ±90° or
            // declinations at ±90° divide by zero.
            double cosH = (sinhorizon - orbItem.sinDec*sinlat)/coslat/orbItem.cosDec;
            // Outside [-1,1] the object is circumpolar or never rises, so the -1 defaults stay.
            if( cosH > 1 || cosH < -1 ) return; //never crosses the horizon: no event
            // 3.8197 is 12/π, radians to hours.
            double H = 3.819718634205488*Math.acos(cosH) ;//Hours
            // Rising sidereal time is RA - H shifted by longitude to Greenwich, then converted to
            // UT for the day gst_fromstart.
            rising_ut = gst2ut_hrs(gst_fromstart, range24(orbItem.ra_hrs - H- lon/15d));
            setting_ut = gst2ut_hrs(gst_fromstart, range24(orbItem.ra_hrs - range24(-H)- lon/15d));
            double A = Math.acos((orbItem.sinDec- sinlat*sinhorizon)/coslat/coshorizon);
            risingAzimuth_deg = A* 57.29577951308232;
            // Setting azimuth is the rising one mirrored about the meridian.
            settingAzimuth_deg = 360 - risingAzimuth_deg;
         }
    }

    /**
     * <h3>fixes an hour value to range 0 to 24.</h3>
     * @param deg - value in hours
     * @return range24
     */
    public static double range24(double deg){
        while(deg<0) deg+=24;
        // Values ≥ 24 are reduced by %, negatives by adding 24 repeatedly, so very large negative
        // input loops many times.
        return deg % 24;
    }
}
