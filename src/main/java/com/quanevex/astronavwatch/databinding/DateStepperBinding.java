/*
 * Gives typed references to the date_stepper layout's dsDatelabel TextView, its dsNextday and
 * dsPreviousday ImageButtons, and its LinearLayout root. Either an inflate overload inflates the
 * layout and passes it to bind, or bind takes an already inflated view. bind looks up
 * ds_datelabel, ds_nextday and ds_previousday in that order and throws on the first one absent. No
 * label text or click handling is set here.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class DateStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dsDatelabel;

  @NonNull
  public final ImageButton dsNextday;

  @NonNull
  public final ImageButton dsPreviousday;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private DateStepperBinding(@NonNull LinearLayout rootView, @NonNull TextView dsDatelabel,
      @NonNull ImageButton dsNextday, @NonNull ImageButton dsPreviousday) {
    this.rootView = rootView;
    this.dsDatelabel = dsDatelabel;
    this.dsNextday = dsNextday;
    this.dsPreviousday = dsPreviousday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added by hand after a
    // detached inflate.
    View root = inflater.inflate(R.layout.date_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateStepperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ds_datelabel;
      TextView dsDatelabel = ViewBindings.findChildViewById(rootView, id);
      if (dsDatelabel == null) {
        break missingId;
      }

      id = R.id.ds_nextday;
      ImageButton dsNextday = ViewBindings.findChildViewById(rootView, id);
      if (dsNextday == null) {
        break missingId;
      }

      id = R.id.ds_previousday;
      // If this lookup fails, id already holds ds_previousday, so the message names it and not one
      // of the two views found before.
      ImageButton dsPreviousday = ViewBindings.findChildViewById(rootView, id);
      if (dsPreviousday == null) {
        break missingId;
      }

      return new DateStepperBinding((LinearLayout) rootView, dsDatelabel, dsNextday, dsPreviousday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
