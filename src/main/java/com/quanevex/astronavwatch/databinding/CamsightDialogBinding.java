/*
 * Gives a typed reference to camsightSubcategoryPicker, the one NumberPicker in the
 * camsight_dialog layout, and to its LinearLayout root. Callers use an inflate overload, which
 * ends in bind, or call bind on a view already inflated. bind throws a NullPointerException naming
 * the picker's resource if it is absent. The picker's range and values are not set here.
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

public final class CamsightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker camsightSubcategoryPicker;

  private CamsightDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker camsightSubcategoryPicker) {
    this.rootView = rootView;
    this.camsightSubcategoryPicker = camsightSubcategoryPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CamsightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CamsightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so root is the LinearLayout; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.camsight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CamsightDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.camsight_subcategory_picker;
      NumberPicker camsightSubcategoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (camsightSubcategoryPicker == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new CamsightDialogBinding((LinearLayout) rootView, camsightSubcategoryPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
