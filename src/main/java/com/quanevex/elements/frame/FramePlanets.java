/*
 * Holds four named planets, each with a frame coordinate that is refreshed from its orbit when
 * eqCoordsNeedUpdate is set and re-projected every frame.
 */
package com.quanevex.elements.frame;

import com.quanevex.elements.orbits.PlanetOrbits;

public class FramePlanets {

    public static class FramePlanet {
        public FrameEquatorialCoord eqCoord = new FrameEquatorialCoord();
        public String name;

        public FramePlanet(String planetName) {
            this.name = planetName;
        }
    }

    static FramePlanet venus = new FramePlanet("Venus");
    static FramePlanet mars = new FramePlanet("Mars");
    static FramePlanet saturn = new FramePlanet("Saturn");
    static FramePlanet jupiter = new FramePlanet("Jupiter");

    /**
     * The array shares the four FramePlanet objects, so when frameUpdate replaces their eqCoord
     * fields the change is visible through it.
     */
    public static FramePlanet[] planets = new FramePlanet[] {venus, mars, saturn, jupiter};

    public static boolean eqCoordsNeedUpdate = true;

    public static void frameUpdate() {
        if (eqCoordsNeedUpdate) {

            // All four use the same stored j2000, since FrameRealTime changes it only in its own
            // frameUpdate.
            venus.eqCoord    = new FrameEquatorialCoord(PlanetOrbits.venus.eqCoord(FrameRealTime.j2000()));
            mars.eqCoord     = new FrameEquatorialCoord(PlanetOrbits.mars.eqCoord(FrameRealTime.j2000()));
            saturn.eqCoord   = new FrameEquatorialCoord(PlanetOrbits.saturn.eqCoord(FrameRealTime.j2000()));
            jupiter.eqCoord  = new FrameEquatorialCoord(PlanetOrbits.jupiter.eqCoord(FrameRealTime.j2000()));

            eqCoordsNeedUpdate = false;
        }
        for (FramePlanet p : planets) {
            // Mapping runs every frame because sidereal time keeps moving even when the orbits are
            // not refreshed.
            p.eqCoord.updateMappings();
        }
    }
}
