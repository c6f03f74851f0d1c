/*
 * Stores orbital elements as base values plus linear rates and turns them into a position in the
 * orbit plane. Each accessor evaluates base + rate × time in radians, and trueCoord solves for the
 * eccentric anomaly and returns distance and true anomaly.
 */
package com.quanevex.elements.orbits;

public class OrbitalElements {
    final double degToRad = MoonOrbit.degToRad;
    double semiMajorAxis; // a
    double eccentricityBase, eccentricityRate; // e
    double argPerihelionBase, argPerihelionRate; // w
    double ascendingNodeBase, ascendingNodeRate; // N
    double meanAnomalyBase, meanAnomalyRate; // M
    double inclinationBase, inclinationRate; // i
    boolean highEccentricity = false;

    /**
     * Angles and their rates arrive in degrees and are stored in radians; eccentricity and
     * semi-major axis are kept as given.
     */
    public OrbitalElements(double w_0, double dw_dt, double e_0, double de_dt, double M_0,
                           double dM_dt, double N_0, double dN_dt, double i_0,
                           double di_dt, double a) {
        this.argPerihelionBase = w_0 * degToRad;
        this.argPerihelionRate = dw_dt * degToRad;
        this.eccentricityBase = e_0;
        this.eccentricityRate = de_dt;
        this.meanAnomalyBase = M_0 * degToRad;
        this.meanAnomalyRate = dM_dt * degToRad;
        this.ascendingNodeBase = N_0 * degToRad;
        this.ascendingNodeRate = dN_dt * degToRad;
        this.inclinationBase = i_0 * degToRad;
        this.inclinationRate = di_dt * degToRad;
        this.semiMajorAxis = a;
    }

    TrueCoord trueCoord(double time) {
        double M = meanAnomaly_rad(time);
        double e = eccentricity(time);
        // For e = 0 this gives E = M; for small e it is a close start, refined below only when
        // highEccentricity is set.
        double E = M + e * Math.sin(M) * (1 + e * Math.cos(M)); // eccentric anomaly (mediocre approx)

        if(highEccentricity) {
            double d_err = 0;
            int its = 0;
            // Newton steps on E − e·sin E = M, stopping once a step is at most 1e-7 or after five
            // steps.
            do {
                d_err = (E - e * Math.sin(E) - M) / (1 - e * Math.cos(E));
                E -= d_err;
                its++;
            } while (Math.abs(d_err) > 0.0000001 && its < 5);
        }

        // Position on an orbit of unit semi-major axis with the focus at the origin; e = 0 gives x
        // = cos M and y = sin M, so v = M and radius = a.
        double x = Math.cos(E) - e; // a = 1
        double y = Math.sqrt(1 - e*e) * Math.sin(E);
        double v = Math.atan2(y, x); // true anomaly
        double radius = semiMajorAxis * Math.sqrt(x*x + y*y);
        return new TrueCoord(radius, v);
    }

    public double meanAnomaly_rad(double time) {
        // Rates are per unit of the caller's time, and time 0 is when the base value holds.
        return meanAnomalyBase + meanAnomalyRate * time;
    }

    public double argumentOfPerihelion_rad(double time) {
        return argPerihelionBase + argPerihelionRate * time;
    }

    public double eccentricity(double time) {
        return eccentricityBase + eccentricityRate * time;
    }

    public double ascendingNode_rad(double time) {
        return ascendingNodeBase + ascendingNodeRate * time;
    }

    public double inclination_rad(double time) {
        return inclinationBase + inclinationRate * time;
    }

    class TrueCoord {
        public double r;
        public double v;

        TrueCoord(double r, double v) {
            this.r = r;
            this.v = v;
        }
    }
}
