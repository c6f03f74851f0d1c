/*
 * Reproduces a Sun lower-limb sight reduction and checks its intercept and azimuth. The test first
 * sets the shared Dip and IndexError values that the sight's altitude corrections read.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.celnav.model.sights.Reduction;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class BlewittWorkedExamples extends QuanevexTestBatch {

    private final String DEBUG_TAG = "nbr";

    public BlewittWorkedExamples(){
        super();

        add(new Test1());
    }

    class Test1 implements QuanevexTest {

        public String description(){
            return "1. Blewitt p28 Sun Lower Limb 7/12/1978";
        }

        public boolean _assert(){

            Dip.setAlignmentLocus("horizon");
            Dip.setHeight_m(3.);
            // 2/60 degree is an index error of 2 minutes of arc. Eye height is 3 m on the sea
            // horizon.
            IndexError.setDeg(2./60.);

            Sight sun = TestSights.sun(Sight.Limb.LOWER,14, 35.,
                    AstroTimeFormatUtils.dateFromTimeStamp("07-12-1978 UT 10:56:29"));

            // assumed position: lat 52 deg (in radians), long in degrees
            Reduction sunRed = sun.reduction(0.9075712110370514, 1.7166666666666668 );

            // The longitude passed to reduction, 1.7166666666666668°, is 1° 43'. The intercept is
            // in nautical miles and is compared to one decimal.
            String sunIntercept = String.format("%.1f",sunRed.intercept_nm);
            Log.d(DEBUG_TAG,"intercept "+sunIntercept);
            String sunAz = String.format("%.1f",sunRed.azimuth_deg);
            Log.d(DEBUG_TAG,"azimuth "+sunAz);

            return(
                sunIntercept.equals("-5.6") &&
                sunAz.equals("168.5")
            );
        }
    }
}
