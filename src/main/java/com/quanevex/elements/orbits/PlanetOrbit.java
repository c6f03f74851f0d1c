package com.quanevex.elements.orbits;

import com.quanevex.elements.coords.EclipticCoord;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.spherical.AstroRotations;
import com.quanevex.elements.coords.spherical.SphericalCoord;
import com.quanevex.elements.coords.spherical.SphericalTransformUtils;

public class PlanetOrbit {
    OrbitalElements elements;

    // no perturbation by default; overridden by planets that need a correction
    EclipticCoord eclipticCorrection(double time) {
        return new EclipticCoord(0, 0, 0);
    }

    double meanAnomaly_rad(double time) {
        return elements.meanAnomaly_rad(time);
    }

    EclipticCoord heliocentricEclipticPosition(double time) {
        OrbitalElements.TrueCoord planetCoord = elements.trueCoord(time);

        // the longitude in the orbital plane is rotated by the ascending node
        // and the inclination to get the position in ecliptic coords
        double eclipticLong = planetCoord.v + elements.argumentOfPerihelion_rad(time);
        double lonAscNode = elements.ascendingNode_rad(time);
        SphericalCoord trueEclipticPos = AstroRotations.orbitLonToEcl(eclipticLong, lonAscNode,
                elements.inclination_rad(time));

        EclipticCoord eclipticCorrection = eclipticCorrection(time);
        // The radius is taken unchanged from the orbit, and only longitude and latitude get the
        // correction.
        return new EclipticCoord(
                planetCoord.r,
                trueEclipticPos.longRad() + eclipticCorrection.longRad(),
                trueEclipticPos.latRad() + eclipticCorrection.latRad());
    }

    public EquatorialCoord eqCoord(double time) {
        EclipticCoord planetCoord = heliocentricEclipticPosition(time);

        // switch to geocentric coords
        SphericalCoord gcEclCoords = SphericalTransformUtils.translate(
                planetCoord, SunOrbit.eclipticCoord(time));

        double eclObliquity = SunOrbit.ecl_rad(time);
        SphericalCoord eqCoord = AstroRotations.eclToEq(gcEclCoords, eclObliquity);

        return new EquatorialCoord(eqCoord);
    }
}
