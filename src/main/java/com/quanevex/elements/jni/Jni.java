/*
 * Bridges the star catalog and sky view to a native library loaded when the class initializes.
 * Callers reserve sequential ids with createCatalogId and register bodies through the native
 * append methods, then call closeCatalog, which sizes the shared visibility and screenCoords
 * arrays to the final count. Each frameUpdate hands those arrays, with the current sidereal time,
 * observer position, camera direction and screen bounds, to native code that fills them in place.
 * Single-body lookups wrap the small arrays returned by native code in coordinate objects.
 */
package com.quanevex.elements.jni;

import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

public class Jni {
    /**
     * Count of reserved ids and also the next id to hand out; closeCatalog and frameUpdate use it
     * as the body count.
     */
    public static int catalogBodiesTot;
    /**
     * Null until closeCatalog runs, then one entry per catalog id, filled by native code on each
     * frameUpdate.
     */
    public static int[] visibility;
    private static boolean catalogClosed;
    public static double[] screenCoords; // x, y  x 2 * catalogBodiesTot elements in total
    /**
     * Both stay 0.0 until setScreenBounds is called, so it must run before the first frameUpdate.
     */
    static double screenWidth;
    static double screenHeight;

    static {
        System.loadLibrary("native-lib");
    }

    public static void setScreenBounds(double width, double height) {
        screenWidth = width;
        screenHeight = height;
    }

    public static int createCatalogId() {
        // Post-increment: three calls return 0, 1 and 2 and leave the total at 3.
        return catalogBodiesTot++;
    }

    public static void closeCatalog() {
        // Sized from the count at this moment, so ids reserved after closing fall outside both
        // arrays.
        screenCoords = new double[2 * catalogBodiesTot];
        visibility = new int[catalogBodiesTot];
        catalogClosed = true;
    }

    public static EquatorialCoord getConstellationStarEqCoord(int stId, Date t) {
        // The Date is turned into a J2000 day count before the native call.
        double[] st = getConstellationStarEqCoord(stId, AstroTimeFormatUtils.j2000(t));
        return new EquatorialCoord(st[0], st[1]);
    }

    public static void frameUpdate() {
        updateScreenCoords(catalogBodiesTot, visibility, screenCoords,
                FrameRealTime.gst_hrs(),
                AssumedPosition.lat_rad(), AssumedPosition.long_deg(),
                SextantCamera.lookAtCoord.azRad(), SextantCamera.lookAtCoord.altRad(),
                SextantCamera.projR(), screenWidth, screenHeight,
                StarsCatalog.getMag100cutoff());
    }

    public static HorizonCoord horizonCoord(int stId) {
        double[] st = getHorizonCoord(stId, FrameRealTime.gst_hrs(),
                AssumedPosition.lat_rad(), AssumedPosition.long_deg());
        return new HorizonCoord(st[0], st[1]);
    }

    public static native void appendConstellationLabel(int catalogId, double eqRa_rad, double eqDec_rad);

    public static native void appendStar(int catalogId, double eqRa_rad, double eqDec_rad,
                                         int mag100, double dRA_masyr, double dDec_masyr,
                                         boolean isNavTagged);

    static native double[] getConstellationStarEqCoord(int stId, double j2000Day);

    private static native double[] getHorizonCoord(int stId,
                                                   double gst_h, double lat_rad, double long_deg);

    private static native void updateScreenCoords(int celObjTot, int[] visibility, double[] screenCoords,
                                                  double gst_h, double lat_rad, double long_deg,
                                                  double camera_az_rad, double camera_alt_rad,
                                                  double projR, double screenWidth, double screenHeight,
                                                  int mag100cutoff);

    public static native void pnReduceCatalog(double dayTD);
}
