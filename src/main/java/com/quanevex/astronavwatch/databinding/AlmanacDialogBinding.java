/*
 * Binds the almanac_dialog layout: a LinearLayout root holding a DateStepper and a TextView,
 * exposed as alDatestepper and alUtTable. Inflation ends in bind, which finds the date stepper
 * first and the text view second. It returns a binding only if both exist and otherwise throws
 * with the first missing id.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.almanac.DateStepper;

public final class AlmanacDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DateStepper alDatestepper;
    public final TextView alUtTable;

    private AlmanacDialogBinding(LinearLayout rootView, DateStepper alDatestepper, TextView alUtTable) {
        this.rootView = rootView;
        this.alDatestepper = alDatestepper;
        this.alUtTable = alUtTable;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AlmanacDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AlmanacDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off and added by hand below, so attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.almanac_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AlmanacDialogBinding bind(View rootView) {
        int missingId;
        // The cast requires the view at this id to be a DateStepper or a subclass of it, otherwise
        // ClassCastException.
        DateStepper alDatestepper = (DateStepper)ViewBindings.findChildViewById(rootView, R.id.al_datestepper);
        if (alDatestepper == null) {
            missingId = R.id.al_datestepper;
        } else {
            // Searched only once the date stepper was found, so when both views are absent the
            // error names al_datestepper.
            TextView alUtTable = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_ut_table);
            if (alUtTable == null) {
                missingId = R.id.al_ut_table;
            } else {
                return new AlmanacDialogBinding((LinearLayout)rootView, alDatestepper, alUtTable);
            }
        }

        // bind never returns null: it either returns a binding with both views or throws here,
        // with the id's resource name in the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
