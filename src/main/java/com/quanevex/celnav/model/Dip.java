/*
 * Keeps one global set of dip settings (eye height in metres, a short alignment distance in
 * nautical miles, the alignment locus and display unit choices) and derives the dip angle in
 * degrees from them. deg() picks the horizon formula or the short-distance formula by the locus,
 * and the short formula falls back to the horizon one once the distance reaches the horizon
 * distance. The settings round-trip through SharedPreferences under fixed keys.
 */
package com.quanevex.celnav.model;

import android.content.SharedPreferences;

public class Dip {
    //
    // singleton Dip - only one set
    //
    static String mAlignmentLocus = "horizon";
    static double mHeight_m = 0.0, mShortDistanceNM = 1.0;
    static String mHeightUnitsPreference = "m";
    static String mDistanceUnitsPreference = "NM";
    public static double height_m() { return mHeight_m; }
    public static void setHeight_m(double h_m) { mHeight_m = h_m; }
    /**
     * Rounds to whole feet, e.g. 10 m / 0.3048 = 32.8 gives 33.
     */
    public static int height_ft() { return (int) Math.round(mHeight_m/0.3048); }
    public static void setHeight_ft(double ft) { mHeight_m = ft * 0.3048; }
    public static void setAlignmentLocus(String locus) {
        // Any other locus string is ignored, so the locus stays one of the two values deg() tests
        // for.
        if (locus.equals("horizon") || locus.equals("short")) {
            mAlignmentLocus = locus;
        }
    }
    public static String alignmentLocus() { return mAlignmentLocus; }
    public static void setDistanceNM(double NM) { mShortDistanceNM = NM; }
    public static void setDistance_km(double km) { mShortDistanceNM = km / 1.852; }
    public static double distanceNM() { return mShortDistanceNM; }
    public static double distance_km() { return distanceNM() * 1.852; }

    //
    // default = m - displayed in m or feet,
    //
    public static String heightUnitsPreference() { return mHeightUnitsPreference; }
    public static void setHeightUnitsPreference(String pref) {
        if (pref.equals("ft") || pref.equals("m"))
            mHeightUnitsPreference = pref;
    }
    //
    // default = NM - displayed in km or NM
    //
    public static String distanceUnitsPreference() { return mDistanceUnitsPreference; }
    public static void setDistanceUnitsPreference(String pref) {
        if (pref.equals("NM") || pref.equals("km"))
            mDistanceUnitsPreference = pref;
    }
    //
    // calculations
    //
    public static double deg() {
        if ("horizon".equals(mAlignmentLocus)) {
            return horizon_deg();
        }
        else
            return short_deg();
    }
    public static double horizon_distance_NM() {
        // Grows with the square root of height in metres, e.g. 4 m gives 2.1174 × 2 = 4.2348 NM.
        return 2.1174 * Math.sqrt(mHeight_m);
    }
    static double horizon_deg() {
        return 0.0293 * Math.sqrt(mHeight_m);
    }
    static double short_deg() {
        double del = 0.0;
        // A short alignment distance at or beyond the horizon distance is treated as the horizon.
        if (mShortDistanceNM < horizon_distance_NM()) {
            // atan2 of height over the distance converted to metres gives the depression angle in
            // radians; multiplying by 57.3 turns it into degrees.
            del = Math.atan2(mHeight_m, mShortDistanceNM * 1850); // theta = opposite/adjacent
            del *= 57.3;
            del += 0.0071 * mShortDistanceNM;
        }
        else
            del = horizon_deg();
        return del;
    }
    //
    // persistence
    //
    public static void retrieveFromPrefs(SharedPreferences settings) {
        // Each stored value defaults to the current field, so absent keys leave settings
        // unchanged; strings pass through the setters, so an unrecognised stored value is ignored.
        setHeight_m(settings.getFloat("dip_h_m", (float) mHeight_m));
        setDistanceNM(settings.getFloat("dip_short_nm", (float) mShortDistanceNM));
        setAlignmentLocus(settings.getString("dip_al", mAlignmentLocus));
        setHeightUnitsPreference(settings.getString("dip_h_units", mHeightUnitsPreference));
        setDistanceUnitsPreference(settings.getString("dip_d_units", mDistanceUnitsPreference));
    }
    public static void saveToPrefs(SharedPreferences.Editor edit) {
        edit.putFloat("dip_h_m", (float) mHeight_m);
        edit.putFloat("dip_short_nm", (float) mShortDistanceNM);
        edit.putString("dip_al", mAlignmentLocus);
        edit.putString("dip_h_units", mHeightUnitsPreference);
        edit.putString("dip_d_units", mDistanceUnitsPreference);
        edit.commit();

    }
}
