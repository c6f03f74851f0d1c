package com.quanevex.elements.coords;

public class Dec {

    public double val_deg;

    // raw degrees
    public Dec(double val_deg) {
        this.val_deg = val_deg;
    }

    // degrees, minutes (decimal), seconds (decimal)
    public Dec(int deg, double min, double sec) {
        // Minutes and seconds fold into one fraction, e.g. 10' 30" gives (10 + 0.5)/60 = 0.175
        // degrees.
        double frac_deg = ((min + sec/60)/60);
        // The fraction takes the sign of deg, so -5 with 30' gives -5.5; a zero deg always counts
        // as north.
        val_deg = (deg < 0 ? deg - frac_deg : deg + frac_deg);
    }

    // degrees, minutes (decimal)
    public Dec(double deg, double min) {
        // A negative deg pulls the minutes southward as well: -12 with 15' gives -12.25.
        val_deg = (deg < 0 ? deg - min/60 : deg + min/60);
    }
}
