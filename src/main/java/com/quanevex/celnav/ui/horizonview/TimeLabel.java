/*
 * Shows the current UTC timestamp and, when FrameSun reports civil or nautical twilight, a
 * twilight label. It registers itself as the static FrameRealTime listener and refreshes both
 * fields from that callback.
 */
package com.quanevex.celnav.ui.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevex.astronavwatch.R;
import com.quanevex.elements.frame.FrameRealTime;
import com.quanevex.elements.frame.FrameSun;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class TimeLabel extends LinearLayout implements FrameRealTime.Listener {
    TextView utcLabel;
    TextView twilightLabel;

    public TimeLabel(Context c, AttributeSet attrs) {
        super(c, attrs);

        inflate(c, R.layout.time_labels, this);

        utcLabel = findViewById(R.id.utc);
        twilightLabel = findViewById(R.id.twilight);
        // This is a static assignment, so the most recently built TimeLabel is the only one
        // updated.
        FrameRealTime.listener = this;
    }

    @Override
    public void onFrameRealTimeUpdated() {
        utcLabel.setText(AstroTimeFormatUtils.dateTimeStamp(FrameRealTime.currentTime));

        // Civil twilight is tested first, so if both tests hold the label says civil; outside
        // both, the label is cleared.
        if (FrameSun.isCivilTwilight())
            twilightLabel.setText("civil twilight");
        else if (FrameSun.isNauticalTwilight())
            twilightLabel.setText("nautical twilight");
        else
            twilightLabel.setText("");
    }
}
