/*
 * Represents one observed altitude of a celestial body together with its equatorial coordinates,
 * sidereal time and the corrections captured when it was taken. Ha_deg, Ho_deg and the parallax
 * and refraction helpers turn the sextant altitude into an observed altitude, and reduction
 * compares that with the altitude computed at a trial position to give an intercept and azimuth.
 * The two enums give each body and limb an integer code for conversion to and from ints.
 */
package com.quanevex.celnav.model.sights;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import java.util.Date;

//
// Sight - sun, moon, planet or star
//
public class Sight {
    //
    // types
    //
    public enum Body { SUN("Sun"), STAR("Star"), MOON("Moon"), MARS("Mars"), VENUS("Venus"), JUPITER("Jupiter"), SATURN("Saturn");
        /**
         * Codes 0 to 5 map to their bodies; any other value, including negatives, returns SATURN,
         * matching the code 6 the constructor gives it.
         */
        public static Body fromInt(int toInt) {
            switch (toInt) {
                case 0: return SUN;
                case 1: return STAR;
                case 2: return MOON;
                case 3: return MARS;
                case 4: return VENUS;
                case 5: return JUPITER;
                default: return SATURN;
            }
        }
        public int toInt;
        /**
         * The code is derived from the display name, so these cases must stay in step with
         * fromInt.
         */
        Body(String name) {
            switch (name) {
                case "Sun": toInt = 0; break;
                case "Star": toInt = 1; break;
                case "Moon": toInt = 2; break;
                case "Mars": toInt = 3; break;
                case "Venus" : toInt = 4; break;
                case "Jupiter" : toInt = 5; break;
                default: toInt = 6; break;
            }
        }
    }
    public enum Limb {
        LOWER("LL"), CENTER("C"), UPPER("UL");
        public int toInt;
        public String toString;
        Limb(String toString) {
            this.toString = toString;
            switch (toString) {
                case "LL": toInt = 0; break;
                case "C": toInt = 1; break;
                case "UL": toInt = 2; break;
                default: toInt = 2; break;
            }
        }
        /**
         * 0 is LOWER, 1 is CENTER and any other value gives UPPER.
         */
        public static Limb getByInt(int toInt) {
            switch (toInt) {
                case 0: return LOWER;
                case 1: return CENTER;
                default: return UPPER;
            }
        }
    }
    public Body body;
    public double Hs_deg; // take dip, ie, sd cor, pax out to recover this
    //
    // only Sun and Moon have corrections
    //
    public double horizontal_parallax_deg = 0.0;
    double mSd_correction_deg = 0.0;
    public String sdCorrection_asString = "- ";
    public Sight() { }
    //
    // the observation
    //
    double mDipDeg = 0.0, mIndexErrorDeg = 0.0;
    double gst;
    public String timestamp = "0000";
    //
    // the description, for instance 'Jupiter'
    //
    public String description = "abstract";
    //
    // the corrections and sight reduction are based on this coordinate
    //
    EquatorialCoord eqCoord = new EquatorialCoord();
    /**
     * Takes declination before right ascension, while EquatorialCoord receives them as (ra, dec);
     * the sidereal time is supplied directly rather than derived from the timestamp.
     */
    public Sight(Body body, String description, String timestamp, double eq_dec_rad, double eq_ra_rad, double Hs_deg,
            double dipDeg, double indexErrorDeg, double sidereal_gmt_hrs,
            double sd_correction_deg, double horizontal_parallax_deg) {
        this.body = body;
        this.description = description;
        this.timestamp = timestamp;
        this.eqCoord = new EquatorialCoord(eq_ra_rad, eq_dec_rad);
        this.Hs_deg = Hs_deg;
        mDipDeg = dipDeg;
        gst = sidereal_gmt_hrs;
        mIndexErrorDeg = indexErrorDeg;
        mSd_correction_deg = sd_correction_deg;
        this.horizontal_parallax_deg = horizontal_parallax_deg;
        // A zero semidiameter correction keeps the default "- "; otherwise it is shown in arc
        // minutes with its sign, e.g. -0.25° becomes "-15.0'".
        if (sd_correction_deg < 0)
             sdCorrection_asString = String.format("-%.1f'",  -60.0 * mSd_correction_deg);
        if (sd_correction_deg > 0)
            sdCorrection_asString = String.format("+%.1f'",  60.0 * mSd_correction_deg);
    }
    public Sight(Body body, String description, Date gmt, double Hs_deg, EquatorialCoord eq,
                 double sd_correction_deg, double horizontal_parallax_deg, double dipDeg, double indexErrorDeg) {
        this.body = body;
        this.description = description;
        // Sidereal time and the stored timestamp are both derived from the same UTC date.
        this.gst = AstroTimeFormatUtils.gst_hrs(gmt);
        this.timestamp = AstroTimeFormatUtils.dateTimeStamp(gmt);
        this.Hs_deg = Hs_deg;
        eqCoord = eq;
        mSd_correction_deg = sd_correction_deg;
        this.horizontal_parallax_deg = horizontal_parallax_deg;
        mDipDeg = dipDeg;
        mIndexErrorDeg = indexErrorDeg;
        if (sd_correction_deg < 0)
            sdCorrection_asString = String.format("-%.1f'",  -60.0 * mSd_correction_deg);
        if (sd_correction_deg > 0)
            sdCorrection_asString = String.format("+%.1f'",  60.0 * mSd_correction_deg);
    }
    //
    // queries of the stored sight data
    //
    public double sdCorrectionDeg() { return mSd_correction_deg; }
    public double dipDeg() { return mDipDeg; }
    public double indexErrorDeg() { return mIndexErrorDeg; }
    public double decRad() { return eqCoord.decRad; }
    public double raRad() { return eqCoord.ra_rads(); }
    public double gst() { return gst; }

