/*
 * Holds the views of the fix_dialog layout: a ScrollView root with custom Course and Knots views
 * and three TextViews for coverage, intercept and position. bind looks up the five views in the
 * order course, fix_coverage, fix_intercept, fix_pos, knots. It creates the binding only if each
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id. Callers
 * inflate through either overload, show getRoot, and work with the fields directly.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.fix.Course;
import com.quanevex.celnav.ui.fix.Knots;

public final class FixDialogBinding implements ViewBinding {
  private final @NonNull ScrollView rootView;

  /**
   * Course and Knots are typed by their own classes, so callers reach their methods without
   * casting.
   */
  public final @NonNull Course course;

  public final @NonNull TextView fixCoverage;

  public final @NonNull TextView fixIntercept;

  public final @NonNull TextView fixPos;

  public final @NonNull Knots knots;

  private FixDialogBinding(@NonNull ScrollView rootView, @NonNull Course course,
      @NonNull TextView fixCoverage, @NonNull TextView fixIntercept, @NonNull TextView fixPos,
      @NonNull Knots knots) {
    this.rootView = rootView;
    this.course = course;
    this.fixCoverage = fixCoverage;
    this.fixIntercept = fixIntercept;
    this.fixPos = fixPos;
    this.knots = knots;
  }

  @Override
  public @NonNull ScrollView getRoot() {
    return rootView;
  }

  public static @NonNull FixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FixDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.course;
      // findChildViewById returns the declared type, so a view with this id but of another class
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      Course course = ViewBindings.findChildViewById(rootView, id);
      if (course == null) {
        break missingId;
      }

      id = R.id.fix_coverage;
      TextView fixCoverage = ViewBindings.findChildViewById(rootView, id);
      if (fixCoverage == null) {
        break missingId;
      }

      id = R.id.fix_intercept;
      TextView fixIntercept = ViewBindings.findChildViewById(rootView, id);
      if (fixIntercept == null) {
        break missingId;
      }

      id = R.id.fix_pos;
      TextView fixPos = ViewBindings.findChildViewById(rootView, id);
      if (fixPos == null) {
        break missingId;
      }

      id = R.id.knots;
      Knots knots = ViewBindings.findChildViewById(rootView, id);
      if (knots == null) {
        break missingId;
      }

      // All five references are non-null here, which is what allows the fields to be declared
      // @NonNull.
      return new FixDialogBinding((ScrollView) rootView, course, fixCoverage, fixIntercept, fixPos,
          knots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
