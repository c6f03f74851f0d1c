/*
 * Shared orbit instances; the Jupiter and Saturn corrections read each other's mean anomaly
 * through these fields.
 */
package com.quanevex.elements.orbits;

public class PlanetOrbits {
    public static PlanetOrbit mars = new MarsOrbit();
    public static PlanetOrbit venus = new VenusOrbit();
    public static PlanetOrbit jupiter = new JupiterOrbit();
    public static PlanetOrbit saturn = new SaturnOrbit();
}
