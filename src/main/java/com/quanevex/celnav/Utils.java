package com.quanevex.celnav;

public class Utils {

    /**
     * Picker labels; each table is as long as its picker's max value plus one.
     */
    public static String[] degStrings = new String[90];
    public static String[] degStrings180 = new String[180];
    public static String[] arcminStrings60 = new String[60];

    static {
        for (int i = 0; i < 180; i++) {
            degStrings180[i] = String.format("%02d \u00B0", i);
            // degStrings reuses the first 90 labels of degStrings180, so index 5 reads "05 °" in
            // both.
            if (i < 90) degStrings[i] = degStrings180[i];
        }
        for (int i = 0; i < 60; i++)
            arcminStrings60[i] = String.format("%02d \u2032", i);
    }

    /**
     * Gives lo when v < lo and hi when v > hi.
     */
    public static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(v, hi));
    }
}
