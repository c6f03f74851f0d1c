/*
 * Tests the Moon ephemeris from MoonOrbit by comparing computed positions with almanac values.
 * almanacCheck turns a calendar date into a J2000 day, computes equatorial and ecliptic positions
 * and logs the differences. It returns the absolute RA and Dec differences in arcseconds, which
 * Tests 1 to 6 compare against a tolerance. Tests 7 to 9 only log values, such as declination, GHA
 * and synodic age over a month, and always pass.
 */
package com.quanevex.celnav.tests;

import android.util.Log;

import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.EclipticCoord;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.orbits.MoonOrbit;

import java.util.Date;

public class MoonEphemerisTests
 extends QuanevexTestBatch {
 
 private final String DEBUG_TAG= "nbr";
 
 
 public
 MoonEphemerisTests() {
  
  add(new Test1());
  add(new Test2());
  add(new Test3());
  add(new Test4());
  add(new Test5());
  add(new Test6());
  add(new Test7());
  add(new Test8());
  add(new Test9());
 }
 
 
 /**
  * check calcs of moon position
  * against almanac values; returns absolute RA and Dec offsets in arcsec
  */
 
 int[]
 almanacCheck(int y, int mn, int d, int h, RA aRa, Dec aDec, double aLambdaDeg, double aBetaDeg) {
  
  // y, mn, d and h are passed straight to AstroLib.j2000, and the same day value feeds both
  // position calculations.
  double j2000_day= AstroLib.j2000(y, mn, d, h);
  
  EquatorialCoord radec= MoonOrbit.eqCoord(j2000_day);
  
  // RA is in hours, so the difference is multiplied by 15 to give degrees and by 3600 to give
  // arcseconds. For example, 0.001 h becomes 54″. The int cast truncates toward zero.
  int dra_arcsec = (int) ((radec.ra_hrs - aRa.val_hr) * 15.0 * 3600.0);
  int ddec_arcsec = (int) (3600 * ((radec.decRad * 180.0 / Math.PI) - aDec.val_deg));
  
  EclipticCoord lambdabeta = MoonOrbit.eclipticPosition(j2000_day);
  
  // The ecliptic longitude and latitude differences are only logged. They play no part in the
  // returned offsets.
  int dlambda_arcsec = (int) (3600 * ((lambdabeta.lambdaDeg()) - aLambdaDeg));
  int dbeta_arcsec = (int) (3600 * ((lambdabeta.betaDeg()) - aBetaDeg));
  
  Log.d("nbr", String.format(
   "dLambda %d'' dBeta %d'' dRA %d'' dDec %d'' ",
   (dlambda_arcsec),
   (dbeta_arcsec),
   (dra_arcsec),
   (ddec_arcsec)
  ));
  
  // Index 0 holds the RA offset and index 1 the Dec offset, both as magnitudes, so callers compare
  // them against a plain upper bound.
  int[] offsetArray = new int[2];
  offsetArray[0] = Math.abs(dra_arcsec);
  offsetArray[1] = Math.abs(ddec_arcsec);
  
  return (offsetArray);
 }
 
 class Test1
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("1. Moon ephemeris 15/1/2005 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int[] offsetsArray =
    almanacCheck(2005, 1, 15, 0,
     new RA (23,52,36), new Dec(-3, 36, 24),
     356.87, -2.57);
   
   
   
   
   // Both offsets must be under 90 arcseconds.
   return (offsetsArray[0] < 90
    && offsetsArray[1] < 90);
  }
 }
 
 
 
 
 class Test2
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("2. Moon ephemeris 17/11/2005 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int [] offsetsArray =
    almanacCheck(2005, 11, 17, 0,
     new RA (4,15,30),
     new Dec(25,28,37),
     66.51, 4.14);
   
   return (offsetsArray[0] < 90
    && offsetsArray[1] < 90);
  }
 }
 
 
 
 
 class Test3
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("3. Moon ephemeris 2/2/2005 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int [] offsetsArray =
    almanacCheck(2005, 2, 2, 0,
     new RA (14,26,25),
     new Dec(-15,45,56),
     219.4, -1.2);
   
   return (offsetsArray[0] < 90
    && offsetsArray[1] < 90);
  }
 }
 
 
 
 
 class Test4
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("4. Moon ephemeris 12/2/2005 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int [] offsetsArray =
    almanacCheck(2005, 2, 12, 0,
     new RA (0,21,14.43),
     new Dec(0,26,32.4),
     5.05,-1.7);
   
   return (offsetsArray[0] < 90
    && offsetsArray[1] < 90);
  }
 }
 
 
 
 
 class Test5
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("5. Moon ephemeris 6/5/2005 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int [] offsetsArray =
    almanacCheck(2005, 6, 5, 0,
     new RA (3,16,44),
     new Dec(20,51,52),
     52.31, 2.6);
   
   return (offsetsArray[0] < 90
    && offsetsArray[1] < 90);
  }
 }
 
 
 
 
 class Test6
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("6. Moon ephemeris 10/9/2005 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int [] offsetsArray =
    almanacCheck(2005, 9, 10, 0,
     new RA (15,43,1),
     new Dec(-23,31,37),
     238.9, -3.71);
   
   // This date allows a wider tolerance of 120 arcseconds instead of 90.
   return (offsetsArray[0] < 120
    && offsetsArray[1] < 120);
  }
 }
 
 
 
 
 class Test7
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("7. Moon ephemeris 20/12/2016 0 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   Date date = AstroTimeFormatUtils.dateFromTimeStamp("20-12-2016 UT 20:00:00");
   
   // GHA is derived from the same date and the computed RA/Dec; both are logged as degrees and
   // minutes for manual comparison.
   EquatorialCoord radec = MoonOrbit.eqCoord(AstroTimeFormatUtils.j2000(date));
   
   Log.d(DEBUG_TAG, AngleFormatUtils
    .degToDegMin_asString(radec.decRad * 180.0 / Math.PI));
   
   Log.d(DEBUG_TAG, AngleFormatUtils
    .degToDegMin_asString(
     AstroTimeFormatUtils.gha_deg(date, radec)));
   
   return true;
  }
 }
 
 
 
 
 /**
  * moon GHA logged next to the almanac value
  */
 class Test8
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("8. Moon ephemeris 2/1/2017 15 UT ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   Date date = AstroTimeFormatUtils.dateFromTimeStamp("2-1-2017 UT 15:00:00");
   
   EquatorialCoord radec = MoonOrbit.eqCoord(AstroTimeFormatUtils.j2000(date));
   
   // The almanac value is logged next to the computed GHA for manual checking. The test does not
   // compare them.
   Log.d(DEBUG_TAG, AngleFormatUtils
    .degToDegMin_asString(
     AstroTimeFormatUtils.gha_deg(date,radec))+" vs almanac 352 48.2'");
   
   return (true);
  }
 }
 
 
 
 
 /**
  * moon age cycle over a month
  */
 class Test9
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("9. Moon age cycle over month 1/2017  ");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   Date date = AstroTimeFormatUtils.dateFromTimeStamp("1-1-2017 UT 12:00:00");
   
   // Each loop step adds whole days to this J2000 start, always at 12:00 UT.
   double j2000Start = AstroTimeFormatUtils.j2000(date);
   double daysEnd = 31 ;
   
   // d runs from 0 to 30, logging 31 daily ages labelled with days 1 to 31.
   for(int d= 0;
       d< daysEnd;
       d++)
   {
    double synodicAge_days = MoonOrbit.synodic_age_days(j2000Start + d);
    
    Log.d(DEBUG_TAG, String.format("%d-1-2017 moon age %.3f days",
     d+1, synodicAge_days) );
   }
   
   return true;
  }
 }
}
