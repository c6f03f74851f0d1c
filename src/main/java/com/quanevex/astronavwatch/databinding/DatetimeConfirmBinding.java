/*
 * Binds the views of the datetime_confirm layout: a LinearLayout root holding four Buttons, which
 * are exposed as final fields. Both inflate overloads end in bind. bind looks up each Button by id
 * in a fixed order and builds the object only when all four are present. Otherwise it throws a
 * NullPointerException naming the first id not found. Callers show getRoot and reach the buttons
 * through the fields.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class DatetimeConfirmBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * Button found under dt_confirm_edit_date; the only constructor is private and called from bind
   * after its null checks, so this is never null.
   */
  public final @NonNull Button dtConfirmEditDate;

  public final @NonNull Button dtConfirmEditDip;

  public final @NonNull Button dtConfirmEditIe;

  public final @NonNull Button dtConfirmEditUt;

  private DatetimeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button dtConfirmEditDate, @NonNull Button dtConfirmEditDip,
      @NonNull Button dtConfirmEditIe, @NonNull Button dtConfirmEditUt) {
    this.rootView = rootView;
    this.dtConfirmEditDate = dtConfirmEditDate;
    this.dtConfirmEditDip = dtConfirmEditDip;
    this.dtConfirmEditIe = dtConfirmEditIe;
    this.dtConfirmEditUt = dtConfirmEditUt;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DatetimeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DatetimeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so parent only supplies layout
    // parameters; attaching is done by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.datetime_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DatetimeConfirmBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. For example, if the date button is found but dt_confirm_edit_dip is missing,
    // id still holds dt_confirm_edit_dip at the break.
    missingId: {
      id = R.id.dt_confirm_edit_date;
      Button dtConfirmEditDate = ViewBindings.findChildViewById(rootView, id);
      if (dtConfirmEditDate == null) {
        break missingId;
      }

      id = R.id.dt_confirm_edit_dip;
      Button dtConfirmEditDip = ViewBindings.findChildViewById(rootView, id);
      if (dtConfirmEditDip == null) {
        break missingId;
      }

      id = R.id.dt_confirm_edit_ie;
      Button dtConfirmEditIe = ViewBindings.findChildViewById(rootView, id);
      if (dtConfirmEditIe == null) {
        break missingId;
      }

      id = R.id.dt_confirm_edit_ut;
      Button dtConfirmEditUt = ViewBindings.findChildViewById(rootView, id);
      if (dtConfirmEditUt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DatetimeConfirmBinding((LinearLayout) rootView, dtConfirmEditDate, dtConfirmEditDip,
          dtConfirmEditIe, dtConfirmEditUt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
