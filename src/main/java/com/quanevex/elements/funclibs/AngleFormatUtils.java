/*
 * Converts decimal-degree angles into integer degree/minute parts and formats them as strings,
 * including N/S and E/W coordinate labels. The two splitters round to whole minutes or to tenths
 * of a minute and put the sign only on the degree part, leaving the minute parts positive. Every
 * string method calls one of the splitters and then picks a format from the sign of the input.
 */
package com.quanevex.elements.funclibs;

public class AngleFormatUtils {

    //angles in degrees
    public static int[] degToDegMin1Decimal(double decdegs){
        // Rounds to whole tenths of an arcminute (600 per degree); e.g. 12.345 gives 7407.
        double mins = Math.round(600*decdegs);
        // The cast truncates toward zero, so 7407 gives 12 and a negative angle keeps its sign in
        // the degree part.
        int deg = (int)(mins / 600);
        // The remainder of 7407 is 207, split below into 20 minutes and 7 tenths; for negative
        // input the remainder is negative, so the return negates it (-0.5 gives {0, 30, 0}).
        int min = (int)(mins % 600);
        int tenths = min % 10;
        min = min / 10;
        if(decdegs<0) return new int[]{deg, -min, -tenths};
        else return new int[]{deg, min, tenths};
     }

    public static int[] degToDegMin(double decdegs){
        // Same split at whole-minute precision, 60 per degree.
        double mins = Math.round(60*decdegs);
        int deg = (int)(mins / 60);
        int min = (int)(mins % 60);
        if(decdegs<0) return new int[]{deg, -min};
        else return new int[]{deg, min};
     }

    public static String degToDegMin1Decimal_asString(double decdegs){
        int[] res = degToDegMin1Decimal(decdegs);
        // When the degree part is 0 a negative angle has no sign left in the array, so the
        // branches below check decdegs to print a minus.
        if(res[0]!=0) return String.format("%d° %02d.%d\'", res[0], res[1], res[2]);
        else if(decdegs<0) return String.format("-%d.%d\'", res[1], res[2]);
        else return String.format("%d.%d\'", res[1], res[2]);
     }

    public static String degToDegMinSec_asString(double decdegs){
        int[] res = degToDegMin1Decimal(decdegs);
        // One tenth of a minute is 6 seconds, so tenths 7 prints 42 and seconds are always
        // multiples of 6.
        if(res[0]!=0) return String.format("%d° %02d\' %02d\'\'", res[0], res[1], res[2]*6);
        else if(decdegs<0) return String.format("-%d\' %d\'\'", res[1], res[2]*6);
        else return String.format("%d\' %d\'\'", res[1], res[2]*6);
     }

    public static String degToDegMin_asString(double decdegs){
        int[] res = degToDegMin(decdegs);
        if(res[0]!=0) return String.format("%d° %02d\'", res[0], res[1]);
        else if(decdegs<0) return String.format("-%d\'", res[1]);
        else return String.format("%d\'", res[1]);
     }

    public static String latToString_degMin(double lat){
            int[] res = degToDegMin(lat);

            // The southern branch negates the degree part so the letter carries the sign instead.
            if(lat>0) return String.format("N %d°%02d\'", res[0], res[1]);
            else  return String.format("S %d°%02d\'", -res[0], res[1]);
         }

    public static String longToString_degMin(double lon){
            int[] res = degToDegMin(lon);

            if(lon<0) return String.format("W %d°%02d\'", -res[0], res[1]);
            else  return String.format("E %d°%02d\'", res[0], res[1]);
         }

    public static String latLongString_degMin1Dec(double lat, double lon){
            String result = "";
            int[] res;
            res = degToDegMin1Decimal(lat);

            if(lat>=0) result += String.format("N %d°%02d.%d\'",res[0], res[1], res[2]);
            else result += String.format("S %d°%02d.%d\'", -res[0], res[1], res[2]);

            res = degToDegMin1Decimal(lon);
            // Two spaces separate the latitude from the longitude.
            result+="  ";
            if(lon<0) result += String.format("W %d°%02d.%d\'", -res[0], res[1], res[2]);
            else result += String.format("E %d°%02d.%d\'", res[0], res[1], res[2]);
            return result;
         }


}
