/*
 * Binds the fix_ticket layout: a RelativeLayout root with an ImageView and two TextViews for a
 * last fix's latitude/longitude and time. Both inflate overloads route through bind. bind fetches
 * the three views by id and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class FixTicketBinding implements ViewBinding {
  private final @NonNull RelativeLayout rootView;

  /**
   * ImageView under fixDiscard; the binding attaches no listener, so any click handling is set by
   * the caller.
   */
  public final @NonNull ImageView fixDiscard;

  public final @NonNull TextView lastFixLatLong;

  public final @NonNull TextView lastFixTime;

  private FixTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fixDiscard,
      @NonNull TextView lastFixLatLong, @NonNull TextView lastFixTime) {
    this.rootView = rootView;
    this.fixDiscard = fixDiscard;
    this.lastFixLatLong = lastFixLatLong;
    this.lastFixTime = lastFixTime;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull FixTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FixTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the
    // RelativeLayout itself rather than parent.
    View root = inflater.inflate(R.layout.fix_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FixTicketBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Lookup order is fixDiscard, lastFixLatLong, lastFixTime; only the first absent view is
      // reported, even if later ones are also absent.
      id = R.id.fixDiscard;
      ImageView fixDiscard = ViewBindings.findChildViewById(rootView, id);
      if (fixDiscard == null) {
        break missingId;
      }

      id = R.id.lastFixLatLong;
      TextView lastFixLatLong = ViewBindings.findChildViewById(rootView, id);
      if (lastFixLatLong == null) {
        break missingId;
      }

      id = R.id.lastFixTime;
      TextView lastFixTime = ViewBindings.findChildViewById(rootView, id);
      if (lastFixTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches the type that getRoot returns; any other root type
      // throws ClassCastException.
      return new FixTicketBinding((RelativeLayout) rootView, fixDiscard, lastFixLatLong,
          lastFixTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
