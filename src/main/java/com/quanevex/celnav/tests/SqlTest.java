/*
 * Round-trips the sight store through SqlManager and checks that a fix computed afterwards matches
 * one computed before. Each test loads SampleSights, builds a Fix and formats latitude and
 * longitude to three decimals and d_nm to two. It then calls saveSql and readSql, builds the same
 * Fix again and compares the two strings, so differences below the printed precision still pass.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.celnav.sql.SqlManager;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class SqlTest extends QuanevexTestBatch {

    public SqlTest() {
        add(new SqlTest.SaveRead());
        add(new SqlTest.SaveReadRunning());
    }

    class SaveRead implements QuanevexTest {
        @Override
        public String description() {
            return "Testing Sql save/read";
        }

        @Override
        public boolean _assert() {
            SampleSights.setup();

            Fix fix = new Fix(59., 18., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 16:00:00"), 0.0, 0.0);
            String oldFixAsString = String.format("Lat %.3f Long %.3f d_nm %.2f", fix.latDeg, fix.longDeg, fix.d_nm);
            Log.d("nbr", oldFixAsString);
            SqlManager.saveSql();
            SqlManager.readSql();
            // The Fix is rebuilt with identical arguments, so any change in the string comes from
            // the store as read back.
            fix = new Fix(59., 18., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 16:00:00"), 0.0, 0.0);
            String newFixAsString = String.format("Lat %.3f Long %.3f d_nm %.2f", fix.latDeg, fix.longDeg, fix.d_nm);
            return newFixAsString.equals(oldFixAsString);
        }
    }

    class SaveReadRunning implements QuanevexTest {
        @Override
        public String description() {
            return "Save/read on running fix to check timestamp";
        }

        @Override
        public boolean _assert() {
            SampleSights.setup();
            // Three calls at the same index trim the sample set before the fix. This test also
            // gives Fix nonzero last arguments, 20 and 15, where the first test passes zeros.
            SightsManager.discardAtIndex(4);
            SightsManager.discardAtIndex(4);
            SightsManager.discardAtIndex(4);

            Fix fix = new Fix(59., 18., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 16:00:00"), 20.,15.);
            String oldFixAsString = String.format("Lat %.3f Long %.3f d_nm %.2f", fix.latDeg, fix.longDeg, fix.d_nm);

            SqlManager.saveSql();
            SqlManager.readSql();
            fix = new Fix(59., 18., AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 16:00:00"), 20., 15.);
            String newFixAsString = String.format("Lat %.3f Long %.3f d_nm %.2f", fix.latDeg, fix.longDeg, fix.d_nm);
            return newFixAsString.equals(oldFixAsString);
        }
    }

}
