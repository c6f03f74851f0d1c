/*
 * Models the sextant view as a static camera: an azimuth and an altitude each set a rotation, and
 * their product cameraTransform projects horizon coordinates onto a screen scaled by projR. The
 * crosshair direction is also converted to an equatorial coordinate from sidereal time and the
 * assumed longitude. Each frameUpdate picks the navigation star and constellation nearest the
 * screen origin within cutoff radii and raises their crosshairCharge, and sets whether the Sun,
 * Moon and Aries are in the crosshair. These searches use whatever toScreenCoord each object
 * currently holds.
 */
package com.quanevex.elements;

import com.quanevex.celnav.Utils;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.coords.spherical.SphericalCoord;
import com.quanevex.elements.coords.spherical.SphericalTransformUtils;
import com.quanevex.elements.frame.FrameAries;
import com.quanevex.elements.frame.FrameEquatorialCoord;
import com.quanevex.elements.frame.FrameMoon;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.starcatalog.Constellation;
import com.quanevex.elements.starcatalog.NavStar;
import com.quanevex.elements.starcatalog.Star;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Iterator;

public class SextantCamera {

  public static HorizonCoord lookAtCoord = new HorizonCoord();
  static SphericalTransformUtils.STMat azimuthRot = new SphericalTransformUtils.STMat();
  static SphericalTransformUtils.STMat altitudeRot = new SphericalTransformUtils.STMat();
  static SphericalTransformUtils.STMat cameraTransform = new SphericalTransformUtils.STMat();
  static {
    setProjR(1.f);
    setAltitude(10. * Math.PI / 180.);
    setAzimuth(Math.PI);
  }

  static float mProjR;
  static final double halfpi = Math.PI / 2.;
  static final double twopi = Math.PI * 2.;

  public static double projR() {
    return mProjR;
  }

  //
  // Camera control
  //

  public static void azimuthRotate(double deltaRad) {
    double az = lookAtCoord.azRad();
    // Subtracts the delta, then wraps: az 0.1 with delta 0.3 gives −0.2 + 2π ≈ 6.083.
    az -= deltaRad;
    if (az < 0.)
      az += twopi;
    az %= twopi;
    setAzimuth(az);
  }

  public static double altRad() { return lookAtCoord.altRad(); }

  public static double azRad() { return lookAtCoord.azRad(); }

  static void setAzimuth(double azimuthRad) {
    azimuthRot = new SphericalTransformUtils.RotZ(-azimuthRad);
    lookAtCoord.setAzimuthRad(azimuthRad);
    // Both setters rebuild the product from both matrices, so each rotation must stay current.
    cameraTransform = SphericalTransformUtils.mult(altitudeRot, azimuthRot);
  }

  static void setAltitude(double altitudeRad) {
    // Bounded by Utils.clamp between 0 and halfpi; the Y rotation then uses the zenith distance
    // halfpi − altitude.
    altitudeRad = Utils.clamp(altitudeRad, 0., halfpi);
    altitudeRot = new SphericalTransformUtils.RotY(halfpi -altitudeRad);
    lookAtCoord.setAltitudeRad(altitudeRad);
    cameraTransform = SphericalTransformUtils.mult(altitudeRot, azimuthRot);
  }

  public static void altitudeRotate(double deltaRad) {
    double alt = lookAtCoord.altRad();
    alt += deltaRad;
    setAltitude(alt);
  }

  public static EquatorialCoord crosshairEqCoord() {
    SphericalCoord horizonCoord = SphericalTransformUtils.rotate(AssumedPosition.horizonEqST, lookAtCoord);
    // gst_hrs/12·π and long_deg/180·π are both radians; e.g. GST 6 h at longitude 0 gives π/2 −
    // longRad. The result is not wrapped into [0, 2π).
    double ra = (FrameRealTime.gst_hrs() / 12. + AssumedPosition.long_deg() / 180.) * Math.PI - horizonCoord.longRad();
    return new EquatorialCoord(ra, horizonCoord.latRad());
  }

  public static int alt_deg() {
    return (int)Math.round(lookAtCoord.altDeg());
  }

  public static int azimuth_deg() {
    return (int)Math.round(lookAtCoord.azimuthDeg()) % 360;
  }

  public static float zenithScreenY() {
    // Equals −projR/tan(alt): at 45° the horizon sits at +projR and the zenith at −projR; at
    // altitude 0 the float division yields −Infinity.
    return -mProjR * mProjR / horizonScreenY();
  }

  public static float horizonScreenY() {
    return (float)(mProjR * Math.tan(lookAtCoord.altRad()));
  }

  public static ScreenCoord screenCoord(HorizonCoord coord) {

    SphericalCoord cameraRelativeHorzCoord = SphericalTransformUtils.rotate(cameraTransform, coord);
    ScreenCoord screenCoord;
    double invDepth;
    // Only points with positive camera z project, divided by z with projR as scale; others return
    // null, which callers test through toScreenCoord != null.
    if (cameraRelativeHorzCoord.z() > 0.) {
      invDepth = mProjR / cameraRelativeHorzCoord.z();
      screenCoord = new ScreenCoord(cameraRelativeHorzCoord.y() * invDepth,
              cameraRelativeHorzCoord.x() * invDepth);
    } else {
      screenCoord = null;
    }
    return screenCoord;
  }

