/*
 * Keeps the Sun's position and a daylight level as shared static state. frameUpdate refreshes the
 * position when flagged, re-projects it, then derives daylight from the altitude; the twilight
 * checks read the same altitude, and the listener receives the formatted declination and equation
 * of time only when the position is recomputed.
 */
package com.quanevex.elements.frame;

import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.orbits.SunOrbit;

public class FrameSun {

    public static FrameEquatorialCoord eqCoord = new FrameEquatorialCoord();

    public static boolean eqCoordNeedsUpdate = true;

    // 0 .. 0.5, rises as the sun climbs above the horizon
    public static double daylight = 0.;

    public static Listener listener = null;

    final static double nTwilightDelAlt_rad = 0.20943951023931953; // 12 degrees
    final static double cTwilightDelAlt_rad = 0.10471975511965977; // 6 degrees
    public final static double horizonOffset_rad = 0.01454441043328608; // 50 minutes arc

    static boolean mIsInCrosshair = false;

    public static void frameUpdate() {

        if (eqCoordNeedsUpdate) {
            updateEqCoord();
        }
        eqCoord.updateMappings();

        // Logistic in altitude: 0 rad gives 0.25, 0.3 rad about 0.476, and -0.3 rad about 0.024;
        // it relies on updateMappings above having set toHorizonCoord.
        daylight = 0.5f/((float)Math.exp(eqCoord.toHorizonCoord.altRad()*-10.)+1);
    }

    public static boolean isNauticalTwilight() {
        // Returns false before the first frameUpdate, when no horizon coordinate exists yet.
        if (eqCoord.toHorizonCoord == null) { return false; }
        double altitudeRad = eqCoord.toHorizonCoord.altRad();
        // True only strictly between 12° and 6° below the horizon.
        return (((altitudeRad + cTwilightDelAlt_rad) < 0.) &&
                ((altitudeRad + nTwilightDelAlt_rad) > 0.));
    }

    public static boolean isCivilTwilight() {
        if (eqCoord.toHorizonCoord == null) { return false; }
        double altitudeRad = eqCoord.toHorizonCoord.altRad();
        // True only strictly between 6° below and 50 arc minutes below the horizon.
        return (((altitudeRad + horizonOffset_rad) < 0.) &&
                ((altitudeRad + cTwilightDelAlt_rad) > 0.));
    }

    static void updateEqCoord() {
        eqCoord = new FrameEquatorialCoord(SunOrbit.eqCoord(FrameRealTime.j2000()));
        eqCoordNeedsUpdate = false;

        if (listener != null) {
            // Computed only when a listener exists, from the sidereal time, the new RA and the UT
            // hours.
            double eot_t_min = AstroLib.eqnOfTime_tmin(
                    FrameRealTime.gst_hrs(), eqCoord.ra_hrs, FrameRealTime.getUt_hrs());

            listener.onFrameSunEqCoordUpdated(
                    AngleFormatUtils.latToString_degMin(eqCoord.decRad*180/Math.PI),
                    eot_t_min);
        }
    }

    public static void setIsInCrosshair(boolean isInCrosshair) {
        if (mIsInCrosshair != isInCrosshair) {
            mIsInCrosshair = isInCrosshair;
            if (listener != null) {
                listener.onFrameSunCrosshair(mIsInCrosshair);
            }
        }
    }

    public interface Listener {
        void onFrameSunEqCoordUpdated(String bodyPositionString, double eot_tmin);
        void onFrameSunCrosshair(boolean isInCrosshair);
    }
}
