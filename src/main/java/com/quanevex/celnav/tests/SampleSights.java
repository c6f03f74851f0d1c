/*
 * Rebuilds a fixed set of sample sights for other tests to use. The store is cleared, then dip is
 * set to the horizon locus at 20 m for four sights on one day. The height is then changed to 50 m
 * for a moon sight and two planet sights on a later day.
 */
package com.quanevex.celnav.tests;

import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class SampleSights {
    public static void setup() {
        // Clearing first means repeated calls start from the same set rather than adding to it.
        SightsManager.clearAll();
        Dip.setAlignmentLocus("horizon");
        Dip.setHeight_m(20);
        TestSights.star(22, 25, 30., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 09:56:00"));
        TestSights.sun(Sight.Limb.LOWER, 53, 20., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 10:08:48"));
        TestSights.star(11, 17, 0., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 12:19:22"));
        TestSights.star(33, 27, 0., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 12:23:02"));
        Dip.setHeight_m(50);
        TestSights.moon(Sight.Limb.CENTER, 22, 30., AstroTimeFormatUtils.dateFromTimeStamp("23-10-2016 UT 00:10:11"));
        TestSights.planet(Sight.Body.JUPITER, 27, 40., AstroTimeFormatUtils.dateFromTimeStamp("23-10-2016 UT 10:01:02"));
        TestSights.planet(Sight.Body.SATURN, 0, 30., AstroTimeFormatUtils.dateFromTimeStamp("23-10-2016 UT 10:10:11"));
    }

}
