package com.quanevex.celnav.model.sights;

import com.quanevex.celnav.model.CourseKnots;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import java.util.Date;

//
// Fix
//
// Least square fit of the position lines of all sights
//
public class Fix {
    //
    // fixTicket to connect with FixTicket fragment
    //
    // interceptsView to connect with Intercepts TableLayout View
    //
    public static Listener fixTicket, interceptsView;
    public static class Listener {
        public void onNewFix() { /* override */ }
        public void onClearLast() { /* override */ }
    }

    //
    // lastFix and maker
    //
    public static Fix lastFix = null;
    public static void clearLast() {
        lastFix = null;
        if (null != fixTicket)
            fixTicket.onClearLast();
        if (null != interceptsView)
            interceptsView.onClearLast();
    }
    /**
     * Each pass reduces every sight from the previous result and stops once the correction is 10
     * NM or less.
     */
    public static Fix fromAP() {
        Date now = new Date();
        double lat_deg = AssumedPosition.lat_deg(),
                long_deg = AssumedPosition.long_deg();
        int i=0;
        Fix fix;
        // iterate from the assumed position until the correction is small
        do {
            fix = new Fix(lat_deg, long_deg, now, CourseKnots.speedKn(), CourseKnots.courseDeg());
            lat_deg = fix.latDeg;
            long_deg = fix.longDeg;
            ++i;
        }
        while (i < 10 && 10 < fix.d_nm);
        // Ten passes without converging returns null and keeps the previous lastFix.
        if (10 < fix.d_nm)
            return null; // bad fix
        // An RMS intercept above 100 NM is rejected as inconsistent sights.
        if (100.0 < fix.intercept_sigmaNM)
            return null;
        lastFix = fix;
        if (null != fixTicket)
            fixTicket.onNewFix();
        if (null != interceptsView)
            interceptsView.onNewFix();
        return fix;
    }
    //
    // results
    //
    public Date fixDate;
    double speedKnots, courseDeg;
    public double latDeg, longDeg;
    public double d_nm; // size of the last correction
    public double intercept_sigmaNM            ; // ρ
    public double Q  ; // azimuth anisotropy
    public double phi0_rad; // ε = φ_0
    public double ellipseMajorNM, ellipseMinorNM;
    //
    // summed terms over the sights - after the loop these become sample means
    //
    public double A, B, C;
    public double D, E, G;
    //
    // constructor
    //
    public Fix(double startLatDeg, double startLongDeg, Date fixDate, double speedKnots, double courseDeg) {
        this.fixDate = fixDate;
        this.speedKnots = speedKnots;
        this.courseDeg = courseDeg;
        // G is not reset here; it is always recomputed after the sums.
        A = B = C = 0.0;
        D = E = 0.0;

        // azimuth of each sight in radians
        double azimuthRad[] = new double[SightsManager.sightsCount()];

        //
        // sum of squared intercepts
        //
        double r2Sum = 0.0;
        //
        // sums of the normal equation terms
        //  A = Σ cos^2(A_i)
        //  B = Σ cos(A_i)sin(A_i)
        //  C = Σ sin^2(A_i)
        //  D = -Σ p_i cos(A_i)
        //  E = -Σ p_i sin(A_i)
        //
        for (int i=0; i<SightsManager.sightsCount(); i++) {
            // Each sight is advanced to the fix time along the set course and speed before
            // reduction.
            InterpolatedReduction reduction = new InterpolatedReduction(SightsManager.sights.get(i), fixDate, startLatDeg, startLongDeg, speedKnots, courseDeg);
            // azimuth in radians
            azimuthRad[i] = reduction.azimuth_deg * degRad;
            double cos_a = Math.cos(azimuthRad[i]), sin_a = Math.sin(azimuthRad[i]);
            A += cos_a * cos_a;
            B += cos_a * sin_a;
            C += sin_a * sin_a;
            // error sums
            D -= reduction.intercept_nm * cos_a;
            E -= reduction.intercept_nm * sin_a;
            // error sums
            r2Sum += reduction.intercept_nm * reduction.intercept_nm;
        }
        //
        // sample mean values for matrix elements
        //
        double nSights = SightsManager.sightsCount();
        A /= nSights;
        B /= nSights;
        C /= nSights;
        D /= nSights;
        E /= nSights;
        // The tiny offset keeps G nonzero when all azimuths are equal or opposite, but then the
        // corrections become very large.
        G = A*C - B*B + 1.0e-10;
        //
        // orientation of the principal axis of the azimuth distribution
        //
        phi0_rad = 0.5 * Math.atan(2.0*B/(A - C));
        Q = 0.0;
        for (int i=0; i<SightsManager.sightsCount(); i++) {
            Q += Math.cos( 2*(azimuthRad[i] - phi0_rad) );
        }
        Q =  Q / nSights;
        // Rotating the axis a quarter turn flips the sign of each cos term, so Q becomes positive.
        if (Q < 0.0) {
            Q *= -1.0;
            phi0_rad += Math.PI/2;
        }
        //
        // rms of the intercepts
        //
        intercept_sigmaNM = Math.sqrt( r2Sum/nSights ) ;
        //
        // ellipse semimajor, minor
        //
        ellipseMajorNM = intercept_sigmaNM * Math.sqrt(2.0/nSights/(1-Q));
        ellipseMinorNM = intercept_sigmaNM * Math.sqrt(2.0/nSights/(1+Q));
        // Scales for the small sample, sqrt(n/(n-1)); with 3 sights about 1.22.
        if (1.0 < nSights) {
            ellipseMajorNM *= Math.sqrt(nSights/(nSights-1.0));
            ellipseMinorNM *=  Math.sqrt(nSights/(nSights-1.0));
        }
        //
        // the mean values for error correction are in NM, need deg here
        //
        D /= 60.0;
        E /= 60.0;
        //
        // solve for the north and east corrections in degrees
        //
        double Δlat_deg = ( C*D - B*E )/G,
               Δdep_deg = ( A*E - B*D )/G;
        //
        // distance of the corrected position from the starting position
        //
        d_nm = 60.0 * Math.sqrt( Δlat_deg*Δlat_deg + Δdep_deg*Δdep_deg );
        //
        // set lat and long for new assumed position -
        //
        double Δlong_deg = Δdep_deg / (1e-10 + Math.cos(startLatDeg * Math.PI/180));
        latDeg = startLatDeg + Δlat_deg;
        // A latitude past a pole is folded back; for example 91 becomes 89. The longitude is not
        // shifted by 180.
        if (latDeg > 90.0)
            latDeg = 180.0 - latDeg;
        if (latDeg < -90.0)
            latDeg = -180.0 - latDeg;
        longDeg = startLongDeg + Δlong_deg;
        while (longDeg > 180.0)
            longDeg -= 360;
        while (longDeg < -180.0)
            longDeg += 360;
    }
    //
    // sight reductions advanced with time
    //
    class InterpolatedReduction extends Reduction {
        //
        // estimate by linear interpolation of latitude and longitude motion over time assuming constant velocity
        //
        double dT_hrs;
        double interpolatedLatDeg, interpolatedLongDeg;
        InterpolatedReduction(Sight sight, Date fixDate, double startLatDeg, double startLongDeg, double speedKn, double courseDeg) {
            // Hours from the fix time to the sight; negative for sights taken before the fix.
            dT_hrs = (AstroTimeFormatUtils.dateFromTimeStamp(sight.timestamp).getTime() - fixDate.getTime())/3600000.0;
            interpolatedLatDeg = startLatDeg + dT_hrs * (speedKn/60.0) * Math.cos(courseDeg*degRad);
            // Longitude is not wrapped here, so positions near the antimeridian may pass 180.
            interpolatedLongDeg = startLongDeg + dT_hrs * (speedKn/60.0) * Math.sin(courseDeg*degRad) / Math.cos(startLatDeg*degRad);
            // The latitude is passed in radians but the longitude in degrees.
            Reduction reduction = sight.reduction(interpolatedLatDeg*degRad, interpolatedLongDeg);

            intercept_nm = reduction.intercept_nm;
            azimuth_deg = reduction.azimuth_deg;
            Hc_deg = reduction.Hc_deg;
        }
    }
    //
    // descriptor strings
    //
    final double degRad = Math.PI/180.0;
    public String azRating() {
        String ratingString = "good";
        // Low Q means well spread azimuths and a rounder error ellipse.
        if ( Q < 0.5 )
            ratingString = "good";
        else if ( Q < 0.8 )
            ratingString = "middling";
        else
            ratingString = "poor";
    return ratingString;
    }
}
