/*
 * Holds a right ascension in hours and a declination in radians, with the declination's sine and
 * cosine cached for later trigonometry. The constructors convert their input into these units; the
 * radian and sphere forms wrap the hours into [0, 24), and setDecDeg refreshes all three
 * declination fields together.
 */
package com.quanevex.elements.coords;

import com.quanevex.elements.coords.spherical.SphericalCoord;

public class EquatorialCoord {

    public double ra_hrs;
    public double decRad = 0.;
    public double sinDec = 0.;
    public double cosDec = 0.;

    public EquatorialCoord() {
        ra_hrs = 0.;
    }

    public EquatorialCoord(double ra_rads, double dec_rads) {
        // Example: -π/2 rad gives -6 h, the loop lifts it to 18 h, and % 24 turns an exact 24 h
        // into 0.
        ra_hrs = 12.*ra_rads/Math.PI;
        while (ra_hrs < 0.) { ra_hrs += 24.; }
        ra_hrs %= 24.;

        decRad = dec_rads;
        cosDec = Math.cos(decRad);
        sinDec = Math.sin(decRad);
    }

    public EquatorialCoord(RA ra, Dec dec) {
        ra_hrs = 0.;
        setDecDeg(dec.val_deg);
        // The hours are copied as given, without wrapping.
        ra_hrs = ra.val_hr;
    }

    public EquatorialCoord(SphericalCoord sphere) {
        // coordinates on equitorial radius === 1.0
        ra_hrs = sphere.longRad() * 12./Math.PI;
        while (ra_hrs < 0.) { ra_hrs += 24.; }
        ra_hrs %= 24.;

        decRad = sphere.latRad();
        cosDec = Math.cos(decRad);
        sinDec = Math.sin(decRad);
    }

    public double ra_rads() {
        return ra_hrs * Math.PI / 12.;
    }

    public double sha_deg() {
        return 360. - ra_hrs*15.;
    }

    public String decString() {
        // hemisphere letter, two digits with leading zero, degree sign
        int deg = (int)Math.round(decRad * 57.3);
        return deg < 0 ? String.format("S%02d°", (0 - deg)) : String.format("N%02d°", deg);
    }

    public void setDecDeg(double val) {
        decRad = val * Math.PI / 180.;
        cosDec = Math.cos(decRad);
        sinDec = Math.sin(decRad);
    }
}
