/*
 * Holds the trigangle_picker layout's LinearLayout root plus two NumberPickers and a Button. An
 * instance is created only through bind, either called directly on an existing view or reached via
 * inflate. bind resolves the three children by ID in turn and hands them to the private
 * constructor only when all three exist. The binding stores references only and sets no values on
 * the pickers.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class TriganglePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker triganglePickerDeg;

  @NonNull
  public final Button triganglePickerFf;

  @NonNull
  public final NumberPicker triganglePickerMin;

  private TriganglePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker triganglePickerDeg, @NonNull Button triganglePickerFf,
      @NonNull NumberPicker triganglePickerMin) {
    this.rootView = rootView;
    this.triganglePickerDeg = triganglePickerDeg;
    this.triganglePickerFf = triganglePickerFf;
    this.triganglePickerMin = triganglePickerMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriganglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriganglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trigangle_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriganglePickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // The lookups run in the order deg, ff, min; when several views are missing, the exception
    // names only the first of them in that order.
    missingId: {
      id = R.id.trigangle_picker_deg;
      NumberPicker triganglePickerDeg = ViewBindings.findChildViewById(rootView, id);
      if (triganglePickerDeg == null) {
        break missingId;
      }

      id = R.id.trigangle_picker_ff;
      Button triganglePickerFf = ViewBindings.findChildViewById(rootView, id);
      if (triganglePickerFf == null) {
        break missingId;
      }

      id = R.id.trigangle_picker_min;
      NumberPicker triganglePickerMin = ViewBindings.findChildViewById(rootView, id);
      if (triganglePickerMin == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the view given to bind is not a LinearLayout.
      return new TriganglePickerBinding((LinearLayout) rootView, triganglePickerDeg,
          triganglePickerFf, triganglePickerMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
