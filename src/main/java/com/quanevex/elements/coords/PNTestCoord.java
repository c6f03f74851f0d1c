/*
 * Builds a unit-sphere point from RA hours (× π/12) and declination degrees (× π/180) with an
 * optional epoch label, and converts both angles back on request.
 */
package com.quanevex.elements.coords;

import com.quanevex.elements.coords.spherical.SphericalCoord;

public class PNTestCoord extends SphericalCoord {

    public String epoch = null;

    public PNTestCoord(RA ra, Dec dec, String epoch) {

        super(ra.val_hr*Math.PI/12., dec.val_deg*Math.PI/180.);

        if (epoch != null) {
            this.epoch = epoch;
        }
    }

    public double dec_degs() { return lat_rad * 180. / Math.PI; }
    public double ra_hrs() { return long_rad * 12. / Math.PI; }
}
