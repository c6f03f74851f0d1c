/*
 * Sets the shared AssumedPosition and adds four sights for 15 June 2016 through TestSights: three
 * star sights and one Sun lower-limb sight.
 */
package com.quanevex.celnav.tests;

import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import java.util.Date;

public class InterceptsTestSetup {
 public static void createTestSights() {
  
  AssumedPosition.setLong_deg(18.0);
  // Latitude is set in radians, while longitude is set in degrees.
  AssumedPosition.setLat_rad(59.0 * Math.PI / 180.0);
  
  Date date = AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 09:56:00");
  TestSights.star(22, 25, 0.0, date);
  
  date = AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 10:08:48");
  TestSights.sun(Sight.Limb.LOWER, 53, 29.0, date);
  
  date = AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 12:19:22");
  TestSights.star(11, 17, 0.0, date);
  
  date = AstroTimeFormatUtils.dateFromTimeStamp("15-06-2016 UT 12:23:02");
  TestSights.star(33, 27, 0.0, date);
 }
}