  public static boolean doCrosshairStarCharging = true;
  public static boolean doSunCrosshairUpdate = true;
  public static boolean doMoonCrosshairUpdate = true;
  public static boolean doAriesCrosshairUpdate = true;
  public static boolean doAzVicinityStarsCharging;
  public static NavStar crosshairStar = null;
  public static int crosshairStarIndex = -1;
  public static Constellation crosshairConstellation = null;
  static double crosshairCutoffRadiusSq, crosshairCutoff2RadiusSq;

  public static void setProjR(float projR) {
    mProjR = projR;
    // Stored squared against projR (projR 1 gives 0.01 and 0.09) and compared directly with mag()
    // or xmag().
    crosshairCutoffRadiusSq = projR * projR * 0.1 * 0.1;
    crosshairCutoff2RadiusSq = projR * projR * 0.3 * 0.3;
  }

  public static void frameUpdate() {
    // Vicinity charging runs only when single-star selection is off.
    if (doCrosshairStarCharging)
      chargeCrosshairStar();
    else if (doAzVicinityStarsCharging)
      chargeAzVicinityStars();
    chargeCrosshairConstellation();
    if (doSunCrosshairUpdate)
      updateSunInCrosshair();
    if (doMoonCrosshairUpdate)
      updateMoonInCrosshair();
    if (doAriesCrosshairUpdate)
      updateAriesInCrosshair();
  }

  static void chargeAzVicinityStars() {
    for (NavStar star : StarsCatalog.navStars) {
      if (star.toScreenCoord != null && star.toScreenCoord.xmag() < crosshairCutoffRadiusSq)
        star.crosshairCharge = Math.min(1., star.crosshairCharge + 0.05);
    }
  }

  static void chargeCrosshairStar() {
    // crosshairStar is cleared every frame, but crosshairStarIndex keeps its last value when no
    // star is close enough; strict < keeps the first of equally near stars.
    crosshairStar = null;
    double minDistance = 9.e9;
    NavStar theCrosshairStar = null;
    int index = 0;
    for (int i = 0; i < StarsCatalog.navStars.size(); i++) {
      NavStar star = StarsCatalog.navStars.get(i);
      if (star.isAboveHorizon && star.toScreenCoord != null) {
        double dist = star.toScreenCoord.mag();
        if (dist < minDistance) {
          minDistance = dist;
          theCrosshairStar = star;
          index = i;
        }
      }
    }

    if (minDistance < crosshairCutoffRadiusSq) {
      crosshairStar = theCrosshairStar;
      crosshairStarIndex = index;
      // Rises 0.05 per frame while nearest, capped at 1, so 20 frames fill it; nothing here lowers
      // it.
      theCrosshairStar.crosshairCharge = Math.min(1., theCrosshairStar.crosshairCharge + 0.05);
    }
  }

  static void chargeCrosshairConstellation() {
    crosshairConstellation = null;
    double minDistance = 9.e9;
    Star consStar = null;
    Iterator<Constellation> it = StarsCatalog.constellations.iterator();
    while (it.hasNext()) {
      Constellation cons = it.next();
      for (Star star : cons.stars) {
        if (star.toScreenCoord != null) {
          double dist = star.toScreenCoord.mag();
          if (dist < minDistance) {
            minDistance = dist;
            consStar = star;
          }
        }
      }
    }

    // Wider 0.3 cutoff and 0.065 steps, filling in 16 frames; stars are considered whatever their
    // horizon state.
    if (minDistance < crosshairCutoff2RadiusSq) {
      crosshairConstellation = consStar.constellation;
      crosshairConstellation.crosshairCharge = Math.min(1., crosshairConstellation.crosshairCharge + 0.065);
    }
  }

  static void updateSunInCrosshair() {
    FrameEquatorialCoord sunCoord = FrameSun.eqCoord;
    // Rewritten each frame: true only when above the horizon, projected and inside the 0.1 cutoff.
    if (sunCoord.isAboveHorizon && sunCoord.toScreenCoord != null)
      FrameSun.setIsInCrosshair(sunCoord.toScreenCoord.mag() < crosshairCutoffRadiusSq);
    else
      FrameSun.setIsInCrosshair(false);
  }

  static void updateMoonInCrosshair() {
    FrameEquatorialCoord moonCoord = FrameMoon.eqCoord;
    if (moonCoord.isAboveHorizon && moonCoord.toScreenCoord != null)
      FrameMoon.setIsInCrosshair(moonCoord.toScreenCoord.mag() < crosshairCutoffRadiusSq);
    else
      FrameMoon.setIsInCrosshair(false);
  }

  static void updateAriesInCrosshair() {
    FrameEquatorialCoord ariesCoord = FrameAries.eqCoord;
    if (ariesCoord.isAboveHorizon && ariesCoord.toScreenCoord != null)
      FrameAries.setIsInCrosshair(ariesCoord.toScreenCoord.mag() < crosshairCutoffRadiusSq);
    else
      FrameAries.setIsInCrosshair(false);
  }
}
