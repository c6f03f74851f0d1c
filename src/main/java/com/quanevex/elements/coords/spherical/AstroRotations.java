package com.quanevex.elements.coords.spherical;

public class AstroRotations {

    // rotates ecliptic coords about the x axis by the obliquity to get equatorial coords
    public static SphericalCoord eclToEq(SphericalCoord eclipticCoords, double obliquityRad ) {
        return SphericalTransformUtils.rotate(new SphericalTransformUtils.RotX(obliquityRad), eclipticCoords);
    }

    // maps a longitude on the orbital plane to ecliptic coords
    public static SphericalCoord orbitLonToEcl(double identityLon, double arcLonRad, double orbitIncRad) {
        return SphericalTransformUtils.rotate(
                // polar z rotation ... polar x rotation
                SphericalTransformUtils.mult(
                        new SphericalTransformUtils.RotZ(arcLonRad),
                        new SphericalTransformUtils.RotX(orbitIncRad)),
                new SphericalCoord(identityLon, 0.0) // lat is zero, z component is = 0
        );
    }
}
