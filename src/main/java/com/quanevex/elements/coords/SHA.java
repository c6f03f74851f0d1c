/*
 * Stores a sidereal hour angle as RA hours, (360 − degrees)/15; e.g. 90° gives 18 h.
 */
package com.quanevex.elements.coords;

public class SHA extends RA {

    // degrees only
    public SHA(double val_deg) {
        super();
        val_hr = (360. - val_deg)/15.;
    }

    // degrees, minutes
    public SHA(double deg, double min) {
        super();
        val_hr = (360. - deg - min/60.)/15.;
    }
}
