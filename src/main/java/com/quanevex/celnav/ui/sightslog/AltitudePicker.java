/*
 * A compound view for entering a sextant altitude as whole degrees plus arcminutes, shown on two
 * number pickers. The arcminute wheel does not count single minutes. Its step comes from the
 * shared AltitudeRes selection, and a settings button lets the user change that step through a
 * dialog. After each change, updateArcminRes rebuilds the wheel. Callers read the angle through
 * getDeg and getMin, where getMin scales the wheel index by the current step.
 */
package com.quanevex.celnav.ui.sightslog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.Utils;

public class AltitudePicker extends LinearLayout {

    NumberPicker deg;
    NumberPicker arcmin;

    Context context;

    public AltitudePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating the layout must come first, because the findViewById calls below look up
        // children of that layout.
        inflate(context, R.layout.altitude_picker, this);

        this.context = context;

        deg = findViewById(R.id.alt_picker_deg);
        // Degrees range from 0 (the picker default minimum) to 89, with no wrap, so a scroll past
        // 89 cannot jump back to 0.
        deg.setMaxValue(89);
        deg.setDisplayedValues(Utils.degStrings);
        deg.setWrapSelectorWheel(false);

        arcmin = findViewById(R.id.alt_picker_min);
        updateArcminRes();

        // Blocking descendant focus keeps the pickers' text fields from taking focus and bringing
        // up the keyboard, so values are chosen by scrolling only.
        deg.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        arcmin.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        findViewById(R.id.alt_res_stepper).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                View root = LayoutInflater.from(context).inflate(R.layout.altitude_resolution_dialog, null);

                NumberPicker picker = root.findViewById(R.id.alt_resolution_picker);
                picker.setMaxValue(AltitudeRes.theDisplayedOptions.length - 1);
                picker.setDisplayedValues(AltitudeRes.theDisplayedOptions);
                picker.setWrapSelectorWheel(false);
                picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                // The dialog opens on the current shared step. Only OK stores a new one, so
                // dismissing the dialog leaves both the step and the wheel unchanged.
                picker.setValue(AltitudeRes.selIndex());

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Sight Resolution");
                builder.setView(root);
                builder.setPositiveButton("OK", (dialog, which) -> {
                    AltitudeRes.setSelection(picker.getValue());
                    updateArcminRes();
                });
                AlertDialog dlg = builder.create();
                dlg.show();
            }
        });

    }

    public int getDeg() { return deg.getValue(); }
    public void setDeg(int deg) { this.deg.setValue(deg); }

    /**
     * The wheel value is an index, not minutes. With a 5' step and index 7, this returns 5 * 7 =
     * 35 arcminutes.
     */
    public double getMin() { return arcminDel * arcmin.getValue(); }

    /**
     * The step cached at the last rebuild. It keeps getMin consistent with the wheel currently
     * shown, even if AltitudeRes is changed elsewhere.
     */
    int arcminDel;
    void updateArcminRes() {

        arcminDel = AltitudeRes.del();
        arcmin.setDisplayedValues(null); // necessary for clamping, which occurs on re-setting the displayed values
        arcmin.setMaxValue(AltitudeRes.tics());
        arcmin.setDisplayedValues(AltitudeRes.selectorWheel());
        // The wheel resets to index 0, so an old index is never reinterpreted under the new step.
        // For example, index 7 would jump from 35' to 70' if the step went from 5' to 10'.
        arcmin.setValue(0);
    }

}
