/*
 * Checks horizon distance and dip correction for two alignment modes: "horizon", which uses eye
 * height alone, and "short", which also takes a distance in nautical miles. Each test sets the
 * locus and height itself because Dip keeps them as shared static settings that other tests also
 * change. Dip results are formatted by AngleFormatUtils as minutes of arc with one decimal and a
 * prime, then compared as text.
 */
package com.quanevex.celnav.tests;

import com.quanevex.celnav.model.Dip;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class DipTests extends QuanevexTestBatch {

    private final String DEBUG_TAG = "nbr";

    public DipTests(){

        super();

        add(new Test1());
        add(new Test2());
        add(new Test3());
        add(new Test4());
        add(new Test5());

    }

    class Test1 implements QuanevexTest {

        public String description(){
            return "1. Distance to horizon for eye height 36ft = 7.01NM, Bowditch formula p559 ";
        }

        public boolean _assert(){

            Dip.setAlignmentLocus("horizon");
            Dip.setHeight_ft(36);

            // The distance comes back in nautical miles and is compared to two decimals.
            double result = Dip.horizon_distance_NM() ;
            String sResult = String.format("%.2f", result );
            return(sResult.equals("7.01"));
        }
    }

    class Test2 implements QuanevexTest {

        public String description(){
            return "2. Dip correction for eye height 8 ft  = 2.7' ";
        }

        public boolean _assert(){

            Dip.setAlignmentLocus("horizon");
            Dip.setHeight_ft(8);

            // The expected text holds only minutes and a prime, such as 2.7', because the dip is
            // under one degree.
            String sResult =
                    AngleFormatUtils.degToDegMin1Decimal_asString( Dip.deg() );
            return(sResult.equals("2.7'"));
        }
    }

    class Test3 implements QuanevexTest {

        public String description(){
            return "3. Horizon dip correction for eye height 70 ft  = 8.1' ";
        }

        public boolean _assert(){

            Dip.setAlignmentLocus("horizon");
            Dip.setHeight_ft(70);

            String sResult =
                    AngleFormatUtils.degToDegMin1Decimal_asString( Dip.deg() );
            return(sResult.equals("8.1'"));
        }
    }

    class Test4 implements QuanevexTest {

        public String description(){
            return "4. Dip short h=10ft, d=0.2NM -> 28.4' (Bowditch table 14)";
        }

        public boolean _assert(){

            Dip.setAlignmentLocus("short");
            Dip.setHeight_ft(10.0);
            // A distance is only needed in "short" mode. At 0.2 NM the line of sight drops
            // steeply, giving a dip of 28.4'.
            Dip.setDistanceNM( 0.2 );

            String sResult =
                    AngleFormatUtils.degToDegMin1Decimal_asString( Dip.deg() );
            return(sResult.equals("28.4'"));
        }
    }

    class Test5 implements QuanevexTest {

        public String description(){
            return "5. Dip short h=10ft, d=4.6NM -> 3.1' (short d > natural horizon)";
        }

        public boolean _assert(){

            Dip.setAlignmentLocus("short");
            Dip.setHeight_ft(10.0);
            // 4.6 NM lies beyond the natural horizon for a 10 ft eye, so this covers a short-mode
            // distance that exceeds it.
            Dip.setDistanceNM( 4.6 );

            String sResult =
                    AngleFormatUtils.degToDegMin1Decimal_asString( Dip.deg() );
            return(sResult.equals("3.1'"));
        }
    }

}
