/*
 * Sets Mars's orbital elements and flags them so trueCoord refines the eccentric anomaly with
 * Newton steps.
 */
package com.quanevex.elements.orbits;

class MarsOrbit extends PlanetOrbit {
    MarsOrbit() {
        elements = new OrbitalElements(286.5016, 2.92961E-5, .093405, 2.516E-9, 18.6021,
                .5240207766, 49.5574, 2.11081E-5, 1.8497, -1.78E-8, 1.523688);
        elements.highEccentricity = true;
    }
}
