/*
 * Samples the system clock once per frame and derives the UT hours, sidereal hours and j2000 value
 * that the other frame classes read. Each call notifies the listener and counts frames; every
 * 2000th call flags the sun, moon and planets for recomputation and returns true.
 */
package com.quanevex.elements.frame;

import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import java.util.Date;

public class FrameRealTime {

    public static Date currentTime = new Date();
    public static double ut_hrs = 0.0;
    private static double gst_hrs = 0.0;
    private static double mJ2000 = 0.0;

    public static Listener listener = null;

    static int frameCount = 0;
    static int offset = 0;

    public static double j2000() {
        return mJ2000;
    }

    public static void spool(double val) {
        offset = (int)(offset + val*100000.0);
    }

    public static double gst_hrs() { return gst_hrs; }

    public static boolean frameUpdate() {

        currentTime = new Date();

        ut_hrs = AstroTimeFormatUtils.ut_hrs(currentTime);
        gst_hrs = AstroTimeFormatUtils.gst_hrs(currentTime);
        mJ2000 = AstroTimeFormatUtils.j2000(currentTime);

        if (listener != null) {
            listener.onFrameRealTimeUpdated();
        }

        // every 2000 frames the sun, moon and planets recompute their positions
        if ((++frameCount % 2000.0) == 0.0) {
            // The counter is pre-incremented, so the first flagged call is the 2000th, then the
            // 4000th and so on.
            updateFrameBodies();
            return true;
        }

        return false;
    }

    /**
     * Only sets flags; each body recomputes on its own next frameUpdate, reading j2000 from here.
     */
    public static void updateFrameBodies() {
        FrameSun.eqCoordNeedsUpdate = true;
        FrameMoon.eqCoordNeedsUpdate = true;
        FramePlanets.eqCoordsNeedUpdate = true;
    }

    public static double getUt_hrs() {
        return ut_hrs;
    }

    public interface Listener {
        void onFrameRealTimeUpdated();
    }
}
