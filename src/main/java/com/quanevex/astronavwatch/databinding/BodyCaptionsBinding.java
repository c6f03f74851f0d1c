/*
 * Gives typed references to three TextViews in the body_captions layout, ariesCaption, moonCaption
 * and sunCaption, and to its LinearLayout root. Both inflate overloads end in bind, which can also
 * be called on a view already inflated. bind searches for the captions in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class BodyCaptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ariesCaption;

  @NonNull
  public final TextView moonCaption;

  @NonNull
  public final TextView sunCaption;

  /**
   * Private, so a binding exists only after bind has found all three captions.
   */
  private BodyCaptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView ariesCaption,
      @NonNull TextView moonCaption, @NonNull TextView sunCaption) {
    this.rootView = rootView;
    this.ariesCaption = ariesCaption;
    this.moonCaption = moonCaption;
    this.sunCaption = sunCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCaptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's LinearLayout, not parent; the null parent
    // from the one-argument overload is allowed only because attachToParent is then false.
    View root = inflater.inflate(R.layout.body_captions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCaptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.aries_caption;
      TextView ariesCaption = ViewBindings.findChildViewById(rootView, id);
      if (ariesCaption == null) {
        break missingId;
      }

      id = R.id.moon_caption;
      TextView moonCaption = ViewBindings.findChildViewById(rootView, id);
      if (moonCaption == null) {
        break missingId;
      }

      id = R.id.sun_caption;
      TextView sunCaption = ViewBindings.findChildViewById(rootView, id);
      if (sunCaption == null) {
        break missingId;
      }

      return new BodyCaptionsBinding((LinearLayout) rootView, ariesCaption, moonCaption,
          sunCaption);
    }
    // If moon_caption is missing, id was set to it just before the failed lookup, so the message
    // names moon_caption and sun_caption is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
