/*
 * Wraps the dip_distance_edit layout: a LinearLayout root with an EditText for a distance, plus a
 * RadioGroup and two RadioButtons for nm versus km. bind fetches the four views by id in the order
 * text field, km button, nm button, group. It builds the binding only once all are found, so every
 * public field is non-null on any returned instance. Either inflate overload inflates the layout
 * and hands the root to bind.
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

public final class DipDistanceEditBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull EditText enterDipDistance;

  public final @NonNull RadioButton kmRadioButton;

  public final @NonNull RadioButton nmRadioButton;

  /**
   * The RadioGroup is bound separately from the two RadioButtons, so callers can read the checked
   * state either from the group or from each button.
   */
  public final @NonNull RadioGroup nmVsKmRadioPair;

  private DipDistanceEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText enterDipDistance, @NonNull RadioButton kmRadioButton,
      @NonNull RadioButton nmRadioButton, @NonNull RadioGroup nmVsKmRadioPair) {
    this.rootView = rootView;
    this.enterDipDistance = enterDipDistance;
    this.kmRadioButton = kmRadioButton;
    this.nmRadioButton = nmRadioButton;
    this.nmVsKmRadioPair = nmVsKmRadioPair;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DipDistanceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DipDistanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dip_distance_edit, parent, false);
    // Attaching happens only after inflation, and bind runs on the same root whether or not it was
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DipDistanceEditBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in declaration order. If kmRadioButton is missing, the EditText already found is
    // discarded and the nmRadioButton and group lookups are skipped.
    missingId: {
      id = R.id.enter_dip_distance;
      EditText enterDipDistance = ViewBindings.findChildViewById(rootView, id);
      if (enterDipDistance == null) {
        break missingId;
      }

      id = R.id.kmRadioButton;
      RadioButton kmRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (kmRadioButton == null) {
        break missingId;
      }

      id = R.id.nmRadioButton;
      RadioButton nmRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (nmRadioButton == null) {
        break missingId;
      }

      id = R.id.nmVsKmRadioPair;
      RadioGroup nmVsKmRadioPair = ViewBindings.findChildViewById(rootView, id);
      if (nmVsKmRadioPair == null) {
        break missingId;
      }

      return new DipDistanceEditBinding((LinearLayout) rootView, enterDipDistance, kmRadioButton,
          nmRadioButton, nmVsKmRadioPair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
