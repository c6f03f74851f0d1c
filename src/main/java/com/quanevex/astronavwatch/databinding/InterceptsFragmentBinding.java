/*
 * Binds the intercepts_fragment layout, whose root is a RelativeLayout and which exposes no child
 * views. inflate inflates the layout and passes the root to bind, which only checks for null and
 * casts.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanevex.astronavwatch.R;

public final class InterceptsFragmentBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  private InterceptsFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull InterceptsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull InterceptsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intercepts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull InterceptsFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new InterceptsFragmentBinding((RelativeLayout) rootView);
  }
}
