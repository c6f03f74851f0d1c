/*
 * Gives a typed reference to the single NumberPicker, altResolutionPicker, in the
 * altitude_resolution_dialog layout, along with its LinearLayout root. Callers either go through
 * an inflate overload, which ends in bind, or call bind on an existing view. bind fails with a
 * NullPointerException naming the resource if the picker is absent.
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

public final class AltitudeResolutionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker altResolutionPicker;

  private AltitudeResolutionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker altResolutionPicker) {
    this.rootView = rootView;
    this.altResolutionPicker = altResolutionPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltitudeResolutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltitudeResolutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the layout's top
    // view; the one-argument overload passes a null parent, which is allowed only because
    // attachToParent is then false.
    View root = inflater.inflate(R.layout.altitude_resolution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltitudeResolutionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.alt_resolution_picker;
      NumberPicker altResolutionPicker = ViewBindings.findChildViewById(rootView, id);
      if (altResolutionPicker == null) {
        break missingId;
      }

      return new AltitudeResolutionDialogBinding((LinearLayout) rootView, altResolutionPicker);
    }
    // id here can only be alt_resolution_picker, the one ID looked up, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
