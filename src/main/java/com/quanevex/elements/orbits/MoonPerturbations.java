/*
 * Holds periodic series that correct the Moon's ecliptic longitude, latitude and distance.
 * eclipticCorrection builds four fundamental angles from the Moon's elements and the Sun's.
 * delLambda_rad and delBeta_rad then sum sine terms over their tables and convert the totals to
 * radians. MoonOrbit.eclipticPosition adds the returned values to its unperturbed position.
 */
package com.quanevex.elements.orbits;

import com.quanevex.elements.coords.EclipticCoord;

class MoonPerturbations {
    /**
     * Each term multiplies D, Ms, Mm and F by its integer factors and scales the sine by an
     * amplitude in millionths of a degree: the first term swings ±1.274027 degrees with argument
     * 2D − Mm.
     */
    static Term[] lambdaTerms = {
            new Term(2.f,0.f,-1.f,0.f,1274027.f),
            new Term(2.f,0.f,0.f,0.f,658314.f),
            new Term(0.f,1.f,0.f,0.f,-185116.f),
            new Term(2.f,0.f,-2.f,0.f,58793.f),
            new Term(2.f,-1.f,-1.f,0.f,57066.f),
            new Term(2.f,0.f,1.f,0.f,53322.f),
            new Term(2.f,-1.f,0.f,0.f,45758.f),
            new Term(0.f,1.f,-1.f,0.f,-40923.f),
            new Term(1.f,0.f,0.f,0.f,-34720.f),
            new Term(0.f,1.f,1.f,0.f,-30383.f),
            new Term(2.f,0.f,0.f,-2.f,15327.f),
            new Term(4.f,0.f,-1.f,0.f,10675.f),
            new Term(0.f,0.f,3.f,0.f,10034.f),
            new Term(4.f,0.f,-2.f,0.f,8548.f)
    };

    /**
     * Latitude series in the same form and units as lambdaTerms; every entry carries an odd F
     * factor.
     */
    static Term[] betaTerms = {
            new Term(2.f,0.f,0.f,-1.f,173237.f),
            new Term(2.f,0.f,-1.f,1.f,55413.f),
            new Term(2.f,0.f,-1.f,-1.f,46271.f),
            new Term(2.f,0.f,0.f,1.f,32573.f),
            new Term(0.f,0.f,2.f,1.f,17198.f),
            new Term(2.f,0.f,1.f,-1.f,9266.f),
            new Term(0.f,0.f,2.f,-1.f,8822.f),
            new Term(2.f,-1.f,0.f,-1.f,8216.f),
            new Term(2.f,0.f,1.f,1.f,4200.f),
            new Term(2.f,1.f,0.f,-1.f,-3359.f),
            new Term(2.f,-1.f,-1.f,1.f,2463.f),
            new Term(2.f,-1.f,0.f,1.f,2211.f),
            new Term(2.f,-1.f,-1.f,-1.f,2065.f),
            new Term(0.f,1.f,-1.f,-1.f,-1870.f),
            new Term(4.f,0.f,-1.f,-1.f,1828.f),
            new Term(0.f,1.f,0.f,1.f,-1794.f),
            new Term(0.f,1.f,-1.f,1.f,-1565.f),
            new Term(1.f,0.f,0.f,1.f,-1491.f),
            new Term(0.f,1.f,1.f,1.f,-1475.f),
            new Term(0.f,1.f,1.f,-1.f,-1410.f),
            new Term(0.f,1.f,0.f,-1.f,-1344.f),
            new Term(1.f,0.f,0.f,-1.f,-1335.f),
            new Term(0.f,0.f,3.f,1.f,1107.f),
            new Term(4.f,0.f,0.f,-1.f,1021.f),
            new Term(4.f,0.f,-1.f,1.f,833.f),
            new Term(0.f,0.f,1.f,-3.f,777.f),
            new Term(4.f,0.f,-2.f,1.f,671.f),
            new Term(2.f,0.f,0.f,-3.f,607.f),
            new Term(2.f,0.f,2.f,-1.f,596.f),
            new Term(2.f,-1.f,1.f,-1.f,491.f),
            new Term(2.f,0.f,-2.f,1.f,-451.f),
            new Term(0.f,0.f,3.f,-1.f,439.f),
            new Term(2.f,0.f,2.f,1.f,422.f),
            new Term(2.f,0.f,-3.f,-1.f,421.f),
            new Term(2.f,1.f,-1.f,1.f,-366.f),
            new Term(2.f,1.f,0.f,1.f,-351.f),
            new Term(4.f,0.f,0.f,1.f,331.f),
            new Term(2.f,-1.f,1.f,1.f,315.f),
            new Term(2.f,-2.f,0.f,-1.f,302.f),
            new Term(0.f,0.f,1.f,3.f,-283.f),
            new Term(2.f,1.f,1.f,-1.f,-229.f),
            new Term(1.f,1.f,0.f,-1.f,223.f),
            new Term(1.f,1.f,0.f,1.f,223.f),
            new Term(0.f,1.f,-2.f,-1.f,-220.f),
            new Term(2.f,1.f,-1.f,-1.f,-220.f),
            new Term(1.f,0.f,1.f,1.f,-185.f),
            new Term(2.f,-1.f,-2.f,-1.f,181.f),
            new Term(0.f,1.f,2.f,1.f,-177.f),
            new Term(4.f,0.f,-2.f,-1.f,176.f),
            new Term(4.f,-1.f,-1.f,-1.f,166.f),
            new Term(1.f,0.f,1.f,-1.f,-164.f),
            new Term(4.f,0.f,1.f,-1.f,132.f),
            new Term(1.f,0.f,-1.f,-1.f,-119.f),
            new Term(4.f,-1.f,0.f,-1.f,115.f),
            new Term(2.f,-2.f,0.f,1.f,107.f)
    };

