/*
 * Binds the main activity layout: a RelativeLayout root holding a fragment container, a LogPanel
 * and an open-panel ImageButton, exposed as public final fields. Both inflate overloads end in
 * bind, which looks up the three children by id in a fixed order. It either builds the binding
 * with all of them or throws naming the first one not found.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.sightslog.LogPanel;

public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Each field is set once in the constructor, and bind never constructs the binding with a
     * lookup missing, so none is null.
     */
    public final RelativeLayout fragmentContainer;
    public final LogPanel logPanel;
    public final ImageButton openPanel;

    private ActivityMainBinding(RelativeLayout rootView, RelativeLayout fragmentContainer, LogPanel logPanel, ImageButton openPanel) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.logPanel = logPanel;
        this.openPanel = openPanel;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so missingId holds the first absent id
     * in the order container, log panel, open button; if the log panel is absent, the open button
     * is never searched for.
     */
    public static ActivityMainBinding bind(View rootView) {
        int missingId;
        RelativeLayout fragmentContainer = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (fragmentContainer == null) {
            missingId = R.id.fragment_container;
        } else {
            LogPanel logPanel = (LogPanel)ViewBindings.findChildViewById(rootView, R.id.logPanel);
            if (logPanel == null) {
                missingId = R.id.logPanel;
            } else {
                ImageButton openPanel = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.openPanel);
                if (openPanel == null) {
                    missingId = R.id.openPanel;
                } else {
                    // The root itself is cast to RelativeLayout, so a layout with a different root
                    // class fails here with ClassCastException.
                    return new ActivityMainBinding((RelativeLayout)rootView, fragmentContainer, logPanel, openPanel);
                }
            }
        }

        // The numeric id is turned into its resource name so the exception message names the view
        // that the layout lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
