/*
 * A small banner shows the position and time of the last fix, and is made invisible while still
 * keeping its layout space when there is none. It puts itself in Fix's fixTicket listener slot, so
 * new or cleared fixes refresh it. Tapping it calls Fix.clearLast, which in turn hides it through
 * that listener.
 */
package com.quanevex.celnav.ui.intercepts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.model.sights.Fix;
import com.quanevex.elements.funclibs.AngleFormatUtils;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

public class FixTicket extends RelativeLayout {

    Context context;
    TextView latLong;
    TextView dateTime;

    void update() {
        if (Fix.lastFix != null) {
            this.setVisibility(View.VISIBLE);
            latLong.setText(AngleFormatUtils.latToString_degMin(Fix.lastFix.latDeg) + " "
                    + AngleFormatUtils.longToString_degMin(Fix.lastFix.longDeg));
            dateTime.setText(AstroTimeFormatUtils.dateTimeStamp(Fix.lastFix.fixDate));
        } else {
            this.setVisibility(View.INVISIBLE);
        }
    }

    public FixTicket(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.fix_ticket, this);

        this.context = context;
        latLong = findViewById(R.id.lastFixLatLong);
        dateTime = findViewById(R.id.lastFixTime);

        // Assigning the static slot replaces the listener of any earlier ticket, so only the most
        // recently built FixTicket is refreshed.
        Fix.fixTicket = new Fix.Listener() {
            @Override public void onNewFix() { update(); }
            @Override public void onClearLast() { update(); }
        };

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Fix.clearLast();
            }
        });

        // Needed because the listener only fires on later changes; a fix that already exists would
        // otherwise not be shown.
        update();
    }
}
