/*
 * A button that shows the coordinates of the point under the sextant crosshair in one of four
 * formats, moving to the next format on each tap. The text only changes when frameUpdate is
 * called, which HorizonView does on each active frame. It reads the crosshair coordinate from
 * SextantCamera and sidereal time from FrameRealTime.
 */
package com.quanevex.celnav.ui.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.SextantCamera;
import com.quanevex.elements.coords.EquatorialCoord;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.funclibs.AstroLib;

import java.util.Locale;

public class CoordsMonitor extends AppCompatButton {
    /**
     * Selects the format: 0 is azimuth/altitude, 1 is LHA, 2 is SHA and 3 is GHA, each shown with
     * declination where used.
     */
    int mode = 0;

    public CoordsMonitor(Context c, AttributeSet attrs) {
        super(c, attrs);

        // set click listener
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mode++;
                // The modulo keeps mode in 0..3, so the fourth tap returns to azimuth/altitude.
                mode %= 4;
            }
        });
    }

    public void frameUpdate() {
        EquatorialCoord eqc = SextantCamera.crosshairEqCoord();
        String str = "";

        switch(mode) {
            // Handles mode 0 and any value outside 1..3, showing horizon azimuth and altitude from
            // the camera.
            default:
                str = String.format(Locale.ENGLISH, "azimuth %03d°  |  altitude %02d° ",
                        SextantCamera.azimuth_deg(), SextantCamera.alt_deg());
                break;

            case 1:
                // The local hour angle comes back in radians and is converted to degrees and
                // truncated; for example, 1.0 rad shows as 057.
                double lha = AstroLib.localHourAngle_radians(FrameRealTime.gst_hrs(),
                        AssumedPosition.long_deg(), eqc.ra_hrs);
                str = String.format(Locale.ENGLISH, "lha %03d°  |  dec %s ",
                        (int)(lha * 180/Math.PI), eqc.decString());
                break;

            case 2:
                str = String.format(Locale.ENGLISH, "sha %03d°  |  dec %s ",
                        (int)eqc.sha_deg(), eqc.decString());
                break;

            case 3:
                // Hours times 15 gives degrees, and adding 360 before the modulo keeps the result
                // non-negative when RA is ahead of GST; for example, GST 2 h and RA 5 h give (-45
                // + 360) % 360 = 315.
                double gha = ((FrameRealTime.gst_hrs() - eqc.ra_hrs) * 15 + 360) % 360.;
                str = String.format(Locale.ENGLISH, "Gha %03d°  |  dec %s ",
                        (int)gha, SextantCamera.crosshairEqCoord().decString());
                break;
        }

        setText(str);
    }
}
