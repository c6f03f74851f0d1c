/*
 * Running all tests only creates the intercept test sights through InterceptsTestSetup.
 */
package com.quanevex.celnav.tests;

public class TestManager {
    public static void runAll(){
        InterceptsTestSetup.createTestSights();
    }
}
