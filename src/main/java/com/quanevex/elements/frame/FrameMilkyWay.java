/*
 * Precomputes points on the galactic equator, plus the galactic centre, as equatorial coordinates
 * at class load, then re-projects them all each frame.
 */
package com.quanevex.elements.frame;

public class FrameMilkyWay {

    static final int pts_tot = 10;
    public static final FrameEquatorialCoord galacticCenter = galacticToEquatorial(0.0, 0.0);
    /**
     * Eleven entries for ten steps: longitudes 0° and 360° coincide, which closes the loop.
     */
    public static final FrameEquatorialCoord[] pts = new FrameEquatorialCoord[pts_tot+1];

    static {
        for (int i=0; i<=pts_tot; i++) {
            // The integer arithmetic is exact here because 360 divides evenly by 10, e.g. i=3
            // gives 108°.
            pts[i] = galacticToEquatorial(i*360/pts_tot, 0.0);
        }
    }

    // converts galactic longitude/latitude in degrees to equatorial coordinates
    static FrameEquatorialCoord galacticToEquatorial(double longDeg, double latDeg) {
        final double aRad = 0.47347878378730845;
        final double cosa = Math.cos(aRad);
        final double sina = Math.sin(aRad);

        final double pRad = 0.5747718292667726;

        final double cosb = Math.cos(latDeg * (Math.PI / 180.));
        final double sinb = Math.sin(latDeg * (Math.PI / 180.));

        final double centreRad = ((longDeg * (Math.PI / 180.)) - pRad);
        final double cosdel = Math.cos(centreRad);
        final double sindel = Math.sin(centreRad);

        double dec = Math.asin(sinb * sina + cosb * cosa * sindel);
        double alphaRad = 3.366033408376344;
        // The atan2 term can be negative; the EquatorialCoord constructor wraps the sum into [0,
        // 24) hours.
        double ra = alphaRad + Math.atan2(cosb * cosdel, sinb * cosa - cosb * sina * sindel);

        return new FrameEquatorialCoord(ra, dec);
    }

    static public void frameUpdate() {
        for (FrameEquatorialCoord pt : pts) {
            pt.updateMappings();
        }
        galacticCenter.updateMappings();
    }
}
