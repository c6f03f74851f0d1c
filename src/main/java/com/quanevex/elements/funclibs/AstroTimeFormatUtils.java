package com.quanevex.elements.funclibs;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.orbits.SunOrbit;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * <h3>Implements several mathematical functions for time and angle manipulation of use in astrodynamics.</h3>
 */
public class AstroTimeFormatUtils {

     /**
      * Shared mutable calendar: every method below overwrites its time, so these methods are not
      * thread-safe and each must read fields right after setTime.
      */
     static GregorianCalendar gcal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));

     /**
      * SimpleDateFormat instances are also shared and not thread-safe.
      */
     static SimpleDateFormat dateTimeStampFormatter = new SimpleDateFormat("dd-MM-yyyy 'UT' HH:mm:ss");
     static SimpleDateFormat dateStampFormatter = new SimpleDateFormat("dd-MM-yyyy");
     static SimpleDateFormat utStampFormatter = new SimpleDateFormat("'UT' HH:mm:ss");

      static {
         // Formatters use GMT so stamps are in UT whatever the default zone is.
         dateTimeStampFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
         dateStampFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
         utStampFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
      }

     public static Date previousDay(Date date){
         gcal.setTime(date);
         gcal.add(Calendar.DAY_OF_MONTH,-1);
         return gcal.getTime();
      }

     public static Date nextDay(Date date){
         gcal.setTime(date);
         gcal.add(Calendar.DAY_OF_MONTH,1);
         return gcal.getTime();
      }

     public static String minsToMinsSecs(double mins){
         String sign = "+";
         if(mins<0) {
            mins = -mins;
            sign = "-";
         }
         // Seconds are truncated, not rounded: 1.999 min prints "+ 1 min 59 sec".
         return String.format("%s %d min %02d sec", sign, (int)(mins ), (int)((mins-(int)mins) *60));
      }

     public static String toTimeString(double hours){
         // Each field is truncated separately; hours ≥ 24 are not wrapped.
         return String.format("%02d:%02d:%02d", (int)hours, (int)(60 * (hours -(int)(hours))), (int)(3600*hours) % 60  );
      }

     //@return string formatted as HH:MM string of time in hours
     public static String toHrMinString(double hours){
         // Rounded to whole minutes first so 1.9999 h gives 02:00 rather than 01:60.
         int mins = (int) Math.round(60 * (hours));
         int Hrs = mins/60;
         mins = mins % 60;
         return String.format("%02d:%02d", Hrs,  mins );
      }

     public static String dateStamp(Date date){
         return dateStampFormatter.format(date);
      }

     public static String utStamp(Calendar cal){
         return utStampFormatter.format(cal.getTime());
      }

     public static String dateTimeStamp(Date date){
         return dateTimeStampFormatter.format(date);
      }

     public static Date dateFromTimeStamp(String timestamp){
         try{
            return dateTimeStampFormatter.parse(timestamp);
         }catch(Exception e){
            // An unparsable stamp yields the current time instead of an error.
            return new Date();
         }
      }

    /**
     * <h3>returns UT hours given Greenwich Sidereal Time in hours for the 0 hour of date year, month, day .</h3>
     * <h4>and UT of: gstDecHrs in hours</h4>
     * @param gstDate
     * @param gstDecHrs
     * @return ut hrs
     */
     public static double gst2ut_hrs(Date gstDate, double gstDecHrs){
         // MONTH is 0-based in Calendar, hence +1 below.
         gcal.setTime(gstDate);
         return AstroLib.gst2ut_hrs(gcal.get(GregorianCalendar.YEAR), gcal.get(GregorianCalendar.MONTH)+1, gcal.get(GregorianCalendar.DAY_OF_MONTH), gstDecHrs);
      }

    /**
     * <h3>returns the UT hours for form date.</h3>
     *
     * @param ut0Date
     * @return ut0Date hrs
     */
     public static double ut_hrs(Date ut0Date){
         gcal.setTime(ut0Date);
         return gcal.get(GregorianCalendar.HOUR_OF_DAY) + gcal.get(GregorianCalendar.MINUTE)/60d  + gcal.get(GregorianCalendar.SECOND)/3600d ;
      }

    /**
     * <h3>returns the days since 2000 in Universal Time.</h3>
     * @param gstDate
     * @return j2000
     */
    public static double j2000(Date gstDate){
         gcal.setTime(gstDate);
         double dechrs = gcal.get(GregorianCalendar.HOUR_OF_DAY) + gcal.get(GregorianCalendar.MINUTE)/60d  + gcal.get(GregorianCalendar.SECOND)/3600d ;
         return AstroLib.j2000(gcal.get(GregorianCalendar.YEAR), gcal.get(GregorianCalendar.MONTH)+1, gcal.get(GregorianCalendar.DAY_OF_MONTH), dechrs);
      }

    /**
     * <h3>returns the days since 2000 in Universal Time for day beginning.</h3>
     *
     * @param gstDate the Day at 0 Hrs
     * @return days since year 2000, 0 hr UT
     */
    public static double j2000_ut0(Date gstDate){
         gcal.setTime(gstDate);
         return AstroLib.j2000(gcal.get(GregorianCalendar.YEAR), gcal.get(GregorianCalendar.MONTH)+1, gcal.get(GregorianCalendar.DAY_OF_MONTH), 0);
      }

    /**
     * <h3>returns the Greenwich Sidereal Time in hours.</h3>
     *
     * @param gstDate
     * @return gst hrs
     */
    public static double gst_hrs(Date gstDate){
         gcal.setTime(gstDate);
         double dechrs = gcal.get(GregorianCalendar.HOUR_OF_DAY) + gcal.get(GregorianCalendar.MINUTE)/60d  + gcal.get(GregorianCalendar.SECOND)/3600d ;
         return AstroLib.gst_hrs(gcal.get(GregorianCalendar.YEAR), gcal.get(GregorianCalendar.MONTH)+1, gcal.get(GregorianCalendar.DAY_OF_MONTH), dechrs);
      }

    /**
     * <h3>Greenwich Hour Angle.</h3>
     *
     * @param gstDate
     * @param eqCoord
     * @return GHA in degrees
     */
    public static double gha_deg(Date gstDate, EquatorialCoord eqCoord){
         double gha = (gst_hrs(gstDate) - eqCoord.ra_hrs)*15d;
         // Only one 360 is added; GST and RA are both in 0..24 h, so the result stays in 0..360.
         if(gha<0) gha+=360;
         return gha  ;
      }

    /**
     * <h3>returns equation of time correction to Local Solar Time.</h3>
     *
     * @param ut0Date
     * @return eqnOfTime in minutes
     */
    public static double eqnOfTime_tmin(Date ut0Date){
         // Sun position is taken at the full instant, not at 0h UT.
         return AstroLib.eqnOfTime_tmin(gst_hrs(ut0Date),SunOrbit.eqCoord(j2000(ut0Date)).ra_hrs,ut_hrs(ut0Date));
      }

 }
