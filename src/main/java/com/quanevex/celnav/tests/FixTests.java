/*
 * Checks a running-fix calculation against the 2002 Almanac worked example. Three star sights with
 * fixed observed altitudes go into the shared SightsManager list, and a course and speed are set
 * on CourseKnots. A Fix is then built from an assumed position at 21:00 UT and rebuilt once from
 * its own result. The scaled terms, the position and d_nm are formatted and compared as exact
 * strings. TestSight overrides Ho_deg so each sight returns the given altitude.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.celnav.model.CourseKnots;
import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

public class FixTests
 extends QuanevexTestBatch {
 
 private final String DEBUG_TAG= "nbr";
 
 
 public
 FixTests() {
  title = "TestBatch : Running Fix";
  
  add(new Test1());
 }
 
 
 
 
 /**
  * Worked example of running Fix, 2002 Almanac p 283
  */
 class Test1
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("1. Worked example 2002 Almanac p283 ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   // The sights list is static and shared, so it is emptied first to keep sights left by other
   // tests out of this fix.
   SightsManager.clearAll();
   
   // Arguments are the navStars index, the observed altitude in decimal degrees and the UT time of
   // the sight.
   TestSight sight1= new TestSight(47,27.0316, AstroTimeFormatUtils.dateFromTimeStamp(
    "4-07-2002 UT 20:39:23"));
   SightsManager.sights.add(sight1);
   
   TestSight sight2= new TestSight(14,26.0361, AstroTimeFormatUtils.dateFromTimeStamp(
    "4-07-2002 UT 20:45:47"));
   SightsManager.sights.add(sight2);
   
   TestSight sight3= new TestSight(35,47.4757, AstroTimeFormatUtils.dateFromTimeStamp(
    "4-07-2002 UT 21:10:34"));
   SightsManager.sights.add(sight3);
   
   // Course and speed are read back from CourseKnots as the Fix arguments, so they must be set
   // before either Fix is built.
   CourseKnots.setCourseDeg(325.0);
   CourseKnots.setSpeedKn(20.0);
   
   Fix fixRun= new Fix(32.0, -15.0, AstroTimeFormatUtils
    .dateFromTimeStamp("4-07-2002 UT 21:00:00"),
    CourseKnots.speedKn(), CourseKnots.courseDeg());
   
   // The expected strings hold A to E multiplied by 3 and G by 9, each to three decimals. The
   // check depends on this scaling as well as the format.
   String sA_B_C_D_E_Det= String.format(
    "1st A %.3f B %.3f C %.3f D %.3f E %.3f G %.3f", fixRun.A * 3.0,
    fixRun.B * 3.0, fixRun.C * 3.0, fixRun.D * 3.0,
    fixRun.E * 3.0, fixRun.G * 9.0);
   Log.d(DEBUG_TAG, sA_B_C_D_E_Det);
   
   // First-pass distance, rounded to whole nautical miles; the test expects 23.
   String distNm= String.format("d_nm %.0f", fixRun.d_nm);
   
   // The second pass starts from the first pass's latitude and longitude. D, E and d_nm are then
   // expected to come out near zero. A tiny negative D or E formats as "-0.000", and the exact
   // string match needs that sign.
   fixRun= new Fix(fixRun.latDeg, fixRun.longDeg, AstroTimeFormatUtils
    .dateFromTimeStamp("4-07-2002 UT 21:00:00"),
    CourseKnots.speedKn(), CourseKnots.courseDeg());
   String sA_B_C_D_E_Det2= String.format(
    "2nd A %.3f B %.3f C %.3f D %.3f E %.3f G %.3f", fixRun.A * 3.0,
    fixRun.B * 3.0, fixRun.C * 3.0,
    fixRun.D * 3.0, fixRun.E * 3.0, fixRun.G * 9.0);
   Log.d(DEBUG_TAG, sA_B_C_D_E_Det2);
   
   String lambdaBetaDet= String.format("Lat %.3f Long %.3f d_nm %.2f",
    fixRun.latDeg, fixRun.longDeg, fixRun.d_nm);
   Log.d(DEBUG_TAG, lambdaBetaDet);
   
   // The test passes only if all four formatted strings match exactly.
   return (sA_B_C_D_E_Det.equals(
    "1st A 1.781 B -0.390 C 1.219 D -0.670 E 0.123 G 2.019")
    && sA_B_C_D_E_Det2.equals(
    "2nd A 1.779 B -0.394 C 1.221 D -0.000 E -0.000 G 2.017")
    && lambdaBetaDet.equals(
    "Lat 31.619 Long -15.025 d_nm 0.02")
    && distNm.equals("d_nm 23"));
  }
 }
 
 
 
 
 
 
 
 
 
 /**
  * A star sight whose equatorial coordinates come from Jni for the catalog star at the given date.
  * The remaining numeric constructor arguments are zero.
  */
 class TestSight
  extends Sight {
  
  
  public
  TestSight(int starsCatalogIndex, double hoArcDegs, Date date) {
   super(Sight.Body.STAR, StarsCatalog.navStars.get(starsCatalogIndex).name, date,
    0.0, Jni.getConstellationStarEqCoord(
     StarsCatalog.navStars.get(starsCatalogIndex).id, date),
    0.0, 0.0,
    0.0, 0.0);
   
   // The altitude is kept here so the Ho_deg override returns it unchanged.
   ho_deg= hoArcDegs;
  }
  
  
  
  
  double ho_deg;
  
  @Override
  public
  double
  Ho_deg() {
   return ho_deg;
  }
 }
 
}
