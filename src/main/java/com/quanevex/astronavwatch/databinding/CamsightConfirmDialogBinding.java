/*
 * Gives typed references to the two Buttons of the camsight_confirm_dialog layout, camsightEditDip
 * and camsightEditIe, and to its LinearLayout root. Either an inflate overload inflates the layout
 * and passes it to bind, or bind takes an existing view. bind looks up camsight_edit_dip before
 * camsight_edit_ie and throws on the first one absent. No click listeners or text are set here.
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

public final class CamsightConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button camsightEditDip;

  @NonNull
  public final Button camsightEditIe;

  /**
   * Private; bind calls it only once both buttons are found.
   */
  private CamsightConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button camsightEditDip, @NonNull Button camsightEditIe) {
    this.rootView = rootView;
    this.camsightEditDip = camsightEditDip;
    this.camsightEditIe = camsightEditIe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamsightConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamsightConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the dialog's LinearLayout because attachToRoot is false; when attachToParent is
    // true the root is added to parent separately, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.camsight_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamsightConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.camsight_edit_dip;
      Button camsightEditDip = ViewBindings.findChildViewById(rootView, id);
      if (camsightEditDip == null) {
        break missingId;
      }

      id = R.id.camsight_edit_ie;
      Button camsightEditIe = ViewBindings.findChildViewById(rootView, id);
      if (camsightEditIe == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new CamsightConfirmDialogBinding((LinearLayout) rootView, camsightEditDip,
          camsightEditIe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
