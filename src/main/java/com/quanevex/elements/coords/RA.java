package com.quanevex.elements.coords;

public class RA {

    public double val_hr;

    public RA() {
    }

    // raw hours
    public RA(double val_hr) {
        this.val_hr = val_hr;
    }

    // hours, minutes (decimal), seconds (decimal)
    public RA(double hr, double min, double sec) {
        // Seconds are 1/3600 hour: 5h 30m 36s gives 5.51.
        this.val_hr = hr + min/60. + sec/3600.;
    }

    // hours, minutes (decimal)
    public RA(int hr, double min) {
        // Unlike Dec, a negative hr does not carry its sign to the minutes.
        this.val_hr = hr + min/60.;
    }
}
