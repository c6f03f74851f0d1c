/*
 * Row view that holds a date, shows it in a label and moves it one day back or forward from its
 * buttons. Every change goes through setDate, which updates the label and then notifies the single
 * listener.
 */
package com.quanevex.celnav.ui.almanac;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanevex.astronavwatch.R;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;

import java.util.Date;

/**
 * Component for stepping back and forwards through dates.
 */
public class DateStepper extends LinearLayout {

    /**
     * Stays null until setDate is first called, and both step buttons read it, so owners set a
     * starting date right after inflating.
     */
    Date mDate;
    TextView dateLabel;
    Listener listener = null;

    interface Listener {
        void onDateChanged(Date date);
    }

    public DateStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.date_stepper, this);
        dateLabel = findViewById(R.id.ds_datelabel);
        findViewById(R.id.ds_previousday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDate(AstroTimeFormatUtils.previousDay(mDate));
            }
        });
        findViewById(R.id.ds_nextday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDate(AstroTimeFormatUtils.nextDay(mDate));
            }
        });
    }

    public void setDate(Date date) {
        mDate = date;
        dateLabel.setText(AstroTimeFormatUtils.dateStamp(date));
        // A listener is optional; without one only the label changes.
        if (listener != null) {
            listener.onDateChanged(date);
        }
    }
}
