/*
 * Computes the Moon's ecliptic and equatorial position from linearly drifting orbital elements
 * plus series corrections from MoonPerturbations. Phase age, parallax and apparent size are
 * derived from that position.
 */
package com.quanevex.elements.orbits;

import com.quanevex.elements.coords.EclipticCoord;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.spherical.AstroRotations;
import com.quanevex.elements.coords.spherical.SphericalCoord;

public class MoonOrbit {
    final static double degToRad = Math.PI/180.f;
    final static double synodic_period = 29.5305882;

    static OrbitalElements elements = new OrbitalElements(318.0634, .1643573223, .0549, 0.0, 115.3654,
            13.0649929509, 125.1228, -0.0529538083, 5.1454, 0.0, 60.2666);

    public static double synodic_age_days(double time) {
        double elong = MoonOrbit.eclipticPosition(time).longRad() - SunOrbit.eclipticCoord(time).longRad();
        // Adding 1 lifts negative elongations into range before the modulo: elongation -π/2 gives
        // 0.75 × 29.53 ≈ 22.1 days, and +π/2 gives 0.25 × 29.53 ≈ 7.4 days.
        return (1 + elong/Math.PI/2) * MoonOrbit.synodic_period % MoonOrbit.synodic_period;
    }

    public static EclipticCoord eclipticPosition(double time) {
        OrbitalElements.TrueCoord moonCoord = elements.trueCoord(time);

        // Angle within the orbit plane, rotated by the node and inclination into ecliptic
        // longitude and latitude.
        double eclipticLong = moonCoord.v + elements.argumentOfPerihelion_rad(time);
        double lonAscNode = elements.ascendingNode_rad(time);
        SphericalCoord trueEclipticPos = AstroRotations.orbitLonToEcl(eclipticLong, lonAscNode,
                elements.inclination_rad(time));

        double meanAnomaly = elements.meanAnomaly_rad(time);
        double lonPerigee = elements.argumentOfPerihelion_rad(time);
        EclipticCoord eclipticCorrection =
                MoonPerturbations.eclipticCorrection(time, meanAnomaly, lonAscNode, lonPerigee);

        // Perturbations are added after the rotation; the radius correction is in the same units
        // as the semi-major axis.
        return new EclipticCoord(
                moonCoord.r + eclipticCorrection.r(),
                trueEclipticPos.longRad() + eclipticCorrection.longRad(),
                trueEclipticPos.latRad() + eclipticCorrection.latRad());
    }

    public static double horizontal_parallax_deg(double time) {
        double r = MoonOrbit.eclipticPosition(time).r();
        // Small-angle form, 1/r radians expressed in degrees: r = 60 gives about 0.955 degrees.
        return (1/degToRad)/r;
    }

    public static double semidiameter_deg(double time) {
        return 0.2725 * horizontal_parallax_deg(time);
    }

    public static EquatorialCoord eqCoord(double time) {
        EclipticCoord eclcoord = MoonOrbit.eclipticPosition(time);

        double eclObliquity = SunOrbit.ecl_rad(time);
        SphericalCoord eqCoord = AstroRotations.eclToEq(eclcoord, eclObliquity);

        return new EquatorialCoord(eqCoord);
    }

}
