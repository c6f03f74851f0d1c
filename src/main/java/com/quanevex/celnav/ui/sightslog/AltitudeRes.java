/*
 * Holds the app-wide arcminute step for the altitude picker as one static index. That index
 * selects both a label in theDisplayedOptions and a precomputed ArcminRes in sevenAvailable, so
 * the two arrays must keep the same order and length. The index can be loaded from and saved to
 * shared preferences.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.SharedPreferences;

public class AltitudeRes {

    /**
     * Default index 2, which selects the 5' step.
     */
    static int mSelIndex = 2;
    public static final String[] theDisplayedOptions = { "1'", "2'", "5'", "10'", "15'", "20'", "30'" };

    static ArcminRes[] sevenAvailable = {
            new ArcminRes(1),
            new ArcminRes(2),
            new ArcminRes(5),
            new ArcminRes(10),
            new ArcminRes(15),
            new ArcminRes(20),
            new ArcminRes(30)
    };

    static int selIndex() { return mSelIndex; }
    static int tics() {  return sevenAvailable[mSelIndex].tics; }
    /**
     * Takes no range check. The value is expected to be a valid index, such as the position from
     * the resolution picker, whose maximum is the last option.
     */
    static void setSelection(int s) { mSelIndex = s; }

    static int del() { return sevenAvailable[mSelIndex].del; }

    static String[] selectorWheel() { return sevenAvailable[mSelIndex].selectorWheel; }

    public static void retrieveFromPrefs(SharedPreferences prefs) {
        // The stored index is used as is. The current value serves only as the fallback when the
        // key is absent.
        mSelIndex = prefs.getInt("alt_res_i", mSelIndex);
    }

    public static void saveToPrefs(SharedPreferences.Editor editor) {
        editor.putInt("alt_res_i", mSelIndex);
        // commit writes synchronously before returning.
        editor.commit();
    }
}
