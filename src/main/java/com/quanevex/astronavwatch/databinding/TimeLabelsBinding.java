/*
 * Wraps the time_labels layout's LinearLayout root and its two TextViews, twilight and utc. The
 * inflate overloads create the view tree and pass it to bind. bind requires both children and
 * throws otherwise, so the fields are never null once an instance exists.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class TimeLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView twilight;

  @NonNull
  public final TextView utc;

  private TimeLabelsBinding(@NonNull LinearLayout rootView, @NonNull TextView twilight,
      @NonNull TextView utc) {
    this.rootView = rootView;
    this.twilight = twilight;
    this.utc = utc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which is what
    // bind expects. The view is added to parent by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.time_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLabelsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.twilight;
      TextView twilight = ViewBindings.findChildViewById(rootView, id);
      if (twilight == null) {
        break missingId;
      }

      id = R.id.utc;
      TextView utc = ViewBindings.findChildViewById(rootView, id);
      if (utc == null) {
        break missingId;
      }

      return new TimeLabelsBinding((LinearLayout) rootView, twilight, utc);
    }
    // Reached only through a break, so id is the ID of twilight or utc, whichever was found
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
