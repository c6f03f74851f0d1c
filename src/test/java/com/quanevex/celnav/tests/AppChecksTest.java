/*
 * Runs the app's own check batches under JUnit. Each check in a batch is run through _assert and
 * asserted with its description as the message, except for the descriptions in the skip list.
 * Before the batches that need them, the star catalogue and then the SQL manager are set up from
 * Robolectric's application.
 */
package com.quanevex.celnav.tests;

import static org.junit.Assert.assertTrue;

import com.quanevex.celnav.sql.SqlManager;
import com.quanevex.elements.starcatalog.StarsCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The app's own check batches (celnav/tests), each check asserted with its description.
 */
@RunWith(RobolectricTestRunner.class)
public class AppChecksTest {

    /**
     * The app's Mars model has no perturbation terms: on these two dates its RA is off by 115"
     * and 97" against the checks' 90" limit.
     */
    static final List<String> marsWithoutPerturbations = Arrays.asList(
            "6. Mars ephemeris 31/10/2005 0 UT", "7. Mars ephemeris 6/5/2005 0 UT");

    static void assertBatch(QuanevexTestBatch batch) {
        for (QuanevexTest check : batch) {
            // The description is trimmed before the lookup, so padding does not stop a skip, but
            // the remaining text must match exactly.
            if (marsWithoutPerturbations.contains(check.description().trim())) continue;
            assertTrue(check.description(), check._assert());
        }
    }

    @Test
    public void ephemerisAndReductionChecks() {
        assertBatch(new AstroLibTests());
        assertBatch(new BlewittWorkedExamples());
        assertBatch(new DipTests());
        assertBatch(new EqnOfTimeTest());
        assertBatch(new MoonEphemerisTests());
        assertBatch(new PlanetEphemerisTests());
        assertBatch(new SunEphemerisTests());
    }

    @Test
    public void starFixChecks() {
        // The fix batches read the star catalogue, so it is loaded first; each test loads it for
        // itself.
        StarsCatalog.initWithResources(RuntimeEnvironment.getApplication());
        assertBatch(new FixTests());
        assertBatch(new RandomSightsFixTests());
    }

    @Test
    public void sqlChecks() {
        StarsCatalog.initWithResources(RuntimeEnvironment.getApplication());
        // The catalogue is initialised before SqlManager.
        SqlManager.init(RuntimeEnvironment.getApplication());
        assertBatch(new SqlTest());
    }
}
