/*
 * Binds the al_star layout, a LinearLayout root with twelve child views: two buttons, six text
 * views, a number picker, a radio group and two radio buttons, all exposed as public final fields.
 * Both inflate overloads hand the inflated root to bind. Bind looks the twelve children up one by
 * one in a fixed order, then either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class AlStarBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot; the children are the public fields.
     */
    private final LinearLayout rootView;
    /**
     * Every field below is assigned once by the constructor from bind's lookups, so none is null
     * on a constructed binding.
     */
    public final Button alStarBack;
    public final TextView alStarDate;
    public final TextView alStarLtransit;
    public final Button alStarNext;
    public final TextView alStarRiseamp;
    public final TextView alStarRising;
    public final TextView alStarSetting;
    public final TextView alStarUtransit;
    public final NumberPicker alStarpicker;
    /**
     * lmtRB, utRB and utVsLmt are each looked up by their own id; finding the group does not yield
     * its buttons, so all three ids must exist in the layout.
     */
    public final RadioButton lmtRB;
    public final RadioButton utRB;
    public final RadioGroup utVsLmt;

    /**
     * Parameter order matches the field order and the lookup order in bind. Six parameters share
     * the TextView type, so swapping two of them would still compile but bind the wrong views.
     */
    private AlStarBinding(LinearLayout rootView, Button alStarBack, TextView alStarDate, TextView alStarLtransit, Button alStarNext, TextView alStarRiseamp, TextView alStarRising, TextView alStarSetting, TextView alStarUtransit, NumberPicker alStarpicker, RadioButton lmtRB, RadioButton utRB, RadioGroup utVsLmt) {
        this.rootView = rootView;
        this.alStarBack = alStarBack;
        this.alStarDate = alStarDate;
        this.alStarLtransit = alStarLtransit;
        this.alStarNext = alStarNext;
        this.alStarRiseamp = alStarRiseamp;
        this.alStarRising = alStarRising;
        this.alStarSetting = alStarSetting;
        this.alStarUtransit = alStarUtransit;
        this.alStarpicker = alStarpicker;
        this.lmtRB = lmtRB;
        this.utRB = utRB;
        this.utVsLmt = utVsLmt;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AlStarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AlStarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off and added by hand below, so when attachToParent is true a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.al_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AlStarBinding bind(View rootView) {
        // Lookups are nested so each runs only after all earlier ones found their view; the first
        // null stops the search and records its id in missingId. If al_star_rising is absent, the
        // five lookups before it succeed, alStarRising is null, missingId becomes
        // R.id.al_star_rising, and the setting, utransit, picker and radio lookups never run.
        int missingId;
        Button alStarBack = (Button)ViewBindings.findChildViewById(rootView, R.id.al_star_back);
        if (alStarBack == null) {
            missingId = R.id.al_star_back;
        } else {
            TextView alStarDate = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_star_date);
            if (alStarDate == null) {
                missingId = R.id.al_star_date;
            } else {
                TextView alStarLtransit = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_star_ltransit);
                if (alStarLtransit == null) {
                    missingId = R.id.al_star_ltransit;
                } else {
                    Button alStarNext = (Button)ViewBindings.findChildViewById(rootView, R.id.al_star_next);
                    if (alStarNext == null) {
                        missingId = R.id.al_star_next;
                    } else {
                        TextView alStarRiseamp = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_star_riseamp);
                        if (alStarRiseamp == null) {
                            missingId = R.id.al_star_riseamp;
                        } else {
                            TextView alStarRising = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_star_rising);
                            if (alStarRising == null) {
                                missingId = R.id.al_star_rising;
                            } else {
                                TextView alStarSetting = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_star_setting);
                                if (alStarSetting == null) {
                                    missingId = R.id.al_star_setting;
                                } else {
                                    TextView alStarUtransit = (TextView)ViewBindings.findChildViewById(rootView, R.id.al_star_utransit);
                                    if (alStarUtransit == null) {
                                        missingId = R.id.al_star_utransit;
                                    } else {
                                        // The picker's range and values are not set here; it is
                                        // returned as the layout defines it.
                                        NumberPicker alStarpicker = (NumberPicker)ViewBindings.findChildViewById(rootView, R.id.al_starpicker);
                                        if (alStarpicker == null) {
                                            missingId = R.id.al_starpicker;
                                        } else {
                                            RadioButton lmtRB = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.lmtRB);
                                            if (lmtRB == null) {
                                                missingId = R.id.lmtRB;
                                            } else {
                                                RadioButton utRB = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.utRB);
                                                if (utRB == null) {
                                                    missingId = R.id.utRB;
                                                } else {
                                                    RadioGroup utVsLmt = (RadioGroup)ViewBindings.findChildViewById(rootView, R.id.utVsLmt);
                                                    if (utVsLmt == null) {
                                                        missingId = R.id.utVsLmt;
                                                    } else {
                                                        // Reached only with all twelve children non-null;
                                                        // the root is cast to LinearLayout, so a different
                                                        // root class throws ClassCastException here.
                                                        return new AlStarBinding((LinearLayout)rootView, alStarBack, alStarDate, alStarLtransit, alStarNext, alStarRiseamp, alStarRising, alStarSetting, alStarUtransit, alStarpicker, lmtRB, utRB, utVsLmt);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed branch falls through to here; the id becomes its resource name so the
        // message tells which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
