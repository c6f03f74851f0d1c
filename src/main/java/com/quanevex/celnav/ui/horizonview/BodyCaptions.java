/*
 * Shows text captions for the sun, the moon and the first point of Aries, each one hidden until
 * its frame class reports that the crosshair is on that body. The constructor inflates the layout,
 * hides all three captions and then registers this view as the static listener of FrameSun,
 * FrameMoon and FrameAries. From then on those classes push new caption text and visibility
 * changes into it through the callbacks below.
 */
package com.quanevex.celnav.ui.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevex.astronavwatch.R;
import com.quanevex.elements.frame.FrameAries;
import com.quanevex.elements.frame.FrameMoon;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class BodyCaptions extends LinearLayout implements FrameSun.Listener,
FrameMoon.Listener, FrameAries.Listener {
    TextView sunCaption;
    TextView moonCaption;
    TextView ariesCaption;

    public BodyCaptions(Context c, AttributeSet attrs) {
        super(c, attrs);

        inflate(c, R.layout.body_captions, this);

        sunCaption = findViewById(R.id.sun_caption);
        moonCaption = findViewById(R.id.moon_caption);
        ariesCaption = findViewById(R.id.aries_caption);

        moonCaption.setVisibility(INVISIBLE);
        sunCaption.setVisibility(INVISIBLE);
        ariesCaption.setVisibility(INVISIBLE);

        // These are static assignments, so a second BodyCaptions would take these callbacks away
        // from the first.
        FrameSun.listener = this;
        FrameMoon.listener = this;
        FrameAries.listener = this;

        // request an initial sun caption update
        FrameSun.eqCoordNeedsUpdate = true;
    }

    @Override
    public void onFrameSunEqCoordUpdated(String decString, double minsApparent) {
        // The minutes value goes after "apparent = mean" as a minutes-and-seconds string built by
        // minsToMinsSecs.
        sunCaption.setText(String.format("SUN\ndec %s\napparent = mean %s",
                decString, AstroTimeFormatUtils.minsToMinsSecs(minsApparent)));
    }

    @Override
    public void onFrameMoonEqCoordUpdated(int moonAge) {
        // Only an age of exactly 1 gets the singular; an age of 0 gives "0 days old".
        if(moonAge == 1)
            moonCaption.setText(String.format("MOON\n%d day old", moonAge));
        else
            moonCaption.setText(String.format("MOON\n%d days old", moonAge));
    }

    @Override
    public void onFrameGSTUpdate() {
        // GST is read straight from FrameRealTime because the callback carries no value and only
        // signals a change.
        String s = AstroTimeFormatUtils.toTimeString(FrameRealTime.gst_hrs());
        ariesCaption.setText("FIRST POINT OF ARIES\nGST " + s);
    }

    @Override
    public void onFrameSunCrosshair(boolean crosshair) {
        // INVISIBLE rather than GONE keeps the caption's space in the layout while it is hidden.
        sunCaption.setVisibility(crosshair ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onFrameMoonCrosshair(boolean crosshair) {
        moonCaption.setVisibility(crosshair ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onFrameAriesCrosshair(boolean crosshair) {
        ariesCaption.setVisibility(crosshair ? VISIBLE : INVISIBLE);
    }
}
