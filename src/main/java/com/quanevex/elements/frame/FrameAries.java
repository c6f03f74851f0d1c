/*
 * Tracks the equatorial point at RA 0, Dec 0 as shared static state: frameUpdate re-projects it
 * and notifies the single listener, and crosshair changes reach the listener only when the flag
 * actually flips.
 */
package com.quanevex.elements.frame;

public class FrameAries {

    static boolean mIsInCrosshair = false;

    public static Listener listener = null;

    public static FrameEquatorialCoord eqCoord = new FrameEquatorialCoord(0.0, 0.0);

    public static void frameUpdate() {
        eqCoord.updateMappings();
        if (listener != null) {
            listener.onFrameGSTUpdate();
        }
    }

    public static void setIsInCrosshair(boolean isInCrosshair) {
        if (mIsInCrosshair != isInCrosshair) {
            mIsInCrosshair = isInCrosshair;
            if (listener != null) {
                listener.onFrameAriesCrosshair(isInCrosshair);
            }
        }
    }

    public interface Listener {
        void onFrameGSTUpdate();
        void onFrameAriesCrosshair(boolean isInCrosshair);
    }
}
