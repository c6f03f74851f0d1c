/*
 * Gives typed references to the twelve child views of the altitudes_review layout, whose root is a
 * ScrollView: nine TextViews and three RelativeLayouts (rcIeLine, rcParallaxLine,
 * rcSemidiameterLine). A binding comes from an inflate overload, which inflates the layout and
 * passes the result to bind, or from bind called on an already inflated view. bind fetches the
 * children one at a time in a fixed order and stops at the first missing one, reporting its
 * resource name, so every field of a returned binding refers to a found view. Nothing is cached or
 * shared between instances; each call builds a new binding.
 */
package com.quanevex.astronavwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevex.astronavwatch.R;

public final class AltitudesReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView because bind
   * casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView rcDipArcmins;

  @NonNull
  public final TextView rcDipLabel;

  @NonNull
  public final TextView rcHc;

  @NonNull
  public final TextView rcHo;

  @NonNull
  public final TextView rcHs;

  @NonNull
  public final TextView rcIeArcmins;

  /**
   * One of three fields typed RelativeLayout rather than TextView; bind requires the view with ID
   * rc_ie_line to be of that class.
   */
  @NonNull
  public final RelativeLayout rcIeLine;

  @NonNull
  public final TextView rcParallax;

  @NonNull
  public final RelativeLayout rcParallaxLine;

  @NonNull
  public final TextView rcRefraction;

  @NonNull
  public final TextView rcSemidiameter;

  @NonNull
  public final RelativeLayout rcSemidiameterLine;

  private AltitudesReviewBinding(@NonNull ScrollView rootView, @NonNull TextView rcDipArcmins,
      @NonNull TextView rcDipLabel, @NonNull TextView rcHc, @NonNull TextView rcHo,
      @NonNull TextView rcHs, @NonNull TextView rcIeArcmins, @NonNull RelativeLayout rcIeLine,
      @NonNull TextView rcParallax, @NonNull RelativeLayout rcParallaxLine,
      @NonNull TextView rcRefraction, @NonNull TextView rcSemidiameter,
      @NonNull RelativeLayout rcSemidiameterLine) {
    this.rootView = rootView;
    this.rcDipArcmins = rcDipArcmins;
    this.rcDipLabel = rcDipLabel;
    this.rcHc = rcHc;
    this.rcHo = rcHo;
    this.rcHs = rcHs;
    this.rcIeArcmins = rcIeArcmins;
    this.rcIeLine = rcIeLine;
    this.rcParallax = rcParallax;
    this.rcParallaxLine = rcParallaxLine;
    this.rcRefraction = rcRefraction;
    this.rcSemidiameter = rcSemidiameter;
    this.rcSemidiameterLine = rcSemidiameterLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AltitudesReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltitudesReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the ScrollView itself; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.altitudes_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltitudesReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookup order decides which ID is reported when several are missing: if both rc_Hc and
    // rc_Hs are absent, the break happens at rc_Hc and the message names it.
    missingId: {
      id = R.id.rc_dip_arcmins;
      TextView rcDipArcmins = ViewBindings.findChildViewById(rootView, id);
      if (rcDipArcmins == null) {
        break missingId;
      }

      id = R.id.rc_dip_label;
      TextView rcDipLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcDipLabel == null) {
        break missingId;
      }

      id = R.id.rc_Hc;
      TextView rcHc = ViewBindings.findChildViewById(rootView, id);
      if (rcHc == null) {
        break missingId;
      }

      id = R.id.rc_Ho;
      TextView rcHo = ViewBindings.findChildViewById(rootView, id);
      if (rcHo == null) {
        break missingId;
      }

      id = R.id.rc_Hs;
      TextView rcHs = ViewBindings.findChildViewById(rootView, id);
      if (rcHs == null) {
        break missingId;
      }

      id = R.id.rc_ie_arcmins;
      TextView rcIeArcmins = ViewBindings.findChildViewById(rootView, id);
      if (rcIeArcmins == null) {
        break missingId;
      }

      id = R.id.rc_ie_line;
      // Assigning to a RelativeLayout local throws ClassCastException if the view with this ID is
      // of another class, since findChildViewById returns whatever type the caller asks for.
      RelativeLayout rcIeLine = ViewBindings.findChildViewById(rootView, id);
      if (rcIeLine == null) {
        break missingId;
      }

      id = R.id.rc_parallax;
      TextView rcParallax = ViewBindings.findChildViewById(rootView, id);
      if (rcParallax == null) {
        break missingId;
      }

      id = R.id.rc_parallax_line;
      RelativeLayout rcParallaxLine = ViewBindings.findChildViewById(rootView, id);
      if (rcParallaxLine == null) {
        break missingId;
      }

      id = R.id.rc_refraction;
      TextView rcRefraction = ViewBindings.findChildViewById(rootView, id);
      if (rcRefraction == null) {
        break missingId;
      }

      id = R.id.rc_semidiameter;
      TextView rcSemidiameter = ViewBindings.findChildViewById(rootView, id);
      if (rcSemidiameter == null) {
        break missingId;
      }

      id = R.id.rc_semidiameter_line;
      RelativeLayout rcSemidiameterLine = ViewBindings.findChildViewById(rootView, id);
      if (rcSemidiameterLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ScrollView.
      return new AltitudesReviewBinding((ScrollView) rootView, rcDipArcmins, rcDipLabel, rcHc, rcHo,
          rcHs, rcIeArcmins, rcIeLine, rcParallax, rcParallaxLine, rcRefraction, rcSemidiameter,
          rcSemidiameterLine);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
