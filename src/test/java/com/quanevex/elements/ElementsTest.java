/*
 * Unit checks on static geometry and on the numerical scanners. They cover the distance and
 * bearing of the assumed position from itself, and the zenith mark against the camera's
 * projection. They also check that Extremum and ZeroBracket, scanning 0 to 1 in ten steps, find a
 * target at 0.95 but report no solution for one at 1.05.
 */
package com.quanevex.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.numerical.Extremum;
import com.quanevex.numerical.ZeroBracket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Geometry of the assumed position and the sextant camera, and the numerical scans.
 */
@RunWith(RobolectricTestRunner.class)
public class ElementsTest {

    @Test
    public void pointAtTheAssumedPositionIsZeroMilesAway() {
        // at 58 N the cosine of the zero angle rounds above 1
        AssumedPosition.setLat_rad(Math.toRadians(58));
        AssumedPosition.setLong_deg(18);
        // The distance may miss zero by up to 1e-4 NM, but the bearing must be exactly 0.
        assertEquals(0, AssumedPosition.distanceNM(AssumedPosition.lat_deg(), 18), 1e-4);
        assertEquals(0, AssumedPosition.bearingDeg(AssumedPosition.lat_deg(), 18), 0);
    }

    @Test
    public void zenithMarkSitsWhereTheZenithProjects() {
        SextantCamera.setProjR(1);
        // altitudeRotate takes an increment, so the current altitude is subtracted to point the
        // camera at 45°.
        SextantCamera.altitudeRotate(Math.PI / 4 - SextantCamera.altRad());
        HorizonCoord zenith = new HorizonCoord(SextantCamera.azRad(), Math.PI / 2);
        // Only the screen y is compared with the zenith mark.
        assertEquals(SextantCamera.screenCoord(zenith).y, SextantCamera.zenithScreenY(), 1e-6);
    }

    @Test
    public void scansInTenthsFindNothingPastTheirUpperBound() {
        // ten steps of 0.1 add up to just under 1
        assertFalse(new Extremum(x -> -(x - 0.95) * (x - 0.95), 0, 1, 10, 1).noSolution);
        assertTrue(new Extremum(x -> -(x - 1.05) * (x - 1.05), 0, 1, 10, 1).noSolution);
        assertFalse(new ZeroBracket(x -> x - 0.95, 0, 1, 10, 1, 1e-9).noSolution);
        assertTrue(new ZeroBracket(x -> x - 1.05, 0, 1, 10, 1, 1e-9).noSolution);
    }
}
