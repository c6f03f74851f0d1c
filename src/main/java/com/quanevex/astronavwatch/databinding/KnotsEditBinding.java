/*
 * Wraps the knots_edit layout: a LinearLayout root with an EditText for a speed and a
 * knots-versus-km/h choice made of a RadioGroup and two RadioButtons. bind looks up the four views
 * in the order speed field, km/h button, knots button, group. It returns a binding only when every
 * view is found and reports the first missing id in a NullPointerException. Both inflate overloads
 * feed their root into bind.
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

public final class KnotsEditBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  public final @NonNull EditText enterSpeed;

  public final @NonNull RadioButton kmhRadioButton;

  public final @NonNull RadioButton knotsRadioButton;

  /**
   * The group is bound alongside the two buttons, so callers can read or change the selection
   * through the group.
   */
  public final @NonNull RadioGroup knotsVsKmhRadioPair;

  private KnotsEditBinding(@NonNull LinearLayout rootView, @NonNull EditText enterSpeed,
      @NonNull RadioButton kmhRadioButton, @NonNull RadioButton knotsRadioButton,
      @NonNull RadioGroup knotsVsKmhRadioPair) {
    this.rootView = rootView;
    this.enterSpeed = enterSpeed;
    this.kmhRadioButton = kmhRadioButton;
    this.knotsRadioButton = knotsRadioButton;
    this.knotsVsKmhRadioPair = knotsVsKmhRadioPair;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull KnotsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull KnotsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; addView below does the attaching, so the returned
    // root stays the layout's own view.
    View root = inflater.inflate(R.layout.knots_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull KnotsEditBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.enter_speed;
      EditText enterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (enterSpeed == null) {
        break missingId;
      }

      id = R.id.kmhRadioButton;
      RadioButton kmhRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (kmhRadioButton == null) {
        break missingId;
      }

      id = R.id.knotsRadioButton;
      RadioButton knotsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (knotsRadioButton == null) {
        break missingId;
      }

      id = R.id.knotsVsKmhRadioPair;
      RadioGroup knotsVsKmhRadioPair = ViewBindings.findChildViewById(rootView, id);
      if (knotsVsKmhRadioPair == null) {
        break missingId;
      }

      return new KnotsEditBinding((LinearLayout) rootView, enterSpeed, kmhRadioButton,
          knotsRadioButton, knotsVsKmhRadioPair);
    }
    // At this point id holds the last id assigned before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
