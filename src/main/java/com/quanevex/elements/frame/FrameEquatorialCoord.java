/*
 * Adds per-frame horizon and screen projections to an equatorial coordinate. updateMappings
 * converts it using the current sidereal time and assumed position, marks whether it is above the
 * horizon, then projects the horizon coordinate to the screen; the three fields keep their
 * null/false defaults until it first runs.
 */
package com.quanevex.elements.frame;

import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.coords.Dec;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.coords.HorizonCoord;
import com.quanevex.elements.coords.RA;
import com.quanevex.elements.coords.ScreenCoord;
import com.quanevex.elements.funclibs.AstroLib;

public class FrameEquatorialCoord extends EquatorialCoord {

    public ScreenCoord toScreenCoord = null;
    public HorizonCoord toHorizonCoord = null;
    public boolean isAboveHorizon = false;

    public FrameEquatorialCoord() {
    }

    public FrameEquatorialCoord(EquatorialCoord eqPt) {
        // Copies through radians, so the RA is rewrapped into [0, 24) hours.
        super(eqPt.ra_rads(), eqPt.decRad);
    }

    public FrameEquatorialCoord(double ra_rad, double dec_rad) {
        super(ra_rad, dec_rad);
    }

    public FrameEquatorialCoord(RA ra_hr, Dec dec_deg) {
        super(ra_hr, dec_deg);
    }

    public void updateMappings() {
        toHorizonCoord =
                AstroLib.eqCoordToHorizonCoord(
                        this, FrameRealTime.gst_hrs(), AssumedPosition.lat_rad(), AssumedPosition.long_deg());

        // Only a strictly positive altitude counts; a body exactly on the horizon is treated as
        // below.
        isAboveHorizon = toHorizonCoord.latRad() > 0.0;

        toScreenCoord = SextantCamera.screenCoord(toHorizonCoord);
    }
}
