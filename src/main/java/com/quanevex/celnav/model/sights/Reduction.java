package com.quanevex.celnav.model.sights;

//
// Reductions
//
public class Reduction {
    //
    // intercept, azimuth and computed altitude of a sight
    //
    public double intercept_nm, azimuth_deg, Hc_deg;
    /**
     * Fields start at zero; subclasses fill them in.
     */
    Reduction() { } // ctor - set these;
    /**
     * The third argument is stored as Hc_deg, the computed altitude.
     */
    Reduction(double intercept_nm, double azimuth_deg, double trueAlt_deg) {
        this.intercept_nm = intercept_nm;
        this.azimuth_deg = azimuth_deg;
        Hc_deg = trueAlt_deg;
    }
}
