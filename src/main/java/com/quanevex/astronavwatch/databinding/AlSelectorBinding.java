/*
 * Binds the al_selector layout: a LinearLayout root with one NumberPicker, exposed as
 * alSelectorNp. Inflation goes through bind, which finds the picker by id and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class AlSelectorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NumberPicker alSelectorNp;

    private AlSelectorBinding(LinearLayout rootView, NumberPicker alSelectorNp) {
        this.rootView = rootView;
        this.alSelectorNp = alSelectorNp;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AlSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AlSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off and added below, so attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.al_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AlSelectorBinding bind(View rootView) {
        // With a single lookup, missingId is assigned only on the failure path; success returns
        // before it is read.
        int missingId;
        NumberPicker alSelectorNp = (NumberPicker)ViewBindings.findChildViewById(rootView, R.id.al_selector_np);
        if (alSelectorNp == null) {
            missingId = R.id.al_selector_np;
        } else {
            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new AlSelectorBinding((LinearLayout)rootView, alSelectorNp);
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