    /**
     * Latitude is in radians while longitude is in degrees; callers must keep this mix.
     */
    protected HorizonCoord computedHorizonCoord(double lat_rad, double long_deg) {
        return AstroLib.eqCoordToHorizonCoord(eqCoord, gst,
                lat_rad, long_deg);
    }

    public Reduction reduction(double lat_rad, double long_deg) {
        HorizonCoord hzCoord = computedHorizonCoord(lat_rad, long_deg);
        double Hc_deg = hzCoord.altDeg();
        // The intercept is Hc minus Ho converted to nautical miles at 60 per degree, e.g. Hc
        // 30.50° and Ho 30.40° give +6.0 NM.
        return new Reduction((Hc_deg - Ho_deg()) * 60.0/*NM*/, hzCoord.azimuthDeg(), Hc_deg);
    }
    //
    // apparent altitude: sextant altitude corrected for dip and index error
    //
    public double Ha_deg() {
        return (Hs_deg - mDipDeg + mIndexErrorDeg) ;
    }
    double parallaxCorrection_deg() {
        // Scales the horizontal parallax by the cosine of the apparent altitude, e.g. 1.0° at Ha
        // 60° gives 0.5°; it stays zero for sights built without a parallax.
        return horizontal_parallax_deg * Math.cos(Ha_deg() * Math.PI/180.0);
    }
    public double refractionDel_deg() {
        return AstroLib.refractionCorrection(Ha_deg());
    }
    //
    // includes atmospheric refraction, the parallax and (for Sun, Moon) the semidiameter correction
    //
    public double Ho_deg() {
        // Every correction is added, so the semidiameter term carries its own sign: positive for a
        // lower limb, negative for an upper limb.
        return Ha_deg() + refractionDel_deg() + this.mSd_correction_deg + parallaxCorrection_deg();
    }
    public String parallax_asString() {
        return "+" + AngleFormatUtils.degToDegMin1Decimal_asString(parallaxCorrection_deg());
    }
}
