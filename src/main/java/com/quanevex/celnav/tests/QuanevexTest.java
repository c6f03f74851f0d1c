/*
 * Contract for one check: a text label and a pass-or-fail result.
 */
package com.quanevex.celnav.tests;

public interface QuanevexTest {
    public String description();
    public boolean _assert();
}
