/*
 * Static helpers that build Sight objects for tests from a body, a sextant altitude in degrees and
 * minutes, and a date. Each helper sets up a SightBuilder and calls create with the date as its
 * final step.
 */
package com.quanevex.celnav.tests;

import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

public class TestSights {
    /**
     * Builds a sun sight with the given limb from the sextant altitude in degrees and minutes.
     */
    static Sight sun(Sight.Limb limb, int deg, double min, Date date){
        SightBuilder builder = new SightBuilder(Sight.Body.SUN, deg, min);
        builder.setLimb(limb);
        return builder.create(date);
    }
    /**
     * Same as sun but for the moon, with the chosen limb set on the builder.
     */
    static Sight moon(Sight.Limb limb, int deg, double min, Date date){
        SightBuilder builder = new SightBuilder(Sight.Body.MOON, deg, min);
        builder.setLimb(limb);
        return builder.create(date);
    }
    /**
     * Planets take no limb; the body argument selects the planet.
     */
    static Sight planet(Sight.Body body, int deg, double min, Date date){
        SightBuilder builder=new SightBuilder(body, deg, min);
        return builder.create(date);
    }
    /**
     * The star comes from StarsCatalog.navStars by starCode.
     */
    static Sight star(int starCode, int deg, double min, Date date){
        SightBuilder builder = new SightBuilder(Sight.Body.STAR, deg, min);
        builder.setStar(StarsCatalog.navStars.get(starCode));
        return builder.create(date);
    }
}
