/*
 * Gives Saturn its orbital elements and a perturbation of longitude and latitude driven by the
 * mean anomalies of Jupiter and Saturn.
 */
package com.quanevex.elements.orbits;

import com.quanevex.elements.coords.EclipticCoord;

class SaturnOrbit extends PlanetOrbit {
    SaturnOrbit() {
        elements = new OrbitalElements(339.3939, 2.97661E-5, .055546, -9.499E-9, 316.967,
                .0334442282, 113.6634, 2.3898E-5, 2.4886, -1.081E-7, 9.55475);
   }

    @Override
    EclipticCoord eclipticCorrection(double time) {
        double J = PlanetOrbits.jupiter.meanAnomaly_rad(time);
        double S = PlanetOrbits.saturn.meanAnomaly_rad(time);

        double radius = 0.0;
        // Amplitudes are in degrees, converted at the end; the largest, 0.812, is about 0.0142
        // radians.
        double longitude = (  0.812 * Math.sin(2*J-5*S - 1.1798425743481666)
                            + -0.229 * Math.cos(2*J-4*S - 0.03490658503988659)
                            +  0.119 * Math.sin(J-2*S - 0.05235987755982989)
                            +  0.046 * Math.sin(2*J-6*S - 1.2042771838760873)
                            +  0.014 * Math.sin(J-3*S + 0.5585053606381855)) * MoonOrbit.degToRad;
        // The radius correction stays zero, and PlanetOrbit reads only the angular parts.
        double latitude =   (  -0.02 * Math.cos(2*J-4*S - 0.03490658503988659)
                            +  0.018 * Math.sin(2*J-6*S - 0.8552113334772214)) * MoonOrbit.degToRad;
        return new EclipticCoord(radius, longitude, latitude);
    }
}
