/*
 * Builds plain-text almanac pages for one day. formattedEntry takes the Sun, the Moon or a planet
 * and steps its position through 24 hourly instants from 0h UT, turning each right ascension into
 * GHA with sidereal time. formattedStarEntry does the same for a navigational star, whose position
 * is taken once for the date. Both pages end with events. It works from the body's position at 12h
 * UT and a horizon lowered by refraction, which formattedEntry also adjusts for the Sun and Moon.
 * From these it gives rising, setting and both transits.
 */
package com.quanevex.celnav.almanac;

import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroLib;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.orbits.MoonOrbit;
import com.quanevex.elements.orbits.PlanetOrbits;
import com.quanevex.elements.orbits.SunOrbit;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

/**
 * Daily almanac pages: hourly GHA and Dec from 0h UT of the date's day, then rising, setting and
 * transits for the observer (latitude in radians, longitude in degrees, east positive).
 */
public class Almanac {

    static final double degRad = Math.PI / 180.0;
    /** Refraction at the horizon, 34'. */
    static final double horizonRefraction_deg = 34.0 / 60.0;

    /**
     * Any id other than the five named cases falls through to Saturn.
     */
    static EquatorialCoord eqCoord(String bodyId, double d) {
        switch (bodyId) {
            case "Sun": return SunOrbit.eqCoord(d);
            case "Moon": return MoonOrbit.eqCoord(d);
            case "Mars": return PlanetOrbits.mars.eqCoord(d);
            case "Venus": return PlanetOrbits.venus.eqCoord(d);
            case "Jupiter": return PlanetOrbits.jupiter.eqCoord(d);
            default: return PlanetOrbits.saturn.eqCoord(d);
        }
    }

    public static String formattedEntry(Date date, String bodyId, double lat_rad, double long_deg) {
        // d0 is the day count from J2000 at 0h UT of the date; hour h adds h/24 of a day to it.
        double d0 = AstroTimeFormatUtils.j2000_ut0(date);
        StringBuilder sb = new StringBuilder("UT  GHA          Dec\n");
        for (int h = 0; h < 24; h++) {
            EquatorialCoord c = eqCoord(bodyId, d0 + h / 24.0);
            // GHA in hours is GST minus RA, times 15 for degrees. For example, GST 10.0 h and RA
            // 6.5 h give 3.5 h, or 52.5°.
            double gha = AstroLib.range24(AstroLib.gst_hrs(d0, h) - c.ra_hrs) * 15.0;
            // The GHA column is padded to 11 characters so the Dec column lines up.
            sb.append(String.format("%02d  %-11s  %s\n", h,
                    AngleFormatUtils.degToDegMin1Decimal_asString(gha),
                    AngleFormatUtils.degToDegMin1Decimal_asString(c.decRad / degRad)));
        }
        // Events and the Sun and Moon extras all use the single position at 12h UT for the whole
        // day.
        double noon = d0 + 0.5;
        double horizon_deg = -horizonRefraction_deg;
        String extras = "";
        if (bodyId.equals("Sun")) {
            horizon_deg -= SunOrbit.semidiameter_deg(noon);
            extras = "SD " + AngleFormatUtils.degToDegMin1Decimal_asString(SunOrbit.semidiameter_deg(noon))
                    + "\nEqn of time " + AstroTimeFormatUtils.minsToMinsSecs(AstroTimeFormatUtils.eqnOfTime_tmin(date))
                    + "\n";
        } else if (bodyId.equals("Moon")) {
            // The Moon's horizon is raised by its parallax and lowered by its semidiameter. With
            // HP 57' and SD 15.5' it becomes -34' + 57' - 15.5' = +7.5'.
            horizon_deg += MoonOrbit.horizontal_parallax_deg(noon) - MoonOrbit.semidiameter_deg(noon);
            extras = "SD " + AngleFormatUtils.degToDegMin1Decimal_asString(MoonOrbit.semidiameter_deg(noon))
                    + "\nHP " + AngleFormatUtils.degToDegMin1Decimal_asString(MoonOrbit.horizontal_parallax_deg(noon))
                    + String.format("\nAge %.1f days\n", MoonOrbit.synodic_age_days(noon));
        }
        return sb.append(events(eqCoord(bodyId, noon), horizon_deg, d0, lat_rad, long_deg))
                .append(extras).toString();
    }

