/*
 * Holds one global assumed position as static state: longitude in degrees, and latitude in radians
 * along with its degree value, sine, cosine, hemisphere flag and a horizon rotation matrix, all
 * rebuilt whenever latitude is set. Each setter then calls whichever of four listener slots are
 * filled. The position is loaded from and saved to SharedPreferences, and it anchors great-circle
 * distance and bearing to another point.
 */
package com.quanevex.elements;

import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import com.quanevex.elements.coords.spherical.SphericalTransformUtils;
import com.quanevex.elements.funclibs.AngleFormatUtils;

public class AssumedPosition {

  static double mLong_deg, mLat_deg;
  static double mLat_rad;
  public static double sinLat, cosLat;
  public static SphericalTransformUtils.STMat horizonEqST;
  public static boolean isNorthern;
  public static Listener widgetListener, recyclerAdapterListener, interceptsViewListener, horizonViewListener;

  static {
    // These notifications run before any listener can be registered, so they reach nobody.
    setLong_deg(-0.0005);
    setLat_rad(0.898440555961828);
  }

  final static double pi_2 = Math.PI/2.;
  final static double rad_deg = Math.PI/180.;

  public static double long_deg() {
    return mLong_deg;
  }

  public static double long_rad() {
    return mLong_deg * rad_deg;
  }

  public static void setLong_deg(double long_deg) {
    mLong_deg = long_deg;
    notifyListeners();
  }

  public static double lat_rad() {
    return mLat_rad;
  }

  public static double lat_deg() {
    return mLat_deg;
  }

  public static void setLat_rad(double lat) {

    // Latitude past a pole is folded back, e.g. 2.0 rad becomes π − 2.0 ≈ 1.1416.
    if (lat > pi_2) lat = Math.PI - lat;
    if (lat < -pi_2) lat = -Math.PI - lat;

    mLat_rad = lat;
    mLat_deg = mLat_rad / rad_deg;
    cosLat = Math.cos(mLat_rad);
    sinLat = Math.sin(mLat_rad);
    isNorthern = sinLat >= 0.;

    // Rebuilt on every latitude change; SextantCamera.crosshairEqCoord rotates the look direction
    // with it.
    horizonEqST = new SphericalTransformUtils.STMat(-sinLat, 0., cosLat,
            0., -1., 0.,
            cosLat, 0., sinLat);

    notifyListeners();
  }

  static void notifyListeners() {
    if (widgetListener != null)
      widgetListener.onAssumedPositionChanged();
    if (recyclerAdapterListener != null)
      recyclerAdapterListener.onAssumedPositionChanged();
    if (interceptsViewListener != null)
      interceptsViewListener.onAssumedPositionChanged();
    if (horizonViewListener != null)
      horizonViewListener.onAssumedPositionChanged();
  }

  public interface Listener {
    void onAssumedPositionChanged();
  }

  /**
   * The current values serve as defaults, and the two setters notify listeners twice per load;
   * values pass through float.
   */
  public static void retrieveFromPrefs(SharedPreferences prefs) {
    setLong_deg(prefs.getFloat("AP_long_deg", (float)mLong_deg));
    setLat_rad(prefs.getFloat("AP_lat_rad", (float) mLat_rad));
  }

  public static void saveToPrefs(SharedPreferences.Editor editor) {
    editor.putFloat("AP_long_deg", (float)mLong_deg);
    editor.putFloat("AP_lat_rad", (float)mLat_rad);
    editor.commit();
  }

  public static String toString_degMin() {
    StringBuilder sb = new StringBuilder();
    sb.append("AP: ");
    sb.append(AngleFormatUtils.latToString_degMin(mLat_deg));
    sb.append(" ");
    sb.append(AngleFormatUtils.longToString_degMin(mLong_deg));
    return sb.toString();
  }

  /**
   * Spherical law of cosines against the assumed position, one nautical mile per arcminute: two
   * points one degree apart on a meridian give 60 NM.
   */
  public static double distanceNM(double lat_deg, double dLong_deg) {
    double lat_rad = lat_deg * Math.PI / 180.;
    double cosLongDiff = Math.cos(AssumedPosition.long_rad() - dLong_deg * Math.PI / 180);
    double sinLat = Math.sin(lat_rad);
    double cosLat = Math.cos(lat_rad);
    double cosAngle = sinLat * AssumedPosition.sinLat + cosLat * AssumedPosition.cosLat * cosLongDiff;
    // Rounding can push the cosine slightly outside [-1, 1], where acos returns NaN.
    cosAngle = Math.max(Math.min(1., cosAngle), -1.);
    return Math.acos(cosAngle) * 180. / Math.PI * 60.;
  }

  public static void syncUserLat(Location location) {
    if (location != null) {
      setLat_rad(location.getLatitude() * Math.PI / 180.);
    } else {
      Log.d("nbr", "Latitudes.syncUserLat no location fix");
    }
  }

  public static double bearingDeg(double lat_deg, double dLong_deg) {
    // Below 1e-6 rad the points coincide and bearing is 0, which also avoids dividing by
    // sin(angle) near zero.
    double angle_rad = distanceNM(lat_deg, dLong_deg) / 60. * rad_deg;
    if (angle_rad < 1.e-6)
      return 0.;
    double longDeg = (AssumedPosition.long_deg() - dLong_deg + 360.) % 360.;
    double ratio = (Math.sin(lat_deg * Math.PI/180.) - Math.cos(angle_rad) * AssumedPosition.sinLat)
            / Math.sin(angle_rad) / AssumedPosition.cosLat;
    ratio = Math.max(Math.min(1., ratio), -1.);
    double angleDeg = Math.acos(ratio) * 180/Math.PI;
    // acos gives only 0–180°, so when longDeg is under 180 the angle is mirrored, e.g. 90 becomes
    // 270.
    if (longDeg < 180.)
      angleDeg = 360. - angleDeg;
    return angleDeg % 360.;
  }

}
