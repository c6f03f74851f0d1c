/*
 * Binds the sight_item layout: a LinearLayout root holding four TextViews, an ImageButton, a
 * Button and a nested LinearLayout. Control runs from inflate to bind to the private constructor.
 * bind checks the seven children in field order and either returns a fully populated instance or
 * throws, so callers never see a partly filled binding.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class SightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sightAzimuth;

  @NonNull
  public final ImageButton sightDiscard;

  @NonNull
  public final LinearLayout sightExpanded;

  @NonNull
  public final TextView sightIntercept;

  @NonNull
  public final TextView sightName;

  @NonNull
  public final Button sightReview;

  @NonNull
  public final TextView sightTimestamp;

  private SightItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sightAzimuth,
      @NonNull ImageButton sightDiscard, @NonNull LinearLayout sightExpanded,
      @NonNull TextView sightIntercept, @NonNull TextView sightName, @NonNull Button sightReview,
      @NonNull TextView sightTimestamp) {
    this.rootView = rootView;
    this.sightAzimuth = sightAzimuth;
    this.sightDiscard = sightDiscard;
    this.sightExpanded = sightExpanded;
    this.sightIntercept = sightIntercept;
    this.sightName = sightName;
    this.sightReview = sightReview;
    this.sightTimestamp = sightTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout width and height attributes on the root have no container to
    // generate params from, so they are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SightItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its ID can be reported.
    int id;
    // When a lookup fails, id still holds that lookup's ID, so the code after the block reports
    // exactly the first missing view. For instance, if sight_azimuth and sight_discard are found
    // but sight_expanded is not, the break leaves id = R.id.sight_expanded, and the message ends
    // with that name.
    missingId: {
      id = R.id.sight_azimuth;
      TextView sightAzimuth = ViewBindings.findChildViewById(rootView, id);
      if (sightAzimuth == null) {
        break missingId;
      }

      id = R.id.sight_discard;
      ImageButton sightDiscard = ViewBindings.findChildViewById(rootView, id);
      if (sightDiscard == null) {
        break missingId;
      }

      id = R.id.sight_expanded;
      LinearLayout sightExpanded = ViewBindings.findChildViewById(rootView, id);
      if (sightExpanded == null) {
        break missingId;
      }

      id = R.id.sight_intercept;
      TextView sightIntercept = ViewBindings.findChildViewById(rootView, id);
      if (sightIntercept == null) {
        break missingId;
      }

      id = R.id.sight_name;
      TextView sightName = ViewBindings.findChildViewById(rootView, id);
      if (sightName == null) {
        break missingId;
      }

      id = R.id.sight_review;
      Button sightReview = ViewBindings.findChildViewById(rootView, id);
      if (sightReview == null) {
        break missingId;
      }

      id = R.id.sight_timestamp;
      TextView sightTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (sightTimestamp == null) {
        break missingId;
      }

      return new SightItemBinding((LinearLayout) rootView, sightAzimuth, sightDiscard,
          sightExpanded, sightIntercept, sightName, sightReview, sightTimestamp);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/sight_expanded".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
