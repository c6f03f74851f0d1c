/*
 * Wraps the abbrs layout, whose root is a ScrollView, so callers can inflate it and get that root
 * back. It holds no child views. Both inflate overloads end in bind, which rejects a null root and
 * casts it to ScrollView.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.quanevex.astronavwatch.R;

public final class AbbrsBinding implements ViewBinding {
    private final ScrollView rootView;

    private AbbrsBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static AbbrsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AbbrsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach off and added by hand below, so when attachToParent is
        // true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.abbrs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AbbrsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of any other class fails this cast with ClassCastException.
            return new AbbrsBinding((ScrollView)rootView);
        }
    }
}
