/*
 * Stores one global sextant index error in degrees and saves or restores it as a float in
 * SharedPreferences under one key, keeping the current value when the key is absent.
 */
package com.quanevex.celnav.model;

import android.content.SharedPreferences;

public class IndexError {
    //
    // singleton IndexError - only one set
    //
    static double mDeg = 0.0;
    public static double deg() { return mDeg; }
    public static void setDeg(double deg) { mDeg = deg; }
    //
    // persistence
    //
    public static void retrieveFromPrefs(SharedPreferences settings) {
        setDeg(settings.getFloat("ie_deg", (float) mDeg));
    }
    public static void saveToPrefs(SharedPreferences.Editor edit) {
        edit.putFloat("ie_deg", (float) mDeg);
        edit.commit();
    }
}
