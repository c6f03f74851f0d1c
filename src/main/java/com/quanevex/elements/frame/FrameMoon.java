/*
 * Keeps the Moon's equatorial position, phase and bright-limb angle as shared static state.
 * frameUpdate recomputes the position only when eqCoordNeedsUpdate is set, re-projects it every
 * frame, and sends the listener the synodic age truncated to whole days, e.g. 14.9 becomes 14.
 */
package com.quanevex.elements.frame;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.orbits.MoonOrbit;
import com.quanevex.elements.orbits.SunOrbit;

public class FrameMoon {

    static boolean mIsInCrosshair = false;

    public static Listener listener;

    /**
     * Sits at RA 0, Dec 0 until the first updateEqCoord replaces it.
     */
    public static FrameEquatorialCoord eqCoord = new FrameEquatorialCoord();
    public static boolean eqCoordNeedsUpdate = true;
    public static double xi_deg = 0.0;
    public static double phase = 0.;

    public static void frameUpdate() {

        if (eqCoordNeedsUpdate) {
            updateEqCoord();
        }

        eqCoord.updateMappings();

        if (listener != null) {
            int age = (int) MoonOrbit.synodic_age_days(FrameRealTime.j2000());
            listener.onFrameMoonEqCoordUpdated(age);
        }
    }

    static void updateEqCoord() {
        double j2000 = FrameRealTime.j2000();
        eqCoord = new FrameEquatorialCoord(MoonOrbit.eqCoord(j2000));
        eqCoordNeedsUpdate = false;
        EquatorialCoord sun = SunOrbit.eqCoord(j2000);
        double deltaRa = sun.ra_rads() - eqCoord.ra_rads();
        // Example: an RA difference of π gives 1, π/2 gives 0.5, and 0 gives 0.
        phase = (1-Math.cos(deltaRa))/2.; // illuminated fraction from the sun-moon RA difference
        // position angle of the bright limb
        double num = Math.sin(deltaRa)*sun.cosDec;
        double den = eqCoord.cosDec * sun.sinDec - eqCoord.sinDec * sun.cosDec * Math.cos(deltaRa);
        // atan2 keeps this angle within ±180° once it is converted to degrees below.
        double sunXi = Math.atan2(num, den);
        xi_deg = sunXi * 57.295779513082321;
    }

    public static double screenProjectedTiltCorrection_deg() {
        if (eqCoord.toScreenCoord != null) {
            // Projects a point 0.1 rad north of the Moon and returns the screen angle of the
            // vector from that point to the Moon; e.g. Moon (100,100) and probe (100,90) give
            // atan2(10,0) = 90°, and a missing projection yields 0.
            FrameEquatorialCoord tiltProjector = new FrameEquatorialCoord(eqCoord.ra_rads(), eqCoord.decRad + .1);
            tiltProjector.updateMappings();
            if (tiltProjector.toScreenCoord != null) {
                double x = eqCoord.toScreenCoord.x - tiltProjector.toScreenCoord.x;
                double y = eqCoord.toScreenCoord.y - tiltProjector.toScreenCoord.y;
                return Math.atan2(y, x) * 57.295779513082321;
            }
        }
        return 0.0;
    }

    public static void setIsInCrosshair(boolean inCrosshair) {
        if (mIsInCrosshair != inCrosshair) {
            mIsInCrosshair = inCrosshair;
            if (listener != null) {
                listener.onFrameMoonCrosshair(mIsInCrosshair);
            }
        }
    }

    public interface Listener {
        void onFrameMoonEqCoordUpdated(int ageInDays);
        void onFrameMoonCrosshair(boolean inCrosshair);
    }
}