    public static double delLambda_rad(double D, double Ms, double Mm, double F) {
        double delLam = 0;
        for(Term t : lambdaTerms)
            delLam += t.coeffSumArg * Math.sin(D * t.coeffD + Ms * t.coeffMs + Mm * t.coeffMm + F * t.coeffF);

        // The sum is in millionths of a degree, so it is converted to degrees and then radians; a
        // sum of 1,000,000 becomes about 0.01745 radians.
        return delLam * Math.PI/180 / 1e6;
    }

    public static double delBeta_rad(double D, double Ms, double Mm, double F) {
        double delBet = 0;
        for(Term t : betaTerms)
            delBet += t.coeffSumArg * Math.sin(D * t.coeffD + Ms * t.coeffMs + Mm * t.coeffMm + F * t.coeffF);

        return delBet * Math.PI/180 / 1e6;
    }

    /**
     * One series entry: integer multipliers of D, Ms, Mm and F, plus the sine amplitude in
     * coeffSumArg.
     */
    static class Term {
        Term(double D, double Ms, double Mm, double F, double arg) {
            coeffD = D;
            coeffMs = Ms;
            coeffMm = Mm;
            coeffF = F;
            coeffSumArg = arg;
        }

        double coeffD;
        double coeffMs;
        double coeffMm;
        double coeffF;
        double coeffSumArg;
    }

    static EclipticCoord eclipticCorrection(double time, double meanAnomaly, double lonAscNode, double lonPerigee) {

        // Sun's mean anomaly; adding its perihelion angle gives the Sun's mean longitude because
        // the Sun's node is zero.
        double Ms = SunOrbit.meanAnomaly_rad(time);
        double periStar = Ms + SunOrbit.argumentOfPerihelion_rad(time);
        // Moon mean longitude: mean anomaly plus perigee angle plus node.
        double Lm = meanAnomaly + lonPerigee + lonAscNode;

        // D is the Moon's mean elongation from the Sun, Mm its mean anomaly, and F its angle from
        // the ascending node.
        double D = Lm-periStar;
        double Mm = meanAnomaly;
        double F = Lm - lonAscNode;

        double delLam = delLambda_rad(D, Ms, Mm, F);
        double delBet = delBeta_rad(D, Ms, Mm, F);
        // In the units of the orbit radius it is added to; with D = 0 and Mm = 0 it is −0.58 −
        // 0.46 = −1.04.
        double delR = -0.58*Math.cos(2*D-Mm) + -0.46 * Math.cos(2*D);

        // Argument order is radius, longitude, latitude, matching how MoonOrbit reads r(),
        // longRad() and latRad().
        return new EclipticCoord(delR, delLam, delBet);
    }
}
