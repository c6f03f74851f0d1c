/*
 * Sets Venus's orbital elements; it keeps the default zero correction and single-step anomaly.
 */
package com.quanevex.elements.orbits;

class VenusOrbit extends PlanetOrbit {
    VenusOrbit() {
        elements = new OrbitalElements(54.891, 1.38374E-5, .006773, -1.302E-9, 48.0052,
               1.6021302244, 76.6799, 2.4659E-5, 3.3946, 2.75E-8, 0.72333);
    }
}
