/*
 * Wraps the dip_height_edit layout: a LinearLayout root with an EditText for a height and a
 * feet-versus-meters choice made of a RadioGroup and two RadioButtons. The one-argument inflate
 * delegates with no parent, and the three-argument form inflates and optionally adds the root;
 * both then call bind. bind resolves the views in the order text field, feet button, group, meters
 * button, and returns a binding only when none is missing.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class DipHeightEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind casts the supplied
   * view to LinearLayout to fill it.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull EditText enterDipHeight;

  public final @NonNull RadioButton feetRadioButton;

  public final @NonNull RadioGroup feetVsMetersRadioPair;

  public final @NonNull RadioButton metersRadioButton;

  private DipHeightEditBinding(@NonNull LinearLayout rootView, @NonNull EditText enterDipHeight,
      @NonNull RadioButton feetRadioButton, @NonNull RadioGroup feetVsMetersRadioPair,
      @NonNull RadioButton metersRadioButton) {
    this.rootView = rootView;
    this.enterDipHeight = enterDipHeight;
    this.feetRadioButton = feetRadioButton;
    this.feetVsMetersRadioPair = feetVsMetersRadioPair;
    this.metersRadioButton = metersRadioButton;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DipHeightEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static @NonNull DipHeightEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dip_height_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DipHeightEditBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.enter_dip_height;
      EditText enterDipHeight = ViewBindings.findChildViewById(rootView, id);
      if (enterDipHeight == null) {
        break missingId;
      }

      id = R.id.feetRadioButton;
      RadioButton feetRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (feetRadioButton == null) {
        break missingId;
      }

      // The group is looked up between the two buttons. When several views are missing, the error
      // names whichever comes first in this order; for example, it reports feetRadioButton before
      // feetVsMetersRadioPair.
      id = R.id.feetVsMetersRadioPair;
      RadioGroup feetVsMetersRadioPair = ViewBindings.findChildViewById(rootView, id);
      if (feetVsMetersRadioPair == null) {
        break missingId;
      }

      id = R.id.metersRadioButton;
      RadioButton metersRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (metersRadioButton == null) {
        break missingId;
      }

      return new DipHeightEditBinding((LinearLayout) rootView, enterDipHeight, feetRadioButton,
          feetVsMetersRadioPair, metersRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
