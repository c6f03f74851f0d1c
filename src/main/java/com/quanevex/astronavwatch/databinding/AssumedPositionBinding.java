/*
 * Gives typed references to the views of the assumed_position layout, all under a LinearLayout
 * root: the latDeg, latMin, longDeg and longMin NumberPickers, plus an EastWestButton and a
 * NorthSouthButton from the celnav ui package. Either an inflate overload inflates the layout and
 * passes it to bind, or bind is called on an existing view. bind looks up the six children by ID
 * in order and throws on the first one missing. The binding only holds references and never sets
 * picker ranges or button state.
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
import com.quanevex.celnav.ui.ap.EastWestButton;
import com.quanevex.celnav.ui.ap.NorthSouthButton;

public final class AssumedPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EastWestButton ewButton;

  @NonNull
  public final NumberPicker latDeg;

  @NonNull
  public final NumberPicker latMin;

  @NonNull
  public final NumberPicker longDeg;

  @NonNull
  public final NumberPicker longMin;

  @NonNull
  public final NorthSouthButton nsButton;

  /**
   * Private, reached only from bind once all six views are found.
   */
  private AssumedPositionBinding(@NonNull LinearLayout rootView,
      @NonNull EastWestButton ewButton, @NonNull NumberPicker latDeg, @NonNull NumberPicker latMin,
      @NonNull NumberPicker longDeg, @NonNull NumberPicker longMin,
      @NonNull NorthSouthButton nsButton) {
    this.rootView = rootView;
    this.ewButton = ewButton;
    this.latDeg = latDeg;
    this.latMin = latMin;
    this.longDeg = longDeg;
    this.longMin = longMin;
    this.nsButton = nsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssumedPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssumedPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding to parent by hand keeps root as the LinearLayout;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.assumed_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssumedPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ewButton;
      // If the view with ID ewButton is not an EastWestButton, this assignment throws
      // ClassCastException instead of the missing-view error.
      EastWestButton ewButton = ViewBindings.findChildViewById(rootView, id);
      if (ewButton == null) {
        break missingId;
      }

      id = R.id.lat_deg;
      NumberPicker latDeg = ViewBindings.findChildViewById(rootView, id);
      if (latDeg == null) {
        break missingId;
      }

      id = R.id.lat_min;
      NumberPicker latMin = ViewBindings.findChildViewById(rootView, id);
      if (latMin == null) {
        break missingId;
      }

      id = R.id.long_deg;
      NumberPicker longDeg = ViewBindings.findChildViewById(rootView, id);
      if (longDeg == null) {
        break missingId;
      }

      id = R.id.long_min;
      NumberPicker longMin = ViewBindings.findChildViewById(rootView, id);
      if (longMin == null) {
        break missingId;
      }

      id = R.id.nsButton;
      NorthSouthButton nsButton = ViewBindings.findChildViewById(rootView, id);
      if (nsButton == null) {
        break missingId;
      }

      return new AssumedPositionBinding((LinearLayout) rootView, ewButton, latDeg, latMin, longDeg,
          longMin, nsButton);
    }
    // For example, a layout lacking long_min breaks out after long_deg is found, so id is long_min
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
