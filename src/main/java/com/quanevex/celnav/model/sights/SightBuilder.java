/*
 * Collects an observation (sextant altitude, time, body, limb and star) and on create() computes
 * the body's equatorial coordinate plus semidiameter and parallax corrections for that moment. It
 * wraps them with the current global dip and index error into a Sight and appends it to
 * SightsManager. Body must be set before create(), and a builder made from degrees and minutes has
 * no date until create(Date) supplies one.
 */
package com.quanevex.celnav.model.sights;

import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.orbits.MoonOrbit;
import com.quanevex.elements.orbits.PlanetOrbits;
import com.quanevex.elements.orbits.SunOrbit;
import com.quanevex.elements.starcatalog.NavStar;

import java.util.Date;

public class SightBuilder {
    public Date date;
    public double Hs_deg;
    Sight.Body body;
    /**
     * Defaults to CENTER, which gives no semidiameter correction for the Sun or Moon.
     */
    Sight.Limb limb = Sight.Limb.CENTER;
    double sd_correction_deg, horizontal_parallax_deg;
    public String description;
    public String timestamp;
    public NavStar star;
    EquatorialCoord eqCoord;
    public SightBuilder(double altDeg, String timestamp) {
        Hs_deg = altDeg;
        this.timestamp = timestamp;
        // The date is parsed from the same timestamp string, so both describe one instant.
        date = AstroTimeFormatUtils.dateFromTimeStamp(timestamp);
    }
    public SightBuilder(Sight.Body body, int deg, double min) {
        date = null;
        sd_correction_deg = horizontal_parallax_deg = 0.0;
        // Degrees and arc minutes combine into decimal degrees, e.g. 35° 30.0' gives 35.5.
        Hs_deg = deg + min/60.0;
        this.body = body;
    }
    public void setBody(Sight.Body body) { this.body = body; }
    public void setLimb(Sight.Limb limb) { this.limb = limb; }
    public void setStar(NavStar star) {
        this.star = star;
        // Star sights take their description from the star here, since create() sets none for
        // STAR.
        description = star.name;
    }
    //
    // create with UTC given
    //
    public Sight create(Date date) {
        // Overwrites any date from the constructor, so this UTC date drives both the ephemerides
        // and the Sight's sidereal time.
        this.date = date;
        return create();
    }
    //
    // create the sight and append it to the SightsManager
    //
    public Sight create() {
        // One day number from the date feeds every orbit model; stars instead pass the date itself
        // to the native catalog lookup.
        double dayNumber = AstroTimeFormatUtils.j2000(date);
        //
        // compute equatorial coordinates and corrections
        // for the Sun, Moon, planets and stars
        //
        switch (body) {
            case SUN:
                eqCoord = SunOrbit.eqCoord(dayNumber);
                switch (limb) {
                    case LOWER:
                        description = "Sun LL";
                        // A lower-limb sight adds the semidiameter to reach the centre; an
                        // upper-limb sight subtracts it.
                        sd_correction_deg = SunOrbit.semidiameter_deg(dayNumber);
                        break;
                    case UPPER:
                        description = "Sun UL";
                        sd_correction_deg = -1.0 * SunOrbit.semidiameter_deg(dayNumber);
                        break;
                    case CENTER:
                    default:
                        description = "Sun C";
                        sd_correction_deg = 0.0;
                        break;
                }
                break;
            case STAR:
                eqCoord = Jni.getConstellationStarEqCoord(star.id, date);
                break;
            case MOON:
                eqCoord = MoonOrbit.eqCoord(dayNumber);
                // Only the Moon gets a horizontal parallax here; other bodies keep whatever the
                // field already holds.
                horizontal_parallax_deg = MoonOrbit.horizontal_parallax_deg(dayNumber);
                switch (limb) {
                    case LOWER:
                        description = "Moon LL";
                        sd_correction_deg = MoonOrbit.semidiameter_deg(dayNumber);
                        break;
                    case UPPER:
                        description = "Moon UL";
                        sd_correction_deg = -1.0 * MoonOrbit.semidiameter_deg(dayNumber);
                        break;
                    case CENTER:
                    default:
                        description = "Moon C";
                        sd_correction_deg = 0.0;
                        break;
                }
                break;
            case VENUS:
                description = "Venus";
                eqCoord = PlanetOrbits.venus.eqCoord(dayNumber);
                break;
            case MARS:
                description = "Mars";
                eqCoord = PlanetOrbits.mars.eqCoord(dayNumber);
                break;
            case SATURN:
                description = "Saturn";
                eqCoord = PlanetOrbits.saturn.eqCoord(dayNumber);
                break;
            case JUPITER:
            default:
                description = "Jupiter";
                eqCoord = PlanetOrbits.jupiter.eqCoord(dayNumber);
                break;
        }
        // Dip and index error are read from the global settings at this moment, so later changes
        // to them do not alter this sight.
        Sight sight = new Sight(body, description,
                date, Hs_deg, eqCoord,
                sd_correction_deg, horizontal_parallax_deg,
                Dip.deg(), IndexError.deg());
        // Each call appends a new sight, so calling create twice records the observation twice.
        SightsManager.appendNew(sight);
        return sight;
    }
}
