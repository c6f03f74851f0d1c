/*
 * Binds the index_error_dialog layout: a LinearLayout root with two NumberPickers and a custom
 * IESignButton. bind resolves ie_deg, ie_min and ie_sign in that order and constructs the binding
 * only when all three are present. Otherwise it throws a NullPointerException that names the first
 * missing id. Both inflate overloads end in bind.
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
import com.quanevex.celnav.ui.ie.IESignButton;

public final class IndexErrorDialogBinding implements ViewBinding {
  private final @NonNull LinearLayout rootView;

  /**
   * The binding sets no range or value on either NumberPicker; callers must configure them after
   * binding.
   */
  public final @NonNull NumberPicker ieDeg;

  public final @NonNull NumberPicker ieMin;

  public final @NonNull IESignButton ieSign;

  private IndexErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker ieDeg,
      @NonNull NumberPicker ieMin, @NonNull IESignButton ieSign) {
    this.rootView = rootView;
    this.ieDeg = ieDeg;
    this.ieMin = ieMin;
    this.ieSign = ieSign;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull IndexErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull IndexErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull IndexErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The labeled block takes the place of nested ifs: any lookup that returns null jumps straight
    // past the constructor call to the error path.
    missingId: {
      id = R.id.ie_deg;
      NumberPicker ieDeg = ViewBindings.findChildViewById(rootView, id);
      if (ieDeg == null) {
        break missingId;
      }

      id = R.id.ie_min;
      NumberPicker ieMin = ViewBindings.findChildViewById(rootView, id);
      if (ieMin == null) {
        break missingId;
      }

      id = R.id.ie_sign;
      IESignButton ieSign = ViewBindings.findChildViewById(rootView, id);
      if (ieSign == null) {
        break missingId;
      }

      // Reached only with ieDeg, ieMin and ieSign all non-null, and only if the root really is a
      // LinearLayout.
      return new IndexErrorDialogBinding((LinearLayout) rootView, ieDeg, ieMin, ieSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
