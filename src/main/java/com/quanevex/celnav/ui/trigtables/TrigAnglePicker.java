/*
 * A compound view of a degree picker (0..179) and an arcminute picker (0..59). It reports the
 * combined angle in decimal degrees to an optional Listener whenever either picker or the
 * quadrant-step button changes it. getDeg and getMin expose the two parts separately.
 */
package com.quanevex.celnav.ui.trigtables;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.Utils;

public class TrigAnglePicker extends LinearLayout {
    Context context;
    NumberPicker deg;
    NumberPicker arcmin;
    Button quadrantStep;
    /**
     * Arcminute step size: with 1, the top arcminute value is 60/1-1 = 59, and the step is
     * multiplied back in whenever minutes are read.
     */
    int arcminDel = 1;
    public Listener listener=null;

    public interface Listener {
        void onAngleChanged(double ang);
    }

    public TrigAnglePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.trigangle_picker, this);
        this.context = context;

        deg = findViewById(R.id.trigangle_picker_deg);
        deg.setMaxValue(179);
        deg.setDisplayedValues(Utils.degStrings180);

        arcmin = findViewById(R.id.trigangle_picker_min);
        arcmin.setMaxValue(60/arcminDel-1);
        arcmin.setDisplayedValues(Utils.arcminStrings60);

        quadrantStep = findViewById(R.id.trigangle_picker_ff);
        quadrantStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to the next multiple of 45 and wraps at 180: 30 goes to 45, 100 goes to
                // 135, and 170 goes to 180 % 180 = 0.
                deg.setValue(((deg.getValue()/45+1)*45)%180);
                arcmin.setValue(0);
                // Setting a value in code does not fire the pickers' change listeners, so the
                // listener is called here directly.
                notifyListener();
            }
        });

        deg.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                notifyListener();
            }
        });

        arcmin.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) { notifyListener(); }
        });

        deg.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // block keyboard
        arcmin.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS); // block keyboard
    }

    void notifyListener() {
        if(listener!=null) {
            // For example, 30 degrees and 15 arcminutes give 30 + 15*1/60.0 = 30.25; the 60.0
            // makes the division floating point.
            listener.onAngleChanged(deg.getValue() + arcmin.getValue() * this.arcminDel / 60.0);
        }
    }

    public int getDeg() {
        return deg.getValue();
    }
    public double getMin() {
        return this.arcminDel * arcmin.getValue();
    }

}
