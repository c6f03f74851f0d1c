/*
 * Checks the equation of time at 12:00 UT on the first day of several 2017 months, plus 15 January
 * at noon and at midnight. Each test builds a Date from a timestamp, gets the equation in minutes
 * from eqnOfTime_tmin, and formats it with minsToMinsSecs as sign, minutes and two-digit seconds.
 * It then logs the text and compares it with the expected string. In the expected values the sign
 * is negative for January to April, July and August, and positive for May, June and October.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class EqnOfTimeTest extends  QuanevexTestBatch  {

    public EqnOfTimeTest(){
        super();

        add(new Test1());
        add(new Test2());
        add(new Test3());
        add(new Test4());
        add(new Test5());
        add(new Test6());
        add(new Test7());
        add(new Test8());
        add(new Test9());
        add(new Test10());

    }

    class Test1 implements QuanevexTest {

        public String description(){
            return "1. Eqn of time 15-1-2017 UT 12:00:00";
        }

        public boolean _assert(){
            // Day and month are passed without zero padding, so dateFromTimeStamp is relied on to
            // accept single-digit fields.
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("15-1-2017 UT 12:00:00"));

            // minsToMinsSecs splits decimal minutes into whole minutes and seconds, and puts the
            // sign before them with a space. For example, -9.5 becomes "- 9 min 30 sec".
            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            // The empty-string concatenation turns the result into the logged text, under the
            // literal tag "nbr".
            Log.d("nbr",""+dms);
            return(dms.equals("- 9 min 30 sec"));
        }
    }

    class Test2 implements QuanevexTest {

        public String description(){
            return "2. Eqn of time 15-1-2017 UT 00:00:00 ";
        }

        public boolean _assert(){
            // This is the same day as Test1 but twelve hours earlier. The expected values differ
            // by 10 seconds, so the time of day has to reach the calculation.
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("15-1-2017 UT 00:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            return(dms.equals("- 9 min 20 sec"));
        }
    }

    class Test3 implements QuanevexTest {

        public String description(){
            return "3. Eqn of time 1-2-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-2-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            return(dms.equals("- 13 min 37 sec"));
        }
    }

    class Test4 implements QuanevexTest {

        public String description(){
            return "4. Eqn of time 1-3-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-3-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            return(dms.equals("- 12 min 18 sec"));
        }
    }

    class Test5 implements QuanevexTest {

        public String description(){
            return "5. Eqn of time 1-4-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-4-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            return(dms.equals("- 3 min 49 sec"));
        }
    }

    class Test6 implements QuanevexTest {

        public String description(){
            return "6. Eqn of time 1-5-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-5-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            // This is the first positive expected value in the batch, and its sign is printed as
            // "+".
            return(dms.equals("+ 2 min 54 sec"));
        }
    }

    class Test7 implements QuanevexTest {

        public String description(){
            return "7. Eqn of time 1-6-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-6-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            // Seconds are zero-padded to two digits ("06"), while minutes are not padded.
            return(dms.equals("+ 2 min 06 sec"));
        }
    }

    class Test8 implements QuanevexTest {

        public String description(){
            return "8. Eqn of time 1-7-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-7-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            return(dms.equals("- 3 min 56 sec"));
        }
    }

    class Test9 implements QuanevexTest {

        public String description(){
            return "9. Eqn of time 1-8-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-8-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            return(dms.equals("- 6 min 21 sec"));
        }
    }

    class Test10 implements QuanevexTest {

        public String description(){
            return "10. Eqn of time 1-10-2017 UT 12:00:00 ";
        }

        public boolean _assert(){
            double T = AstroTimeFormatUtils.eqnOfTime_tmin(
                    AstroTimeFormatUtils.dateFromTimeStamp("1-10-2017 UT 12:00:00"));

            String dms = AstroTimeFormatUtils.minsToMinsSecs(T);
            Log.d("nbr",""+dms);
            // Here the minutes have two digits, and the expected value has the largest size in the
            // batch.
            return(dms.equals("+ 10 min 23 sec"));
        }
    }
}
