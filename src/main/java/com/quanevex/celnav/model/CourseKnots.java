/*
 * Holds the vessel's course and speed as static state, always stored internally in knots, and
 * calls the single static listener after every course or speed setter so dependent views can
 * refresh; the units preference only records which unit to display.
 */
package com.quanevex.celnav.model;

public class CourseKnots {
    //
    // units
    //
    static double mCourseDeg, mSpeedKn;
    public static double courseDeg() { return mCourseDeg; }
    public static void setCourseDeg(double deg) {
        mCourseDeg = deg;
        if (null != listener)
            listener.onCourseKnotsEdit();
    }
    public static double speedKmh() { return mSpeedKn * 1.852; }
    public static void setSpeedKmh(double kmh) {
        // Input is capped at 100 km/h before conversion, e.g. 150 km/h stores 100/1.852 ≈ 54.0 kn.
        mSpeedKn = Math.min(100.0, kmh)/1.852;
        if (null != listener)
            listener.onCourseKnotsEdit();
    }
    public static double speedKn() { return mSpeedKn; }
    public static void setSpeedKn(double kn) {
        // Capped at 50 kn, a different ceiling from the one the km/h setter applies.
        mSpeedKn = Math.min(50.0, kn);
        if (null != listener)
            listener.onCourseKnotsEdit();
    }

    //
    // default = kn - displayed in knots or km/h
    //
    static String mSpeedUnitsPreference = "kn";
    public static String speedUnitsPreference() { return mSpeedUnitsPreference; }
    public static void setSpeedUnitsPreference(String pref) {
        if (pref.equals("kn") || pref.equals("kmh"))
            mSpeedUnitsPreference = pref;
    }

    //
    // interface for people who need to know when any
    // of the above parameters changed
    //
    public static Listener listener;
    public interface Listener {
        void onCourseKnotsEdit();
    }
}
