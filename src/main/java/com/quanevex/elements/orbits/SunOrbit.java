/*
 * Derives the Sun's ecliptic and equatorial position from its orbital elements and a linearly
 * drifting obliquity of the ecliptic. The planet and Moon code reuse its longitude, mean anomaly
 * and obliquity.
 */
package com.quanevex.elements.orbits;

import com.quanevex.elements.coords.EclipticCoord;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.spherical.AstroRotations;
import com.quanevex.elements.coords.spherical.SphericalCoord;

public class SunOrbit {

    static double degToRad = MoonOrbit.degToRad;
    /**
     * Node and inclination are zero and the semi-major axis is 1, so the orbit lies in the
     * ecliptic and the radius is in units of that axis.
     */
    static OrbitalElements elements = new OrbitalElements(282.9404, 4.70935E-5,
            .016709, -1.151E-9, 356.047, .9856002585,
            0.0, 0.0, 0.0, 0.0, 1.0);
    static double eclipticObliquityBase = 23.4393 * degToRad;
    static double eclipticObliquityRate = -0.00000035630 * degToRad;

    static double meanAnomaly_rad(double time) {
        return elements.meanAnomaly_rad(time);
    }
    // angle from vernal equinox (eclliptic long 0) to perihelion
    static double argumentOfPerihelion_rad(double time) {
        return elements.argumentOfPerihelion_rad(time);
    }

    public static EclipticCoord eclipticCoord(double time) {
        OrbitalElements.TrueCoord trueCoord = elements.trueCoord(time);

        // With no node or inclination, true anomaly plus the perihelion angle is already the
        // ecliptic longitude, and latitude is 0.
        double eclLon = trueCoord.v + elements.argumentOfPerihelion_rad(time);
        return new EclipticCoord(trueCoord.r, eclLon, 0);
    }

    public static double semidiameter_deg(double time) {
        return 0.2585 * eclipticCoord(time).r();
    }

    public static double ecl_rad(double time) {
        // stupid assumption: no nutation or anything else
        return eclipticObliquityBase + eclipticObliquityRate * time;
    }

    public static EquatorialCoord eqCoord(double time) {
        EclipticCoord eclcoord = eclipticCoord(time);

        double eclObliquity = ecl_rad(time);
        // Rotating by the obliquity turns ecliptic coordinates into equatorial ones.
        SphericalCoord eqCoord = AstroRotations.eclToEq(eclcoord, eclObliquity);

        return new EquatorialCoord(eqCoord);
    }
}
