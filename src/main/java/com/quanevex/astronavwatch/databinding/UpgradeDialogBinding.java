/*
 * Binds the upgrade_dialog layout, whose root is a ScrollView rather than a LinearLayout, and
 * holds its two RadioButtons. bind is the only path to an instance: it checks by ID that both
 * buttons exist and otherwise throws, naming the first one that is absent.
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

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton oneMonthSubscribe;

  @NonNull
  public final RadioButton oneYearSubscribe;

  private UpgradeDialogBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton oneMonthSubscribe, @NonNull RadioButton oneYearSubscribe) {
    this.rootView = rootView;
    this.oneMonthSubscribe = oneMonthSubscribe;
    this.oneYearSubscribe = oneYearSubscribe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it. The view is
      // added with the params the inflater derived from that same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.oneMonthSubscribe;
      RadioButton oneMonthSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthSubscribe == null) {
        break missingId;
      }

      id = R.id.oneYearSubscribe;
      RadioButton oneYearSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (oneYearSubscribe == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, even when both buttons
      // were found.
      return new UpgradeDialogBinding((ScrollView) rootView, oneMonthSubscribe, oneYearSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
