/*
 * Registers twenty points along the ecliptic with the native catalog and reads back their
 * projected screen positions each frame. createPts must run once before frameUpdate, since pts
 * holds nulls until then.
 */
package com.quanevex.elements.frame;

import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.jni.Jni;

public class FrameEcliptic {

    static final int pts_tot = 20;
    public static final PointOnEcliptic[] pts = new PointOnEcliptic[pts_tot];

    public static void createPts() {
        for (int i = 0; i < pts_tot; i++) {
            // Points are 18° apart in ecliptic longitude, and the declination follows
            // -23.44°·cos(λ); e.g. λ=0 gives -23.44° and RA 270°, while λ=90° gives about 0° and
            // RA 360°.
            double lambda = i*360/(double)pts_tot;
            double longRad = lambda*Math.PI/180;
            double latRad = -23.44*Math.cos(longRad)*Math.PI/180; // obliquity 23.44 degrees
            // Ecliptic = L + 270 degrees, normalized into [0, 360)
            double ra = -lambda - 270;
            while (ra < 0) { ra += 360; }
            ra = (360 - ra % 360)*Math.PI/180;
            pts[i] = new PointOnEcliptic(ra, latRad);
        }
    }

    public static class PointOnEcliptic {
        int id;
        public ScreenCoord toScreenCoord;

        public PointOnEcliptic(double longRad, double latRad) {
            // register the point as a catalog object
            this.id = Jni.createCatalogId();
            Jni.appendStar(id, longRad, latRad, 0, 0.0, 0.0, false);
        }

        public void updateMappings() {
            // Bit 0 of the visibility entry gates the mapping, otherwise the field becomes null;
            // screen coordinates are interleaved x, y pairs, so id 3 reads indices 6 and 7.
            toScreenCoord =
                    ((Jni.visibility[id] & 1) == 1 ?
                            new ScreenCoord(Jni.screenCoords[id*2], Jni.screenCoords[id*2+1]) :
                            null);
        }
    }


    public static void frameUpdate() {
        for (PointOnEcliptic pt : pts) {
            pt.updateMappings();
        }
    }
}
