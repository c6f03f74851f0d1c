package com.quanevex.celnav.tests;

import com.quanevex.celnav.model.sights.Sight;
import com.quanevex.celnav.model.sights.SightBuilder;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

public class TestSights {
    /**
     * Builds a sun sight with the given limb; day and altitude go straight to SightBuilder.
     */
    static Sight sun(Sight.Limb limb, int day, double alt, Date date){
        SightBuilder builder = new SightBuilder(Sight.Body.SUN, day, alt);
        builder.setLimb(limb);
        return builder.create(date);
    }
    static Sight moon(Sight.Limb limb, int day, double alt, Date date){
        SightBuilder builder = new SightBuilder(Sight.Body.MOON, day, alt);
        builder.setLimb(limb);
        return builder.create(date);
    }
    /**
     * No limb is set for planets.
     */
    static Sight planet(Sight.Body body, int day, double alt, Date date){
        SightBuilder builder=new SightBuilder(body, day, alt);
        return builder.create(date);
    }
    /**
     * The star comes from StarsCatalog.navStars by starCode, and alpha is passed where the other
     * builders pass altitude.
     */
    static Sight star(int starCode, int day, double alpha, Date date){
        SightBuilder builder = new SightBuilder(Sight.Body.STAR, day, alpha);
        builder.setStar(StarsCatalog.navStars.get(starCode));
        return builder.create(date);
    }
}
