/*
 * Holds the sight_dialog layout's root LinearLayout together with one AltitudePicker and one
 * NumberPicker found inside it. inflate creates the tree and hands it to bind, and bind may also
 * be called directly on a view that is already inflated. Either way, an instance is built only
 * through bind, which checks that both children exist before calling the private constructor.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.sightslog.AltitudePicker;

public final class SightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AltitudePicker altitudePicker;

  @NonNull
  public final NumberPicker categoryPicker;

  private SightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AltitudePicker altitudePicker, @NonNull NumberPicker categoryPicker) {
    this.rootView = rootView;
    this.altitudePicker = altitudePicker;
    this.categoryPicker = categoryPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater generate LayoutParams for root.
    // Attachment, if asked for, happens separately below, so the view passed to bind is always the
    // layout root.
    View root = inflater.inflate(R.layout.sight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SightDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.altitude_picker;
      AltitudePicker altitudePicker = ViewBindings.findChildViewById(rootView, id);
      if (altitudePicker == null) {
        break missingId;
      }

      id = R.id.category_picker;
      NumberPicker categoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryPicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a view of another type passed to bind
      // fails here with ClassCastException after both lookups succeed.
      return new SightDialogBinding((LinearLayout) rootView, altitudePicker, categoryPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
