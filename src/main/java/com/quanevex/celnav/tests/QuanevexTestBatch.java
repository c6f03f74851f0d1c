/*
 * An ordered list of tests; runAll logs a banner with the title, then each test's description and
 * "passed" or "failed" from its _assert result, in insertion order.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import java.util.ArrayList;

class QuanevexTestBatch extends ArrayList<QuanevexTest> {
    protected String title = "A Test Batch";
    private final String DEBUG_TAG = "nbr";

    public void runAll() {
        Log.d(DEBUG_TAG, "*********************************************\n       " + title + "\n**********************************************");
        for (QuanevexTest test : this) {
            Log.d(DEBUG_TAG, test.description());
            if (test._assert())
                Log.d(DEBUG_TAG,"passed" + "\n");
            else
                Log.d(DEBUG_TAG,"failed" + "\n");
        }
    }
}
