/*
 * Holds the ut_edit_dialog layout's RelativeLayout root and three NumberPickers, named for hours,
 * minutes and seconds. inflate creates the tree and passes it to bind. bind looks up ut_hr, ut_min
 * and ut_sec in that order and builds the binding only when all three exist; otherwise it throws
 * with the missing one's resource name. No picker ranges or values are set here.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class UtEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker utHr;

  @NonNull
  public final NumberPicker utMin;

  @NonNull
  public final NumberPicker utSec;

  private UtEditDialogBinding(@NonNull RelativeLayout rootView, @NonNull NumberPicker utHr,
      @NonNull NumberPicker utMin, @NonNull NumberPicker utSec) {
    this.rootView = rootView;
    this.utHr = utHr;
    this.utMin = utMin;
    this.utSec = utSec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ut_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // Example: a layout containing ut_hr and ut_sec but no ut_min breaks out with id =
    // R.id.ut_min, and ut_sec is never looked up.
    missingId: {
      id = R.id.ut_hr;
      NumberPicker utHr = ViewBindings.findChildViewById(rootView, id);
      if (utHr == null) {
        break missingId;
      }

      id = R.id.ut_min;
      NumberPicker utMin = ViewBindings.findChildViewById(rootView, id);
      if (utMin == null) {
        break missingId;
      }

      id = R.id.ut_sec;
      NumberPicker utSec = ViewBindings.findChildViewById(rootView, id);
      if (utSec == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the root type stored in the field and returned by
      // getRoot.
      return new UtEditDialogBinding((RelativeLayout) rootView, utHr, utMin, utSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
