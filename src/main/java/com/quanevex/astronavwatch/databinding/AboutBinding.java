/*
 * Wraps the about layout, whose root is a FrameLayout, so callers can inflate it and get that root
 * back. It holds no child views. Both inflate overloads end in bind, which rejects a null root and
 * casts it to FrameLayout.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.quanevex.astronavwatch.R;

public final class AboutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private AboutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off and adding the view afterwards means a null parent with
        // attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AboutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root of any other class fails this cast with ClassCastException.
            return new AboutBinding((FrameLayout)rootView);
        }
    }
}
