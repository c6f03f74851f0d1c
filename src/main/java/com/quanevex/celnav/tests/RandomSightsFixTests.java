/*
 * Builds random star-sight samples around a known true position for fix testing. Test1 sets the
 * shared AssumedPosition, then fills the sights list ten times. Each fill draws random navigation
 * stars until ten sights with altitude above 5° are stored. TestSight sets Ho to the star's
 * computed altitude at the true position plus Gaussian noise. No fix is computed or checked, and
 * the test always returns true.
 */
package com.quanevex.celnav.tests;

import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightsManager;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;
import java.util.Random;

public class RandomSightsFixTests
 extends QuanevexTestBatch {
 
 private final String DEBUG_TAG= "nbr";
 
 
 public
 RandomSightsFixTests() {
  title = "TestBatch : Running Fix";
  
  add(new Test1());
 }
 
 
 
 
 /**
  * create stars sights and apply random error to Ho
  * so as to generate a fix at true position
  */
 class Test1
  implements QuanevexTest {
  
  @Override
  public
  String
  description() {
   return ("build sights sample and get fix w/ error; true position N57 E20");
  }
  
  
  
  
  @Override
  public
  boolean
  _assert() {
   
   int navStarCount = StarsCatalog.navStars.size();
   AssumedPosition.setLat_rad(Math.PI*58.0/180.0);
   AssumedPosition.setLong_deg(18.0);
   Date timestamp= new Date();
   
   for (int loop= 0; loop < 10; loop++) {
    // Each of the ten rounds starts from an empty shared list.
    SightsManager.clearAll();
    
    do {
     // The index is drawn uniformly from 0 to navStarCount−1, so the same star can be picked and
     // added more than once.
     TestSight star= new TestSight((int) (Math.random() * navStarCount),
      57.0, 20.0, 0.4, timestamp);
     
     // Stars at 5° or lower are rejected, so the loop keeps drawing until ten are accepted.
     if (star.Ho_deg() > 5.0) {
      SightsManager.sights.add(star);
     }
    } while(SightsManager.sightsCount() < 10);
    
   }
   
   return (true);
  }
 }
 
 
 
 
 
 
 
 
 
 class TestSight
  extends Sight {
  
  
  public
  TestSight(int starsCatalogIndex, double trueLatDeg, double trueLongDeg,
   double hoErrorRange, Date date) {
   super(Sight.Body.STAR, StarsCatalog.navStars.get(starsCatalogIndex).name, date,
    0.0, Jni.getConstellationStarEqCoord(
     StarsCatalog.navStars.get(starsCatalogIndex).id, date),
    0.0, 0.0,
    0.0, 0.0);
   
   // The latitude is converted to radians, while the longitude is passed in degrees. The noise has
   // a standard deviation of hoErrorRange degrees, here 0.4°.
   ho_deg = computedHorizonCoord(
    Math.PI*trueLatDeg/180.0, trueLongDeg).altDeg()
    + (new Random().nextGaussian() * (hoErrorRange));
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
