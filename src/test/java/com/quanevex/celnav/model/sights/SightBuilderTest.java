/*
 * Checks that one SightBuilder used for a lower-limb sight and then switched to the centre builds
 * a sight with exactly zero semidiameter correction. It does so for both the Sun and the Moon, so
 * the earlier limb leaves nothing behind in later sights.
 */
package com.quanevex.celnav.model.sights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class SightBuilderTest {

    @After
    public void clear() {
        // Empties the static sights store after each test.
        SightsManager.clearAll();
    }

    @Test
    public void centreSightAfterALimbSightOnTheSameBuilderHasNoSemidiameter() {
        Date date = AstroTimeFormatUtils.dateFromTimeStamp("12-12-2026 UT 06:00:00");
        for (Sight.Body body : new Sight.Body[] {Sight.Body.SUN, Sight.Body.MOON}) {
            SightBuilder builder = new SightBuilder(body, 30, 0);
            builder.setLimb(Sight.Limb.LOWER);
            // A delta of 0 makes both checks exact: the lower limb must give some correction, and
            // the centre exactly none.
            assertNotEquals(0, builder.create(date).sdCorrectionDeg(), 0);
            builder.setLimb(Sight.Limb.CENTER);
            // The body's name is the failure message, so a failure shows which of the two bodies
            // broke.
            assertEquals(body.name(), 0, builder.create(date).sdCorrectionDeg(), 0);
        }
    }
}
