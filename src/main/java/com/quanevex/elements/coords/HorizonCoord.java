/*
 * Treats a unit-sphere coordinate as azimuth (longitude) and altitude (latitude), with getters in
 * radians or degrees and setters that change one angle and recompute the Cartesian components from
 * it.
 */
package com.quanevex.elements.coords;

import com.quanevex.elements.coords.spherical.SphericalCoord;

public class HorizonCoord extends SphericalCoord {

    final double degPerRad = 180/Math.PI;
    final double two_pi = 2*Math.PI;

    public HorizonCoord() {
        super();
    }

    public HorizonCoord(double azimuthRad, double altitudeRad) {
        // coordinates on horizontal radius === 1.0
        super(azimuthRad, altitudeRad);
    }

    public double azRad() {
        return this.longRad();
    }

    public double altRad() {
        return this.latRad();
    }

    public double altDeg() {
        return this.latRad() * degPerRad;
    }

    public double azimuthDeg() {
        return this.longRad() * degPerRad;
    }

    public void setAzimuthRad(double AzRad) {
        // Adding 2π before % keeps any input from -2π upward in [0, 2π), e.g. -π/2 becomes 3π/2; z
        // is left alone because it depends only on altitude.
        long_rad = (two_pi + AzRad) % two_pi;
        x = Math.cos(long_rad) * Math.cos(lat_rad);
        y = Math.sin(long_rad) * Math.cos(lat_rad);
    }

    public void setAltitudeRad(double AltRad) {
        lat_rad = AltRad; // +/- pi/2
        x = Math.cos(long_rad) * Math.cos(lat_rad);
        y = Math.sin(long_rad) * Math.cos(lat_rad);
        z = Math.sin(lat_rad);
    }
}
