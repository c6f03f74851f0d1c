/*
 * Gives typed, final references to the views of the altitude_picker layout: its LinearLayout root,
 * the altPickerDeg and altPickerMin NumberPickers, and the altResStepper ImageButton. A binding is
 * made in one of two ways: an inflate overload inflates the layout and hands the result to bind,
 * or bind is called on a view already inflated. bind looks the three children up by ID in a fixed
 * order and throws on the first one it cannot find, so a returned binding never holds a null view.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class AltitudePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker altPickerDeg;

  @NonNull
  public final NumberPicker altPickerMin;

  @NonNull
  public final ImageButton altResStepper;

  /**
   * Private, so the only way to get a binding is through bind, which calls this only after all
   * three lookups have succeeded.
   */
  private AltitudePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker altPickerDeg, @NonNull NumberPicker altPickerMin,
      @NonNull ImageButton altResStepper) {
    this.rootView = rootView;
    this.altPickerDeg = altPickerDeg;
    this.altPickerMin = altPickerMin;
    this.altResStepper = altResStepper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltitudePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltitudePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand afterwards, so root stays
    // the layout's own top view rather than the parent; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.altitude_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltitudePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.alt_picker_deg;
      NumberPicker altPickerDeg = ViewBindings.findChildViewById(rootView, id);
      if (altPickerDeg == null) {
        break missingId;
      }

      id = R.id.alt_picker_min;
      NumberPicker altPickerMin = ViewBindings.findChildViewById(rootView, id);
      if (altPickerMin == null) {
        break missingId;
      }

      id = R.id.alt_res_stepper;
      ImageButton altResStepper = ViewBindings.findChildViewById(rootView, id);
      if (altResStepper == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AltitudePickerBinding((LinearLayout) rootView, altPickerDeg, altPickerMin,
          altResStepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
