package com.quanevex.elements.coords;

import com.quanevex.elements.coords.spherical.SphericalCoord;

public class EclipticCoord extends SphericalCoord {

    final static double degPerRad = 180/Math.PI;

    public double lambdaDeg() {
        return longRad() * degPerRad;
    }

    public double betaDeg() {
        return latRad() * degPerRad;
    }

    /**
     * Scales the unit-sphere vector by radius after super builds it, so x, y, z and r stay
     * consistent.
     */
    public EclipticCoord(double radius, double lambdaRad, double betaRad) {
        super(lambdaRad, betaRad);
        // super handles x, y, z values on the unit sphere, scale them by the radius
        this.mR = radius;
        // The superclass leaves mR at 1 and x, y, z on the unit sphere; each must be scaled here.
        this.x *= radius;
        this.y *= radius;
        this.z *= radius;
    }
}
