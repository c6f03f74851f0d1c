/*
 * Gives Jupiter its orbital elements and a longitude-only perturbation built from the mean
 * anomalies of Jupiter and Saturn, read through the shared PlanetOrbits instances.
 */
package com.quanevex.elements.orbits;

import com.quanevex.elements.coords.EclipticCoord;

class JupiterOrbit extends PlanetOrbit {
    JupiterOrbit() {
        elements = new OrbitalElements(273.8777, 1.64505E-5, .048498, 4.469E-9, 19.895,
                .0830853001, 100.4542, 2.76854E-5, 1.303, -1.557E-7, 5.20256);
    }

    @Override
    EclipticCoord eclipticCorrection(double t) {
        double anomJ = PlanetOrbits.jupiter.meanAnomaly_rad(t);
        double anomS = PlanetOrbits.saturn.meanAnomaly_rad(t);

        double radius = 0.0;
        // Amplitudes are in degrees and converted once at the end; the largest, 0.332, is about
        // 0.0058 radians. Radius and latitude corrections stay zero.
        double longitude = (  -0.332 * Math.sin(2*anomJ-5*anomS - 1.1798425743481666)
                            + -0.056 * Math.sin(2*anomJ-2*anomS + 0.3665191429188092)
                            +  0.042 * Math.sin(3*anomJ-5*anomS + 0.3665191429188092)
                            + -0.036 * Math.sin(anomJ-2*anomS)
                            +  0.022 * Math.cos(anomJ-anomS)
                            +  0.023 * Math.sin(2*anomJ-3*anomS + 0.9075712110370514)
                            + -0.016 * Math.sin(anomJ-5*anomS - 1.2042771838760873)) * MoonOrbit.degToRad;
        double latitude = 0.0;
        return new EclipticCoord(radius, longitude, latitude);
    }
}
