/*
 * Holds the views of the dip_confirm layout: a ScrollView root containing a DipHeight view and two
 * RadioButtons. Inflation always passes through bind, which resolves the three views by id in the
 * order height, horizon, short. It constructs the binding only when every lookup returns a view;
 * the first missing one ends in a NullPointerException carrying its resource name.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.ui.dip.DipHeight;

public final class DipConfirmBinding implements ViewBinding {
  private final @NonNull ScrollView rootView;

  /**
   * Custom DipHeight view found under dip_confirm_height; the binding does not configure it, it
   * only hands out the reference.
   */
  public final @NonNull DipHeight dipConfirmHeight;

  public final @NonNull RadioButton horizonRadioButton;

  public final @NonNull RadioButton shortRadioButton;

  private DipConfirmBinding(@NonNull ScrollView rootView, @NonNull DipHeight dipConfirmHeight,
      @NonNull RadioButton horizonRadioButton, @NonNull RadioButton shortRadioButton) {
    this.rootView = rootView;
    this.dipConfirmHeight = dipConfirmHeight;
    this.horizonRadioButton = horizonRadioButton;
    this.shortRadioButton = shortRadioButton;
  }

  @Override
  public @NonNull ScrollView getRoot() {
    return rootView;
  }

  public static @NonNull DipConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DipConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout parameters from parent
    // without being added to it; the null parent from the one-argument overload gives no such
    // parameters.
    View root = inflater.inflate(R.layout.dip_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DipConfirmBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.dip_confirm_height;
      DipHeight dipConfirmHeight = ViewBindings.findChildViewById(rootView, id);
      if (dipConfirmHeight == null) {
        break missingId;
      }

      id = R.id.horizonRadioButton;
      RadioButton horizonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonRadioButton == null) {
        break missingId;
      }

      id = R.id.shortRadioButton;
      RadioButton shortRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (shortRadioButton == null) {
        break missingId;
      }

      return new DipConfirmBinding((ScrollView) rootView, dipConfirmHeight, horizonRadioButton,
          shortRadioButton);
    }
    // Reached only through break missingId, so id is the unresolved view; getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