    public static String formattedStarEntry(Date date, int star_i, double lat_rad, double long_deg) {
        double d0 = AstroTimeFormatUtils.j2000_ut0(date);
        // The star's coordinates are computed once for the date, and its RA serves all 24 hours.
        EquatorialCoord c = Jni.getConstellationStarEqCoord(StarsCatalog.navStars.get(star_i).id, date);
        StringBuilder sb = new StringBuilder("SHA ").append(AngleFormatUtils.degToDegMin1Decimal_asString(c.sha_deg() % 360.0))
                .append("  Dec ").append(AngleFormatUtils.degToDegMin1Decimal_asString(c.decRad / degRad))
                .append("\nUT  GHA\n");
        for (int h = 0; h < 24; h++) {
            double gha = AstroLib.range24(AstroLib.gst_hrs(d0, h) - c.ra_hrs) * 15.0;
            sb.append(String.format("%02d  %s\n", h, AngleFormatUtils.degToDegMin1Decimal_asString(gha)));
        }
        return sb.append(events(c, -horizonRefraction_deg, d0, lat_rad, long_deg)).toString();
    }

    /**
     * Rising and setting (UT and azimuth), and the upper and lower transits (UT and true altitude).
     */
    static String events(EquatorialCoord c, double horizon_deg, double d0, double lat_rad, double long_deg) {
        StringBuilder sb = new StringBuilder();
        AstroLib.ApparentHorizonCrossing crossing =
                new AstroLib.ApparentHorizonCrossing(c, horizon_deg * degRad, lat_rad, long_deg, d0);
        // A negative rising time is taken to mean no horizon crossing that day. The sign of the
        // upper transit true altitude then picks between always above and always below.
        if (crossing.rising_ut < 0) {
            sb.append(AstroLib.uTransitTrueAltitude_rad(c, lat_rad) > 0 ? "Always above the horizon\n"
                    : "Below the horizon all day\n");
        } else {
            sb.append(String.format("Rising  %s  Az %.0f°\n",
                    AstroTimeFormatUtils.toHrMinString(crossing.rising_ut), crossing.risingAzimuth_deg));
            sb.append(String.format("Setting %s  Az %.0f°\n",
                    AstroTimeFormatUtils.toHrMinString(crossing.setting_ut), crossing.settingAzimuth_deg));
        }
        // At upper transit the local sidereal time equals the RA. With east-positive longitude,
        // GST is therefore RA minus longitude/15; for example, RA 6 h at longitude -30° gives GST
        // 8 h, which is then converted to UT for day d0.
        double transit_ut = AstroLib.gst2ut_hrs(d0, AstroLib.range24(c.ra_hrs - long_deg / 15.0));
        sb.append(String.format("Transit %s  Alt %s\n", AstroTimeFormatUtils.toHrMinString(transit_ut),
                AngleFormatUtils.degToDegMin1Decimal_asString(AstroLib.uTransitTrueAltitude_rad(c, lat_rad) / degRad)));
        // The lower transit is placed 11.9672 h after the upper one and passed through range24
        // again.
        sb.append(String.format("Lower transit %s  Alt %s\n",
                AstroTimeFormatUtils.toHrMinString(AstroLib.range24(transit_ut + 11.9672)),
                AngleFormatUtils.degToDegMin1Decimal_asString(AstroLib.lTransitTrueAltitude_rad(c, lat_rad) / degRad)));
        return sb.toString();
    }
}
