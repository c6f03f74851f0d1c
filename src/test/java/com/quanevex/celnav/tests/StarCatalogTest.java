/*
 * Compares the native star library in two ways. The first test checks the apparent place of each
 * navigation star at each of its almanac test points. The second test maps one star to the screen
 * and compares the result with the Java path. That second test changes the static camera pointing
 * and the magnitude cutoff, and calls Jni.frameUpdate after each change so that visibility and
 * screenCoords are recomputed before they are read.
 */
package com.quanevex.celnav.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.coords.PNTestCoord;
import com.quanevex.elements.frame.FrameEquatorialCoord;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.NavStar;
import com.quanevex.elements.starcatalog.StarsCatalog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The native star library against the almanac values in StarsCatalog and against the Java
 * mapping path (FrameEquatorialCoord.updateMappings with SextantCamera.screenCoord).
 */
@RunWith(RobolectricTestRunner.class)
public class StarCatalogTest {

    @Before
    public void loadCatalog() {
        // Runs before each test, because both tests read StarsCatalog.navStars.
        StarsCatalog.initWithResources(RuntimeEnvironment.getApplication());
    }

    @Test
    public void apparentPlacesMeetTheAlmanacWithinTenthsOfAMinute() {
        int checked = 0;
        for (NavStar star : StarsCatalog.navStars) {
            for (PNTestCoord almanac : star.pnTests) {
                EquatorialCoord c = Jni.getConstellationStarEqCoord(star.id,
                        AstroTimeFormatUtils.dateFromTimeStamp(almanac.epoch));
                // Index 0 holds the squared SHA difference and index 1 the squared Dec difference,
                // both in arcseconds.
                int[] squaredArcsec = StarCoordsReducerTest.logOutputDiff(c, almanac);
                String where = star.name + " " + almanac.epoch;
                // Scaling the SHA error by cos Dec turns it into arc on the sky; at Dec 60°, for
                // example, 30" of SHA counts as 15". The limit of 18" is 0.3'.
                assertTrue(where + " SHA", Math.sqrt(squaredArcsec[0]) * c.cosDec <= 18);
                assertTrue(where + " Dec", Math.sqrt(squaredArcsec[1]) <= 18);
                checked++;
            }
        }
        // A fixed total makes the test fail if any test points go missing, instead of passing on
        // fewer.
        assertEquals(67, checked);
    }

    @Test
    public void screenMappingMatchesTheJavaPath() {
        FrameRealTime.frameUpdate();
        // The catalogue is reduced for the current frame time, so horizonCoord below gives the
        // star's place now.
        Jni.pnReduceCatalog(AstroTimeFormatUtils.j2000(FrameRealTime.currentTime));
        NavStar star = null;
        HorizonCoord h = null;
        for (NavStar s : StarsCatalog.navStars) {
            h = Jni.horizonCoord(s.id);
            // Takes the first star between 0.3 and 0.6 rad of altitude, about 17° to 34°, which
            // keeps it below 35° for the rear view check at the end.
            if (h.altRad() > 0.3 && h.altRad() < 0.6) { star = s; break; }
        }
        assertNotNull(star);
        // the camera looks a little beside the star, which stays on a screen 2 projR wide
        SextantCamera.azimuthRotate(SextantCamera.azRad() - h.azRad() - 0.05);
        SextantCamera.altitudeRotate(h.altRad() - 0.03 - SextantCamera.altRad());
        Jni.setScreenBounds(2 * SextantCamera.projR(), 2 * SextantCamera.projR());
        Jni.frameUpdate();

        FrameEquatorialCoord java = new FrameEquatorialCoord(
                Jni.getConstellationStarEqCoord(star.id, FrameRealTime.currentTime));
        java.updateMappings();
        // Bit 0 set means the native side put the star on screen.
        assertEquals(1, Jni.visibility[star.id] & 1);
        assertEquals(java.isAboveHorizon, (Jni.visibility[star.id] & 2) == 2);
        // The x and y from the two paths must agree to within 1e-5.
        assertEquals(java.toScreenCoord.x, Jni.screenCoords[2 * star.id], 1e-5);
        assertEquals(java.toScreenCoord.y, Jni.screenCoords[2 * star.id + 1], 1e-5);

        // fainter than the cutoff: off screen, still above the horizon
        StarsCatalog.setMag100cutoff(Integer.MIN_VALUE);
        Jni.frameUpdate();
        StarsCatalog.setMag100cutoff(360);
        // Only bit 1, above the horizon, stays set; bit 0 is cleared.
        assertEquals(2, Jni.visibility[star.id]);

        // behind the camera (both altitudes are below 35 degrees)
        SextantCamera.azimuthRotate(Math.PI);
        Jni.frameUpdate();
        java.updateMappings();
        // The Java path gives no screen coordinate for a star behind the camera.
        assertNull(java.toScreenCoord);
        assertEquals(2, Jni.visibility[star.id]);
    }
}
